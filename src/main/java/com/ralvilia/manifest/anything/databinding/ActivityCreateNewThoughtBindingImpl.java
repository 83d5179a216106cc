/*
 * Binds the activity_create_new_thought view tree in two steps. First, mapBindings walks the root
 * to fill a ten-slot array. Then the private constructor casts each slot and passes the views to
 * the base ActivityCreateNewThoughtBinding in that base's parameter order. With no variables or
 * observed fields, requestRebind leads to an executeBindings that only zeroes mDirtyFlags, which
 * every method reads or writes under the instance lock.
 */
package com.ralvilia.manifest.anything.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public class ActivityCreateNewThoughtBindingImpl extends ActivityCreateNewThoughtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in bindings[]; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ll_thought, 3);
        sViewsWithIds.put(R.id.card_thought, 4);
        sViewsWithIds.put(R.id.et_thought, 5);
        sViewsWithIds.put(R.id.txt_total, 6);
        sViewsWithIds.put(R.id.ll_continue, 7);
        sViewsWithIds.put(R.id.send_thought, 8);
        sViewsWithIds.put(R.id.progressLoader, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCreateNewThoughtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus every tagged, included and id-mapped view above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreateNewThoughtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow argument order. ll_thought was put at slot 3, and bindings[3]
        // is cast to TextView and passed fifth, while back at slot 1 comes first. Changing a slot
        // above means changing the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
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
            // Any non-zero flag means a pass is still due. Right after construction the value is
            // 0x1, and executeBindings sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored: the method reports true for every id and object, null included.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
