/*
 * Fills a post comment row from a PostModel. setModel registers the model for change callbacks,
 * sets a dirty bit and requests a rebind. executeBindings later reads the model once and writes
 * the texts, the drawables and the delete button's visibility. Whole-object change notifications
 * from the model reach onFieldChange and set the same bit, so such a change redraws every bound
 * view. The dirty field is guarded by the instance lock and cleared before views are touched, so a
 * change that arrives during a rebind leads to a further pass.
 */
package com.ralvilia.manifest.anything.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.data.post.PostModel;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.Constant;
import com.ralvilia.manifest.anything.util.TimeAgonew;

public class ItemPostCmtBindingImpl extends ItemPostCmtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 18 are views that have ids but no expressions. Slots 1 to 8 are the views that
     * executeBindings writes to, and slot 0 is the root, which gives the 19 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_layout, 9);
        sViewsWithIds.put(R.id.first_layout, 10);
        sViewsWithIds.put(R.id.placeholder, 11);
        sViewsWithIds.put(R.id.Frm_bkg, 12);
        sViewsWithIds.put(R.id.txt_image, 13);
        sViewsWithIds.put(R.id.share, 14);
        sViewsWithIds.put(R.id.sec_layout, 15);
        sViewsWithIds.put(R.id.third_layout, 16);
        sViewsWithIds.put(R.id.spam, 17);
        sViewsWithIds.put(R.id.Btn_sort, 18);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemPostCmtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemPostCmtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, index 0 for the model, which matches updateRegistration(0,
        // ...) in setModel and the case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the eight views that executeBindings writes to, after they have been
        // collected into the bindings array.
        this.bookmark.setTag(null);
        this.btnLike.setTag(null);
        this.delete.setTag(null);
        this.llTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.question.setTag(null);
        this.totalReplies.setTag(null);
        this.txtLike.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. executeBindings tests 0x3, so either this
                // bit or the model bit 0x1 triggers a full rebind.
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
        // Accepts only the model id. Any other id returns false and leaves the binding unchanged.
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
        // Registration comes first so that later changes to this model call onFieldChange with
        // local field 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the model property before the rebind is queued.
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
     * Only the BR._all id marks the model dirty and returns true. A single-property id returns
     * false and leaves the views as they are.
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
        // Copies and resets the flags inside the lock, so a setModel on another thread during this
        // pass is kept for the next pass and not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelLikesLikes = null;
        String modelEmail = null;
        long modelPostTime = 0;
        String modelNameName = null;
        String modelTotalcomments = null;
        String modelText = null;
        boolean modelEmailEquals = false;
        boolean deleteAllowed = false;
        int deleteVisibility = 0;
        String postTimeText = null;
        String escapedName = null;
        String escapedText = null;
        String likesText = null;
        String repliesText = null;
        Drawable bookmarkDrawable = null;
        Drawable likeDrawable = null;

        PostModel Model = mModel;
        boolean modelIsuserlike = false;
        boolean modelIsusermark = false;

        // With a null model every read is skipped. The likes text then becomes "null likes" and
        // the replies text "View null  replies" through string concatenation, and both icons use
        // their unselected drawables.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Model != null) {
                    // read Model.email
                    modelEmail = Model.getEmail();
                    // read Model.likes
                    modelLikesLikes = Model.getLikes();
                    // read Model.postTime()
                    modelPostTime = Model.postTime();
                    // read Model.Isusermark()
                    modelIsusermark = Model.Isusermark();
                    // read Model.name
                    modelNameName = Model.getName();
                    // read Model.totalcomments
                    modelTotalcomments = Model.getTotalcomments();
                    // read Model.Isuserlike()
                    modelIsuserlike = Model.Isuserlike();
                    // read Model.text
                    modelText = Model.getText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsusermark) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsuserlike) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read Model.email.equals(current user's e-mail, or "" without a profile)
                if (modelEmail != null) {
                    // A null post e-mail never matches. When no profile is stored, the post e-mail
                    // is compared with an empty string.
                    modelEmailEquals = modelEmail.equals(AppPref.getUserProfile(getRoot().getContext()) != null
                            ? AppPref.getUserProfile(getRoot().getContext()).getUser_email() : "");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelEmailEquals) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read Model.likes + " likes"
                likesText = modelLikesLikes + " likes";
                // read TimeAgonew.DateDifference(Model.postTime())
                postTimeText = TimeAgonew.DateDifference(modelPostTime);
                // read AppCompatResources.getDrawable(bookmark.getContext(), Model.Isusermark() ? bookmark2 : bookmark)
                bookmarkDrawable = AppCompatResources.getDrawable(this.bookmark.getContext(),
                        modelIsusermark ? R.drawable.bookmark2 : R.drawable.bookmark);
                // read Constant.getEscapeString(Model.name)
                escapedName = Constant.getEscapeString(modelNameName);
                // read AppCompatResources.getDrawable(btnLike.getContext(), Model.Isuserlike() ? like2 : like1)
                likeDrawable = AppCompatResources.getDrawable(this.btnLike.getContext(),
                        modelIsuserlike ? R.drawable.like2 : R.drawable.like1);
                // read Constant.getEscapeString(Model.text)
                escapedText = Constant.getEscapeString(modelText);

                // the author of the post or the moderator account may delete it
                if (modelEmailEquals) {
                    // Ownership is checked first, so the stored profile's e-mail is not read again
                    // for the author's own posts.
                    deleteAllowed = true;
                }
                else if (AppPref.getUserProfile(getRoot().getContext()) == null) {
                    deleteAllowed = false;
                }
                else {
                    // Any other signed-in user gets delete rights only when their stored e-mail
                    // equals the fixed moderator address written here.
                    deleteAllowed = AppPref.getUserProfile(getRoot().getContext()).getUser_email().equals("moderator@example.com");
                }
                // read "View " + Model.totalcomments + "  replies"
                repliesText = "View " + modelTotalcomments + "  replies";
            if((dirtyFlags & 0x3L) != 0) {
                if(deleteAllowed) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // INVISIBLE keeps the button's space, unlike GONE, so the row layout stays the
                // same whether or not the user may delete the post.
                deleteVisibility = deleteAllowed ? View.VISIBLE : View.INVISIBLE;
        }
        // All eight views are written together whenever bit 0x1 or 0x2 is set, because every value
        // comes from the one model.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.bookmark, bookmarkDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.btnLike, likeDrawable);
            this.delete.setVisibility(deleteVisibility);
            TextViewBindingAdapter.setText(this.llTime, postTimeText);
            TextViewBindingAdapter.setText(this.name, escapedName);
            TextViewBindingAdapter.setText(this.question, escapedText);
            TextViewBindingAdapter.setText(this.totalReplies, repliesText);
            TextViewBindingAdapter.setText(this.txtLike, likesText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
