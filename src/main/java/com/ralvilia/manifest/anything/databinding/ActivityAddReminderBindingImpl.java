/*
 * Connects the reminders screen layout to typed view fields: the static table maps ten view ids to
 * slots, mapBindings walks the inflated tree into an array of eleven views, and the private
 * constructor hands each slot to the parent's fields. The layout binds no variables, so the dirty
 * flag only records that a rebind was requested, and executeBindings just clears it.
 */
package com.ralvilia.manifest.anything.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public class ActivityAddReminderBindingImpl extends ActivityAddReminderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in bindings[]; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.frmMainBannerView, 4);
        sViewsWithIds.put(R.id.frmShimmer, 5);
        sViewsWithIds.put(R.id.bannerView, 6);
        sViewsWithIds.put(R.id.rv_reminders, 7);
        sViewsWithIds.put(R.id.noData, 8);
        sViewsWithIds.put(R.id.img_no_data, 9);
        sViewsWithIds.put(R.id.btn_add, 10);
    }
    /**
     * The root layout, taken from slot 0 of bindings rather than through the id table.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus every tagged, included and id-mapped view above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this layout watches; the casts follow the
        // parent constructor's parameter order, so the AppBarLayout from slot 2 comes first and
        // the Toolbar from slot 3 last.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, here, in
        // hasPendingBindings and in executeBindings.
        synchronized(this) {
                // Bit 0 is the only flag, since the layout has no variables or observed fields.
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

    /**
     * No observable fields are watched, so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so running the bindings only clears the flag, and hasPendingBindings stays
     * false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
