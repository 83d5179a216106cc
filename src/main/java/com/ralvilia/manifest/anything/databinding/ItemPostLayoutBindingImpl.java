/*
 * Fills a post list row from a PostModel: name, text, like count, reply count, relative time and
 * like icon. setModel registers the model at local field 0, sets dirty bit 0x1 and requests a
 * rebind. Model change notifications with BR._all set the same bit through onFieldChange.
 * executeBindings takes and clears the flags under the lock, reads the model once and writes all
 * six bound views in one pass. The time comes from the model's comment timestamp, and this row has
 * no delete or bookmark views.
 */
package com.ralvilia.manifest.anything.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.data.post.PostModel;
import com.ralvilia.manifest.anything.util.TimeAgonew;

public class ItemPostLayoutBindingImpl extends ItemPostLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, slots 1 to 6 are the six views with bound expressions and slots 7 to 12
     * are views with ids only, so mapBindings allocates 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardview, 7);
        sViewsWithIds.put(R.id.first_layout, 8);
        sViewsWithIds.put(R.id.placeholder, 9);
        sViewsWithIds.put(R.id.Frm_bkg, 10);
        sViewsWithIds.put(R.id.txt_image, 11);
        sViewsWithIds.put(R.id.sec_layout, 12);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemPostLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemPostLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only the model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.btnLike.setTag(null);
        this.llTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.question.setTag(null);
        this.txtLike.setTag(null);
        this.txtReplies.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit. executeBindings rebinds on mask 0x3, so either this bit
                // or the model bit 0x1 triggers a pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Rejects any id other than BR.model by returning false.
        if (com.ralvilia.manifest.anything.BR.model == variableId) {
            setModel((PostModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PostModel Model) {
        // Registering before the model is stored lets later whole-object changes reach
        // onFieldChange at index 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anything that observes this binding's model property react to the new value.
        notifyPropertyChanged(com.ralvilia.manifest.anything.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((PostModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) causes a redraw. Single-property ids return false.
     */
    private boolean onChangeModel(PostModel Model, int fieldId) {
        switch (fieldId) {
            case com.ralvilia.manifest.anything.BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setModel that arrives mid-pass sets
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLikesLikes = null;
        java.lang.String modelTotalcommentsTotalcomments = null;
        java.lang.String modelCommentTimestampTimeAgo = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableBtnLikeContextModelIsuserlike1Drawable = null;
        java.lang.String modelNameName = null;
        java.lang.String modelText = null;
        boolean modelIsuserlike = false;

        com.ralvilia.manifest.anything.data.post.PostModel Model = mModel;
        long modelCommentTimestamp = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the counts become "null likes" and "null replies" through
                // string concatenation, the timestamp stays 0 before formatting, and the icon uses
                // like1. A likes value of "12" shows as "12 likes".
                if (Model != null) {
                    // read Model.name
                    modelNameName = Model.getName();
                    // read Model.totalcomments
                    modelTotalcommentsTotalcomments = Model.getTotalcomments();
                    // read Model.isuserlike()
                    modelIsuserlike = Model.Isuserlike();
                    // read Model.commentTimestamp
                    modelCommentTimestamp = Model.getCommentTimestamp();
                    // read Model.text
                    modelText = Model.getText();
                    // read Model.likes
                    modelLikesLikes = Model.getLikes();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsuserlike) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read Constant.getEscapeString(Model.name)
                modelNameName = com.ralvilia.manifest.anything.util.Constant.getEscapeString(modelNameName);
                // read Model.totalcomments + " replies"
                modelTotalcommentsTotalcomments = (modelTotalcommentsTotalcomments) + (" replies");
                // read AppCompatResources.getDrawable(btnLike.getContext(), Model.isuserlike() ? like2 : like1)
                androidxAppcompatContentResResourcesGetDrawableBtnLikeContextModelIsuserlike1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnLike.getContext(), (modelIsuserlike) ? (R.drawable.like2) : (R.drawable.like1));
                // read TimeAgonew.DateDifference(Model.commentTimestamp)
                modelCommentTimestampTimeAgo = TimeAgonew.DateDifference(modelCommentTimestamp);
                // read Constant.getEscapeString(Model.text)
                modelText = com.ralvilia.manifest.anything.util.Constant.getEscapeString(modelText);
                // read Model.likes + " likes"
                modelLikesLikes = (modelLikesLikes) + (" likes");
        }
        // The icon and all five texts update together on either dirty bit, because they all come
        // from the same model.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnLike, androidxAppcompatContentResResourcesGetDrawableBtnLikeContextModelIsuserlike1Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llTime, modelCommentTimestampTimeAgo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelNameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.question, modelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLike, modelLikesLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReplies, modelTotalcommentsTotalcomments);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
