/*
 * Concrete binding for dialog_music. It finds nine views by id plus the root and passes them to
 * DialogMusicBinding. No values are bound: a rebind pass only resets mDirtyFlags, and
 * hasPendingBindings reports whether such a pass is still due.
 */
package com.ralvilia.manifest.anything.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public class DialogMusicBindingImpl extends DialogMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 9. The root takes slot 0 and is found through its tag rather than
        // an id.
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.ll_bkg_music, 2);
        sViewsWithIds.put(R.id.cbSelectMusic, 3);
        sViewsWithIds.put(R.id.txt_bkgMusic, 4);
        sViewsWithIds.put(R.id.ll_text_to_speech, 5);
        sViewsWithIds.put(R.id.cbSelectText, 6);
        sViewsWithIds.put(R.id.txt_txt_speech, 7);
        sViewsWithIds.put(R.id.ll_ok, 8);
        sViewsWithIds.put(R.id.ic_close, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, not the slots. For example, icClose
        // comes from slot 9 and comes third.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Stores the root FrameLayout and clears its tag, then setRootTag ties the root to this
        // binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The pass scheduled here clears the flag and writes nothing to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used; 0x1 marks a pass as due.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero is all a pass does, which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
