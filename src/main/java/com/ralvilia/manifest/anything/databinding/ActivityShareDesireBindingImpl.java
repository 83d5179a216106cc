/*
 * Shows the desire name held by the bound AllDesire in the share card's text view and refreshes it
 * on request. setModel stores the model, sets dirty bit 0x1 and schedules executeBindings;
 * invalidateAll sets bit 0x2 to the same effect. No listener is registered on the model and the
 * local field count is 0. Changes made inside an AllDesire or its Desire therefore appear only
 * after the next setModel or invalidateAll. executeBindings follows model, then desire, then
 * desire_name, stops at the first null, and writes the result.
 */
package com.ralvilia.manifest.anything.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

/**
 * Shows the desire name of the bound AllDesire in the shared card (slot 1). A null model
 * or desire leaves the text empty.
 */
public class ActivityShareDesireBindingImpl extends ActivityShareDesireBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in bindings[]; slot 0 is the root.
        // Slot 1 is found by tag or include, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ll_main, 3);
        sViewsWithIds.put(R.id.adLayout, 4);
        sViewsWithIds.put(R.id.shimmerLarge, 5);
        sViewsWithIds.put(R.id.flAdViewHolder, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityShareDesireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus every tagged, included and id-mapped view above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShareDesireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing in this binding is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bit inside 0x3 triggers the text write, so this single value forces a
                // complete pass.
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
        // Any id other than BR.model is refused with false, and the stored model stays as it was.
        if (com.ralvilia.manifest.anything.BR.model == variableId) {
            setModel((com.ralvilia.manifest.anything.modal.AllDesire) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvilia.manifest.anything.modal.AllDesire Model) {
        // Only the reference is stored; there is no updateRegistration call, unlike the post share
        // binding.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralvilia.manifest.anything.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, there is no index to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a setModel on another
            // thread either lands in this pass or leaves its bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDesireDesireName = null;
        com.ralvilia.manifest.anything.modal.Desire modelDesire = null;
        com.ralvilia.manifest.anything.modal.AllDesire model = mModel;
        
        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 = 1, so the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.desire
                    modelDesire = model.getDesire();
                }
                // Checked apart from the model, so a model whose desire is null also yields null
                // instead of throwing.
                if (modelDesire != null) {
                    // read model.desire.desire_name
                    modelDesireDesireName = modelDesire.getDesire_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDesireDesireName);
        }
    }
    // bit 0x1: model changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
