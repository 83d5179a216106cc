/*
 * Provides the concrete binding for fragment_desire. It locates the layout's views by id in one
 * tree walk and hands them to the typed base class. It then keeps a 64-bit dirty mask that records
 * pending work: bit 0x1 marks a change in the model, and bit 0x2 is the initial full-invalidation
 * bit. invalidateAll sets the mask and schedules a rebind, onFieldChange can add bit 0x1,
 * hasPendingBindings reports any set bit, and executeBindings clears the mask. The model reaches
 * the class through setVariable or setModel, and no view property is assigned from it.
 */
package com.ralvilia.manifest.anything.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.data.post.PostModel;

public class FragmentDesireBindingImpl extends FragmentDesireBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noData, 1);
        sViewsWithIds.put(R.id.img_no_data, 2);
        sViewsWithIds.put(R.id.rv_desire, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDesireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills an array of 4 slots: the root plus the three
        // ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDesireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the base class one observer slot, which onFieldChange
        // reads as localFieldId 0. The views are cast from their slots: index 2 is the image, 1
        // the frame and 3 the list.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root view. Right after, setRootTag stores this binding on the root
        // so that bind calls can later find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initialisers, so the all-ones initial mask is replaced by 0x2 and a
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, not the model bit. hasPendingBindings still reports
                // true until executeBindings clears the mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. For example, a mask of 0x1, 0x2 or 0x3 all return true, and only
            // 0 returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.model id is recognised. The object is cast to PostModel, so passing another
        // type for that id throws ClassCastException, while any other id returns false.
        if (com.ralvilia.manifest.anything.BR.model == variableId) {
            setModel((com.ralvilia.manifest.anything.data.post.PostModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PostModel Model) {
        // Only stores the reference read by getModel. No dirty bit is set and no rebind is
        // requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model slot. Any other slot falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ralvilia.manifest.anything.data.post.PostModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(PostModel Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model bit. For example, a mask of 0x2
        // becomes 0x3, and the method returns true. Other property ids return false and leave the
        // mask untouched.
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
        synchronized(this) {
            // Clears every pending bit. No view is updated from the model here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
