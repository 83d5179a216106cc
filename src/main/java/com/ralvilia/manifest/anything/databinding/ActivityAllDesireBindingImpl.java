/*
 * Concrete binding for activity_all_desire that collects each view with an id into a slot array
 * once, passes them to the parent's final fields, and keeps a single long of dirty flags for
 * pending rebinds. The constructor runs mapBindings with the static id-to-slot table, stores this
 * binding as the root's tag, then sets the dirty bit and requests a rebind. executeBindings just
 * resets the flags, and with zero local fields and onFieldChange returning false nothing
 * observable can mark the binding dirty afterwards; invalidateAll is the only path that sets the
 * bit.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public class ActivityAllDesireBindingImpl extends ActivityAllDesireBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // maps view ids to their index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout, so ids are numbered from 1; twenty-one ids plus the root
        // make the 22 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativelayout, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txtToolTitle, 4);
        sViewsWithIds.put(R.id.ll_pro_main, 5);
        sViewsWithIds.put(R.id.btn_pro, 6);
        sViewsWithIds.put(R.id.txt_pro, 7);
        sViewsWithIds.put(R.id.ll_summary, 8);
        sViewsWithIds.put(R.id.ll_search, 9);
        sViewsWithIds.put(R.id.ll_filter, 10);
        sViewsWithIds.put(R.id.frm_main, 11);
        sViewsWithIds.put(R.id.framelayout, 12);
        sViewsWithIds.put(R.id.ll_desire, 13);
        sViewsWithIds.put(R.id.btn_desire, 14);
        sViewsWithIds.put(R.id.txt_desire, 15);
        sViewsWithIds.put(R.id.ll_thought, 16);
        sViewsWithIds.put(R.id.btn_thought, 17);
        sViewsWithIds.put(R.id.txt_thought, 18);
        sViewsWithIds.put(R.id.btn_desire_tab, 19);
        sViewsWithIds.put(R.id.btn_thought_tab, 20);
        sViewsWithIds.put(R.id.btn_add, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAllDesireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root and places each view whose id is in sViewsWithIds
        // at the matching slot, returning a 22-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAllDesireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and placed by the parent's parameter order, not by slot number: slot 2
        // (R.id.appBar) is first as appBar, slot 21 (R.id.btn_add) second as btnAdd; a wrong
        // widget type at a slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's own tag is cleared first so setRootTag can store this binding there, letting
        // later bind or getBinding calls on root return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1L suffices because bit 0 is the only flag ever set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, because there are no values to write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
