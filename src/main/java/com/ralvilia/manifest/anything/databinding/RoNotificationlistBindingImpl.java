/*
 * Binds the notification list row to a NotificationModel, but executeBindings writes nothing to
 * the views, so the model is only kept for getModel. setModel stores the model without raising a
 * dirty flag or requesting a rebind. The constructor declares one local observable field, and
 * onFieldChange sends a change in slot 0 to onChangeModel, which sets bit 0x1 only when the change
 * reports all properties at once.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.modal.NotificationModel;

public class RoNotificationlistBindingImpl extends RoNotificationlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // After the root at slot 0, the three ids take slots 1 to 3, which is why mapBindings is
        // asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Txt_aff, 1);
        sViewsWithIds.put(R.id.Txt_time, 2);
        sViewsWithIds.put(R.id.Img_blog, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RoNotificationlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoNotificationlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields, the single slot that onFieldChange
        // handles as 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2 and schedules the first pass, which only clears the flags.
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
        // Only BR.model is accepted; any other id returns false. A non-null value that isn't a
        // NotificationModel fails the cast.
        if (com.ralvilia.manifest.anything.BR.model == variableId) {
            setModel((NotificationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NotificationModel Model) {
        // Only the field changes here; no flag is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((NotificationModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(NotificationModel Model, int fieldId) {
        // Only a BR._all notification marks the binding dirty; a change to a single property
        // returns false and leaves the flags as they are.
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
        // No view is updated; the pass only clears the flags, so hasPendingBindings then returns
        // false.
        synchronized(this) {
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
