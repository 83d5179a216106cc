/*
 * Concrete binding for the second pager layout, with no included layouts and nothing bound in
 * executeBindings. Its work is limited to locating views and tracking one dirty flag. The
 * constructor maps the tree into a ten-slot array using the static id table, passes nine slots to
 * the parent constructor, and keeps slot 0, the root RelativeLayout, in a private field.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSecondPagerBindingImpl extends FragmentSecondPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so no slots are reserved for included bindings and mapBindings uses only the id
        // table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids map to slots 1 to 9; slot 0 is left for the root view.
        sViewsWithIds.put(com.ralvilia.manifest.anything.R.id.ll_welcome, 1);
        sViewsWithIds.put(com.ralvilia.manifest.anything.R.id.ll_logo, 2);
        sViewsWithIds.put(com.ralvilia.manifest.anything.R.id.ll_disc_main, 3);
        sViewsWithIds.put(com.ralvilia.manifest.anything.R.id.ll_disc, 4);
        sViewsWithIds.put(com.ralvilia.manifest.anything.R.id.ll_disc2, 5);
        sViewsWithIds.put(com.ralvilia.manifest.anything.R.id.btn_layout, 6);
        sViewsWithIds.put(com.ralvilia.manifest.anything.R.id.ll_prev, 7);
        sViewsWithIds.put(com.ralvilia.manifest.anything.R.id.prev, 8);
        sViewsWithIds.put(com.ralvilia.manifest.anything.R.id.ll_finish, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSecondPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 here is the array length: nine id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSecondPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: btnLayout is slot 6
        // and llFinish is slot 9, as the table above assigns.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag on the root element; from now on the view is reached through this
        // field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag means bindings are pending. The all-ones initial value is
                // already in place when the constructor reaches this point, and it is overwritten
                // with 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings hold, so
            // a concurrent write to this long is never seen half done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so no field change can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for any variable id.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
