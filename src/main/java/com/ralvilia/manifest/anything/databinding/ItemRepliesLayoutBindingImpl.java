/*
 * Implements ItemRepliesLayoutBinding by finding the layout's views, observing the attached
 * CommentReqmodel and writing its values into five of them. Changes come in through setModel,
 * invalidateAll, or a property change on the model that onFieldChange receives. Each sets a bit in
 * mDirtyFlags under the instance lock, and setModel and invalidateAll also request a rebind.
 * executeBindings later takes and clears the flags in one locked step, reads the model once,
 * derives the display strings and the like drawable, and writes them when bit 0 or bit 1 was set.
 * The constructor ends with invalidateAll, so the first pass fills every bound view.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public class ItemRepliesLayoutBindingImpl extends ItemRepliesLayoutBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 5 hold the views found by their
        // binding tags, so the id-matched views start at 6; for example, bindings[11] is the view
        // with id Frmbkg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_layout, 6);
        sViewsWithIds.put(R.id.profile_image, 7);
        sViewsWithIds.put(R.id.image_frm, 8);
        sViewsWithIds.put(R.id.placeholder, 9);
        sViewsWithIds.put(R.id.babyimage, 10);
        sViewsWithIds.put(R.id.Frmbkg, 11);
        sViewsWithIds.put(R.id.txt_image, 12);
        sViewsWithIds.put(R.id.name_layout, 13);
        sViewsWithIds.put(R.id.msg_layout, 14);
        sViewsWithIds.put(R.id.ic_reply, 15);
        sViewsWithIds.put(R.id.txt_replies, 16);
        sViewsWithIds.put(R.id.menu, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemRepliesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: one slot for each index from 0 to 17 used in the
        // next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemRepliesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single slot 0 that setModel
        // registers with updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to find the six expression-driven views at indexes
        // 0 to 5, which are no longer needed once found.
        this.btnLike.setTag(null);
        this.llTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.name.setTag(null);
        this.txtLike.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all five views even if
        // setModel is never called; in that case they get the null-model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value. Bit 1 alone is
                // enough to pass the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a recorded change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model belongs to this layout; any other id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast.
        if (com.ralvilia.manifest.anything.BR.model == variableId) {
            setModel((com.ralvilia.manifest.anything.data.post.commentmodel.CommentReqmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvilia.manifest.anything.data.post.commentmodel.CommentReqmodel Model) {
        // Registers before storing, so property changes on the new model reach onFieldChange under
        // slot 0, and any listener on a previously set model is replaced.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // ORs in bit 0, so a pending full rebind in bit 1 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that BR.model changed, then schedules executeBindings.
        notifyPropertyChanged(com.ralvilia.manifest.anything.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the one registered in setModel.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ralvilia.manifest.anything.data.post.commentmodel.CommentReqmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ralvilia.manifest.anything.data.post.commentmodel.CommentReqmodel Model, int fieldId) {
        // Only a change reported for all properties (BR._all) marks the model dirty. A change to a
        // single named property returns false and does not, by itself, refresh the views.
        if (fieldId == com.ralvilia.manifest.anything.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        // Copies mModel into a local once, so every value in this pass comes from the same model
        // object.
        com.ralvilia.manifest.anything.data.post.commentmodel.CommentReqmodel Model = mModel;
        boolean modelIsuserlike = false;
        java.lang.String escapedName = null;
        java.lang.String modelText = null;
        java.lang.String escapedText = null;
        android.text.Spanned modelHtmlText = null;
        java.lang.String modelLikesText = null;
        android.graphics.drawable.Drawable btnLikeDrawable = null;
        java.lang.String modelLikes = null;
        long modelTime = 0;
        java.lang.String TimeAgonewDateDifferenceModelTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without a model, the locals keep their defaults: null strings, false for the
                // like state and 0 for the time. getHtmlText is then skipped and message receives
                // null.
                if (Model != null) {
                    // read Model.name
                    modelName = Model.getName();
                    // read Model.Isuserlike()
                    modelIsuserlike = Model.Isuserlike();
                    // read Model.text
                    modelText = Model.getText();
                    // read Model.likes
                    modelLikes = Model.getLikes();
                    // read Model.time()
                    modelTime = Model.time();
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
                escapedName = com.ralvilia.manifest.anything.util.Constant.getEscapeString(modelName);
                // read Model.Isuserlike() ? R.drawable.like2 : R.drawable.like1
                btnLikeDrawable = AppCompatResources.getDrawable(btnLike.getContext(), modelIsuserlike ? R.drawable.like2 : R.drawable.like1);
                // read Constant.getEscapeString(Model.text)
                escapedText = com.ralvilia.manifest.anything.util.Constant.getEscapeString(modelText);
                // read Model.likes + "  likes"
                modelLikesText = modelLikes+"  likes";
                // read TimeAgonew.DateDifference(Model.time())
                TimeAgonewDateDifferenceModelTime = com.ralvilia.manifest.anything.util.TimeAgonew.DateDifference(modelTime);
                // read Model != null ? Model.getHtmlText(Constant.getEscapeString(Model.text)) : null
                modelHtmlText = (Model != null) ? Model.getHtmlText(escapedText) : null;
        }
        // Writes all five views together under the same mask. For example, likes "12" shows "12
        // likes" with two spaces, and a null likes value shows "null  likes". Isuserlike() true
        // puts like2 on btnLike, and false puts like1.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnLike, btnLikeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llTime, TimeAgonewDateDifferenceModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, modelHtmlText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, escapedName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLike, modelLikesText);
        }
    }
    // bit 0 (0x1L): model changed; bit 1 (0x2L): full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
