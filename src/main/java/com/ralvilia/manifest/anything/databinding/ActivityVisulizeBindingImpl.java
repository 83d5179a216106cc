/*
 * Implements ActivityVisulizeBinding for a layout that declares no variables or binding
 * expressions. The constructor asks mapBindings to walk the inflated tree into a 22-slot array. It
 * uses sViewsWithIds to choose each view's slot and then hands the views to the parent constructor
 * in field order. The mDirtyFlags field is the only mutable state and is guarded by
 * synchronized(this). invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. No data values are ever written to the views.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

@SuppressWarnings("unchecked")
public class ActivityVisulizeBindingImpl extends ActivityVisulizeBinding  {

    /**
     * A null value means the layout has no include tags, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This table maps each view id to its slot in the bindings array; slot 0 is left for the
        // root view, so the ids fill slots 1 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_share_desire, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.ll_music, 3);
        sViewsWithIds.put(R.id.ll_share, 4);
        sViewsWithIds.put(R.id.txt_desire, 5);
        sViewsWithIds.put(R.id.ll_disc, 6);
        sViewsWithIds.put(R.id.ll_disc1, 7);
        sViewsWithIds.put(R.id.frm, 8);
        sViewsWithIds.put(R.id.progressView, 9);
        sViewsWithIds.put(R.id.txt_label, 10);
        sViewsWithIds.put(R.id.ll_start, 11);
        sViewsWithIds.put(R.id.ll_ready, 12);
        sViewsWithIds.put(R.id.ll_done, 13);
        sViewsWithIds.put(R.id.txt_done, 14);
        sViewsWithIds.put(R.id.konfettiView, 15);
        sViewsWithIds.put(R.id.bkg_paper, 16);
        sViewsWithIds.put(R.id.alert_dialog_desire, 17);
        sViewsWithIds.put(R.id.txt_alert, 18);
        sViewsWithIds.put(R.id.txt_error, 19);
        sViewsWithIds.put(R.id.ll_stay, 20);
        sViewsWithIds.put(R.id.ll_ok, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityVisulizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is slot 0 for the root plus the 21 id slots filled in the static block; a
        // larger id count would need a larger array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityVisulizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from sViewsWithIds, and positions come from the parent's parameter order;
        // for example, alertDialogDesire is the first view argument and reads bindings[17] because
        // R.id.alert_dialog_desire was put at 17.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[8]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.vaibhavlakhera.circularprogressview.CircularProgressView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 holds the layout's top-level view, and this cast fails if that view is not a
        // CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared after mapping, and setRootTag then records this binding on
        // root.
        setRootTag(root);
        // This call marks the binding dirty and requests the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 rather than adding a bit is enough because the binding tracks only
                // one dirty state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used by the writers in invalidateAll and executeBindings, so a
        // concurrent flag change is seen here.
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
     * With zero local fields passed to the parent, there is never an observed field to react to,
     * so no change leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist, so a rebind only clears the flags; the field starts non-zero, which
     * lets hasPendingBindings report true until the first pass runs.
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
