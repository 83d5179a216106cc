/*
 * Fills ActivityNotificationBinding from an inflated notification layout whose root is a
 * RelativeLayout. The public constructor gets eleven slots from mapBindings, one for the root and
 * one per id in sViewsWithIds. The private constructor casts slots 1 to 10 into the base fields,
 * clears the root's tag, stores this binding on the root and schedules a first rebind. No
 * variables or observed fields exist, so invalidateAll, hasPendingBindings and executeBindings
 * only set, read and clear mDirtyFlags.
 */
package com.ralvilia.manifest.anything.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in bindings[]; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.frmMainBannerView, 4);
        sViewsWithIds.put(R.id.frmShimmer, 5);
        sViewsWithIds.put(R.id.bannerView, 6);
        sViewsWithIds.put(R.id.rv_notification, 7);
        sViewsWithIds.put(R.id.noData, 8);
        sViewsWithIds.put(R.id.img_no_data, 9);
        sViewsWithIds.put(R.id.progressLoader, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus every tagged, included and id-mapped view above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are not in slot order: slot 9 (img_no_data) as an ImageView comes before slot
        // 8 (noData) as a FrameLayout; a view whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The root view must be a RelativeLayout; any other root type fails this cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No layout variables are declared, so the value is ignored and true is returned for
            // every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
