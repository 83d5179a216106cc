/*
 * Binds the activity_forgot_pass view tree. mapBindings fills fifteen slots from the root, and the
 * private constructor casts each to its widget type for the base ActivityForgotPassBinding, keeps
 * the RelativeLayout root as mboundView0, then calls invalidateAll. The layout holds no variables
 * or observed fields, so a binding pass only clears mDirtyFlags. Every read and write of that flag
 * happens under the instance lock.
 */
package com.ralvilia.manifest.anything.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public class ActivityForgotPassBindingImpl extends ActivityForgotPassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in bindings[]; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_Email, 1);
        sViewsWithIds.put(R.id.et_email, 2);
        sViewsWithIds.put(R.id.ll_OTP, 3);
        sViewsWithIds.put(R.id.et_otp, 4);
        sViewsWithIds.put(R.id.ll_newpass, 5);
        sViewsWithIds.put(R.id.etnewPass, 6);
        sViewsWithIds.put(R.id.showHideBtn, 7);
        sViewsWithIds.put(R.id.ll_confirmpass, 8);
        sViewsWithIds.put(R.id.etconfirmpas, 9);
        sViewsWithIds.put(R.id.showHideBtn1, 10);
        sViewsWithIds.put(R.id.ll_send, 11);
        sViewsWithIds.put(R.id.Txt_send, 12);
        sViewsWithIds.put(R.id.Txt_signin, 13);
        sViewsWithIds.put(R.id.progressLoader, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityForgotPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus every tagged, included and id-mapped view above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go by slot, arguments by the base constructor's order. Txt_send at slot 12 goes
        // first as TextView, et_email at slot 2 goes third as EditText, and ll_Email at slot 1
        // goes eighth as CardView. A view of another type at any of these slots would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers have already run, so this turns the all-ones start value into 0x1 and
        // requests the first pass.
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
                // Returns true from construction until executeBindings clears the flag to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is kept: any id and any value, null included, give true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
