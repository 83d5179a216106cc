/*
 * Fills three edit texts of the dialog_edit layout from a RegisterModel and tracks when that text
 * must be refreshed. setModel, or setVariable with the model id, stores the model and sets a dirty
 * bit. requestRebind then schedules the work, and executeBindings reads name, phone and bio from
 * the model and writes them into the views. Apart from its initializer, mDirtyFlags is the state
 * these steps share, and it is read or changed only inside synchronized blocks.
 */
package com.ralvilia.manifest.anything.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public class DialogEditBindingImpl extends DialogEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are absent because
        // mapBindings finds those views by their tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.ll_name, 5);
        sViewsWithIds.put(R.id.ll_bkg_music, 6);
        sViewsWithIds.put(R.id.ll_bio, 7);
        sViewsWithIds.put(R.id.ll_text_to_speech, 8);
        sViewsWithIds.put(R.id.ll_phone, 9);
        sViewsWithIds.put(R.id.ll_ok, 10);
        sViewsWithIds.put(R.id.ic_close, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 gives one slot for each index from 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the base constructor's parameter order, not index order: slot 2 comes
        // first, then 1, then 3. The 0 means no observable fields are tracked, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.etBio.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so later lookups on the root view return this instance.
        setRootTag(root);
        // Schedules the first bind even if no model is ever set. With a null model the getters are
        // skipped, and null goes into getEscapeString and into the phone field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing any pending model bit with 0x2.
                // executeBindings treats both bits alike because it tests the mask 0x3.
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
        if (com.ralvilia.manifest.anything.BR.model == variableId) {
            // A value of another type under the model id throws ClassCastException. Any other id
            // returns false without touching state.
            setModel((com.ralvilia.manifest.anything.data.post.model.RegisterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvilia.manifest.anything.data.post.model.RegisterModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is set before notifying and requesting a rebind, so the scheduled pass sees
            // it.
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
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userBioEscaped = null;
        java.lang.String userNameEscaped = null;
        java.lang.String userPhone = null;
        com.ralvilia.manifest.anything.data.post.model.RegisterModel model = this.mModel;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so this branch
        // runs; after setModel they include 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String userName = null;
            java.lang.String userBio = null;

            if (model != null) {
                userName = model.getUser_name();
                userPhone = model.getUser_phone();
                userBio = model.getUser_bio();
            }

            // Name and bio pass through Constant.getEscapeString; the phone is written exactly as
            // read.
            userNameEscaped = com.ralvilia.manifest.anything.util.Constant.getEscapeString(userName);
            userBioEscaped = com.ralvilia.manifest.anything.util.Constant.getEscapeString(userBio);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBio, userBioEscaped);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, userNameEscaped);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, userPhone);
        }
    }
    // bit 0x1: model changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
