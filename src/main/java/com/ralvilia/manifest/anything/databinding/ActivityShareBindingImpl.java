/*
 * Fills the two text views of the share card from the bound PostModel and keeps them current.
 * setModel stores the model, registers it as observed field 0 and sets dirty bit 0x1. A
 * whole-object change notification from the model reaches onFieldChange and sets the same bit.
 * Either path calls requestRebind, which schedules executeBindings. That method takes a snapshot
 * of the flags and clears them under the lock, reads and escapes text and name only when a bit in
 * 0x3 is set, and then writes them. invalidateAll sets bit 0x2 to force the same pass without a
 * model change.
 */
package com.ralvilia.manifest.anything.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

/**
 * Shows the text (slot 1) and author name (slot 2) of the bound PostModel in the shared card.
 * Both go through Constant.getEscapeString, as in the post rows.
 */
public class ActivityShareBindingImpl extends ActivityShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in bindings[]; slot 0 is the root.
        // Slots 1 to 2 are found by tag or include, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll_main, 4);
        sViewsWithIds.put(R.id.adLayout, 5);
        sViewsWithIds.put(R.id.shimmerLarge, 6);
        sViewsWithIds.put(R.id.flAdViewHolder, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus every tagged, included and id-mapped view above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, to match the single field that setModel registers as
        // index 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's layout tag is removed once mapBindings has used it to place that view
        // in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind covers whatever was pending. 0x2
                // falls inside the 0x3 mask that executeBindings tests.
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
        // Only BR.model is accepted. Any other id leaves the binding unchanged and returns false.
        if (com.ralvilia.manifest.anything.BR.model == variableId) {
            setModel((com.ralvilia.manifest.anything.data.post.PostModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvilia.manifest.anything.data.post.PostModel Model) {
        // Registers a listener on the new model as local field 0 and drops the listener on the
        // previous model, so notifications come only from the current model. A null model simply
        // removes the registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that its model property changed, before the
        // scheduled rebind runs.
        notifyPropertyChanged(com.ralvilia.manifest.anything.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only registered field, so every other index returns false.
                return onChangeModel((com.ralvilia.manifest.anything.data.post.PostModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ralvilia.manifest.anything.data.post.PostModel Model, int fieldId) {
        // Any property change of the observed model schedules a full rebind of its values.
        if (fieldId == com.ralvilia.manifest.anything.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notification for one named property falls through here. It returns false and leaves
        // the flags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and then clearing under the lock means a flag that another thread sets
        // after this point stays set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelText = null;
        java.lang.String modelName = null;
        com.ralvilia.manifest.anything.data.post.PostModel model = mModel;
        
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the texts are
        // computed even before any model is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both locals stay null, and null is what reaches
                // getEscapeString.
                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                    // read model.name
                    modelName = model.getName();
                }
                // read Constant.getEscapeString(model.text)
                modelText = com.ralvilia.manifest.anything.util.Constant.getEscapeString(modelText);
                // read Constant.getEscapeString(model.name)
                modelName = com.ralvilia.manifest.anything.util.Constant.getEscapeString(modelName);
        }
        // The same mask as above, so the views are written only in a pass that also recomputed
        // both values.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
        }
    }
    // bit 0x1: model changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
