/*
 * Concrete binding for the law of attraction fragment layout. It stores no variables, and its only
 * bound work is forwarding to the binding of an included layout. Construction maps the view tree
 * into an eight-slot array using two static tables, hands the slots to the parent constructor,
 * registers the included binding as a child and marks itself dirty. A single dirty flag, read and
 * written under the object's lock, links invalidateAll, hasPendingBindings and executeBindings,
 * and each of these also calls through to the child binding.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLawOfAttractionBindingImpl extends FragmentLawOfAttractionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eight slots match the array length passed to mapBindings. Slot 1 holds the include
        // named here, and the included layout's binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_law_of_attraction"},
            new int[] {2},
            new int[] {com.ralvilia.manifest.anything.R.layout.layout_law_of_attraction});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a fixed slot in the bindings array. The constructor reads slots 3 to 7
        // by these numbers, so a change here must be matched there.
        sViewsWithIds.put(com.ralvilia.manifest.anything.R.id.btn_layout, 3);
        sViewsWithIds.put(com.ralvilia.manifest.anything.R.id.ll_prev, 4);
        sViewsWithIds.put(com.ralvilia.manifest.anything.R.id.prev, 5);
        sViewsWithIds.put(com.ralvilia.manifest.anything.R.id.ll_next, 6);
        sViewsWithIds.put(com.ralvilia.manifest.anything.R.id.next, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final com.ralvilia.manifest.anything.databinding.LayoutLawOfAttractionBinding mboundView11;

    public FragmentLawOfAttractionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object array of length 8, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLawOfAttractionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. The arguments follow the parent constructor's parameter
        // order, not slot order: btnLayout comes from slot 3 and llNext from slot 6, as the id
        // table assigns.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked this view for mapping; from now on the view is reached
        // through this field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralvilia.manifest.anything.databinding.LayoutLawOfAttractionBinding) bindings[2];
        // Registers the included binding as contained by this one. This must happen before
        // invalidateAll, which already calls into the child.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means bindings are pending. The field starts with all bits
                // set, but field initializers run before the constructor body, so the
                // constructor's call leaves it at 1.
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated after the lock is released, so its own locking never nests
        // inside this one.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flag is read under the lock. The child is asked only after the lock is released,
        // and a pending child alone still makes this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the child runs, so an invalidation that arrives while the
            // child executes sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every variable id gets true.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
