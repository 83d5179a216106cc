/*
 * Concrete binding for the thought fragment layout. It locates five views, hands four of them to
 * the parent and keeps the root RelativeLayout, and otherwise only tracks whether a rebind is
 * pending. One dirty flag is shared by invalidateAll, hasPendingBindings and executeBindings under
 * the object's lock. Executing the bindings sets nothing on any view.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentThoughtBindingImpl extends FragmentThoughtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes, so mapBindings resolves views only through the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads slots 1 to 4 back by number, so the two must stay in step.
        sViewsWithIds.put(com.ralvilia.manifest.anything.R.id.swipe_refresh, 1);
        sViewsWithIds.put(com.ralvilia.manifest.anything.R.id.rv_thought, 2);
        sViewsWithIds.put(com.ralvilia.manifest.anything.R.id.progress, 3);
        sViewsWithIds.put(com.ralvilia.manifest.anything.R.id.progressLoader, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentThoughtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array length: the root in slot 0 plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentThoughtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: progress from slot 3, progressLoader from
        // slot 4, rvThought from slot 2 and swipeRefresh from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the mapping tag from the root element now that a field holds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value; any nonzero value means bindings are
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock keeps this check consistent with writes made by invalidateAll
            // and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole of the work, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing the value.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
