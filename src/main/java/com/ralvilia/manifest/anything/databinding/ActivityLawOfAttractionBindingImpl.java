/*
 * Builds ActivityLawOfAttractionBinding from a layout whose LinearLayout root holds a
 * NestedScrollView, an included section and a back button. sIncludes tells mapBindings to bind the
 * include into its own binding, which then lives in layoutLaw. The parent takes charge of that
 * child: setContainedBinding links it, and invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass the call on to layoutLaw after handling this binding's own state.
 */
package com.ralvilia.manifest.anything.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public class ActivityLawOfAttractionBindingImpl extends ActivityLawOfAttractionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same four slots as the bindings array; index 1 is the only slot given
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits in slot 1; its own binding is stored in the slot given here.
        sIncludes.setIncludes(1, 
            new String[] {"layout_law_of_attraction"},
            new int[] {2},
            new int[] {R.layout.layout_law_of_attraction});
        // Maps each view id to its slot in bindings[]; slot 0 is the root.
        // Slots 1 to 2 are found by tag or include, not by id.
        sViewsWithIds = new SparseIntArray();
        // back gets slot 3 because slot 1 is the scroll view and slot 2 the include's binding.
        sViewsWithIds.put(R.id.back, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    public ActivityLawOfAttractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus every tagged, included and id-mapped view above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLawOfAttractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] holds a binding object rather than a view, which is why it is cast to
        // LayoutLawOfAttractionBinding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.ralvilia.manifest.anything.databinding.LayoutLawOfAttractionBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept only so its tag can be cleared; no field of the base class exposes the scroll view.
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Links layoutLaw to this binding so its rebind requests run through the parent.
        setContainedBinding(this.layoutLaw);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also marks the included layout dirty, so a full refresh reaches its views.
        this.layoutLaw.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutLaw.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutLaw.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings once this binding's own flags are cleared.
        executeBindingsOn(this.layoutLaw);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
