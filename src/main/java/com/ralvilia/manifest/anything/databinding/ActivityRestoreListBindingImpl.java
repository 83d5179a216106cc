/*
 * Observes a RestoreListModel and copies its empty-state icon id and two strings into the root's
 * image and text views, handing the toolbar, list and containers to the superclass. setModel
 * registers the model in observable slot 0, stores it, sets bit 0x1 and requests a rebind. A later
 * BR._all notification from the model sets the same bit through onFieldChange. executeBindings
 * snapshots and clears the flags under the lock, and it updates all three views when bit 0x1 or
 * the 0x2 full-rebind bit is set.
 */
package com.ralvilia.manifest.anything.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

/**
 * Fills the empty state from the bound RestoreListModel: the icon (slot 1), the title (slot 2)
 * and the detail text (slot 3). The list itself is handed to the adapter by the activity.
 */
public class ActivityRestoreListBindingImpl extends ActivityRestoreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in bindings[]; slot 0 is the root.
        // Slots 1 to 3 are found by tag or include, not by id.
        sViewsWithIds = new SparseIntArray();
        // The largest slot here is 7, so mapBindings is given 8 slots. A new id needs a slot past
        // 7, a higher count and a cast in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.linData, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.linNoData, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityRestoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus every tagged, included and id-mapped view above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; setModel uses slot 0, and onFieldChange
        // dispatches on that same index.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The all-ones initializer is replaced by 0x2 here, which matches the 0x3 mask, so the
        // first pass runs before any model is set and shows a 0 icon and null texts.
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
        if (com.ralvilia.manifest.anything.BR.model == variableId) {
            setModel((com.ralvilia.manifest.anything.backupRestore.RestoreListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralvilia.manifest.anything.backupRestore.RestoreListModel Model) {
        // updateRegistration drops the listener on any previous model in slot 0 and listens to the
        // new one, or to nothing for null. It runs before the field is assigned.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralvilia.manifest.anything.BR.model);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered slot; returning true tells the base class to schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ralvilia.manifest.anything.backupRestore.RestoreListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all id sets the bit; a notification for a single property id returns false and
     * changes nothing.
     */
    private boolean onChangeModel(com.ralvilia.manifest.anything.backupRestore.RestoreListModel Model, int fieldId) {
        // Any property change of the observed model schedules a full rebind of its values.
        if (fieldId == com.ralvilia.manifest.anything.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags together lets a change that arrives during the pass
        // set a new bit and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelNoDataIcon = 0;
        java.lang.String modelNoDataText = null;
        java.lang.String modelNoDataDetail = null;
        // Read once, so the three values come from one model even if setModel swaps it during the
        // pass.
        com.ralvilia.manifest.anything.backupRestore.RestoreListModel model = mModel;
        
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A 0 id (no model) clears the image.
            this.mboundView1.setImageResource(modelNoDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNoDataDetail);
        }
    }
    // bit 0x1: model changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
