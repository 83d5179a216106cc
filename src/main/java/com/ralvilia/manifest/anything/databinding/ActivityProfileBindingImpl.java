/*
 * Copies four text properties of a RegisterModel into the profile layout's text views and hands
 * the other views to the superclass. setModel stores the model, marks bit 0x1 and requests a
 * rebind, while invalidateAll marks bit 0x2. executeBindings snapshots and clears the flags under
 * the lock, reads the model once, and writes all four texts when either bit was set. The model is
 * not registered for change tracking, so edits to its fields show only after setModel or
 * invalidateAll runs again.
 */
package com.ralvilia.manifest.anything.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

/**
 * Fills name (slot 1), email (userGmail, slot 2), bio (slot 3) and phone (slot 4) from the
 * bound RegisterModel. Name and bio are unescaped as in the edit dialog; email and phone are
 * shown as they are.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in bindings[]; slot 0 is the root.
        // Slots 1 to 4 are found by tag or include, not by id.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must stay below the 19 slots given to mapBindings and must match the
        // indexes cast in the private constructor.
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.edit, 6);
        sViewsWithIds.put(R.id.img_profile, 7);
        sViewsWithIds.put(R.id.profile_image, 8);
        sViewsWithIds.put(R.id.edit_camera, 9);
        sViewsWithIds.put(R.id.ll_post, 10);
        sViewsWithIds.put(R.id.txt_totol_post, 11);
        sViewsWithIds.put(R.id.ll_comment, 12);
        sViewsWithIds.put(R.id.txt_totol_comment, 13);
        sViewsWithIds.put(R.id.ll_bookmark, 14);
        sViewsWithIds.put(R.id.txt_totol_bookmark, 15);
        sViewsWithIds.put(R.id.Btn_LogOut, 16);
        sViewsWithIds.put(R.id.btnDeleteAc, 17);
        sViewsWithIds.put(R.id.progressLoader, 18);
    }
    /**
     * The root and slots 1, 3 and 4 have no field in the superclass, so they are kept here for
     * executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus every tagged, included and id-mapped view above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // userGmail is slot 2; it is both a public field and a bound text view, which is why its
        // tag is cleared below with the others.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is reset to null once mapBindings has used it to locate the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.userGmail.setTag(null);
        setRootTag(root);
        // The field initializer set all flag bits; invalidateAll replaces them with 0x2, which
        // still matches the 0x3 mask, so the first pass writes the texts even before setModel is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.model returns false, so a caller setting a variable this layout
        // lacks learns that it was ignored. A value of the wrong type for model fails the cast.
        if (com.ralvilia.manifest.anything.BR.model == variableId) {
            setModel((com.ralvilia.manifest.anything.data.post.model.RegisterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the flag is raised, so a pass started by requestRebind reads the
     * new value. notifyPropertyChanged tells listeners of this binding that model changed.
     */
    @Override
    public void setModel(@Nullable com.ralvilia.manifest.anything.data.post.model.RegisterModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralvilia.manifest.anything.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setModel that runs during this
        // pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserName = null;
        java.lang.String modelUserEmail = null;
        java.lang.String modelUserBio = null;
        java.lang.String modelUserPhone = null;
        // The model is read into a local once, so all four texts come from the same object even if
        // setModel replaces it meanwhile.
        com.ralvilia.manifest.anything.data.post.model.RegisterModel model = mModel;
        
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the block
        // runs; after a pass they are 0, and 0 & 0x3 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.user_name
                    modelUserName = model.getUser_name();
                    // read model.user_email
                    modelUserEmail = model.getUser_email();
                    // read model.user_bio
                    modelUserBio = model.getUser_bio();
                    // read model.user_phone
                    modelUserPhone = model.getUser_phone();
                }
                // read Constant.getEscapeString(model.user_name)
                modelUserName = com.ralvilia.manifest.anything.util.Constant.getEscapeString(modelUserName);
                // read Constant.getEscapeString(model.user_bio)
                modelUserBio = com.ralvilia.manifest.anything.util.Constant.getEscapeString(modelUserBio);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userGmail, modelUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelUserBio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelUserPhone);
        }
    }
    // bit 0x1: model changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
