/*
 * Fills the pro plan adapter layout from a PremiumModel. setData stores the model, raises dirty
 * bit 0x1 and requests a rebind; executeBindings later reads the model once and writes its pay
 * type, plan type, amount and subscription state into four text views. invalidateAll raises bit
 * 0x2 instead, which forces the same full pass with whatever model is current. The dirty flags are
 * the state these methods share: each access happens inside synchronized(this), and
 * executeBindings copies and clears them before touching any view, so a change that arrives
 * mid-pass is kept for the next one.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.modal.PremiumModel;

public class LayoutAdapterProBindingImpl extends LayoutAdapterProBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views with an id but no bound expression are listed, in slots 5 to 10; slots 1 to 4
        // hold the four text views whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_card, 5);
        sViewsWithIds.put(R.id.cardYearly, 6);
        sViewsWithIds.put(R.id.ll_yearly, 7);
        sViewsWithIds.put(R.id.ll_yearly_price, 8);
        sViewsWithIds.put(R.id.imgTick, 9);
        sViewsWithIds.put(R.id.txtDiscount, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutAdapterProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover the root at 0, the four bound text views at 1 to 4 and the six
        // id-only views at 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutAdapterProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, so the model reaches the
        // views only through setData.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags on the root and on the four bound text views are reset to null once the views
        // are held.
        this.linYearlyPurchase.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtSubscribedYearly.setTag(null);
        this.txtYear.setTag(null);
        this.txtYearlyPrice.setTag(null);
        // invalidateAll makes the first pass run even if setData is never called; with a null
        // model the texts become null, the label reads "Active", and the price is shown while the
        // label is hidden.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh that doesn't depend on the model; executeBindings
                // treats it like 0x1 because both fall under mask 0x3.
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
        // Only BR.data is accepted; any other id returns false, telling the caller this layout has
        // no such variable. A non-null value that isn't a PremiumModel fails the cast with
        // ClassCastException.
        if (com.ralvilia.manifest.anything.BR.data == variableId) {
            setData((PremiumModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PremiumModel Data) {
        // The value is stored before the flag is set so the next executeBindings reads it.
        // notifyPropertyChanged(BR.data) then informs listeners of data.
        this.mData = Data;
        synchronized(this) {
            // OR keeps a 0x2 already raised by invalidateAll, so both reasons survive until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralvilia.manifest.anything.BR.data);
        // Schedules the pass that applies the new model rather than writing the views here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so changes made inside a PremiumModel after setData
        // do not reach the views until setData or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals start at their defaults, so a null model leaves all texts null and isSub and
        // isPurchase false.
        long dirtyFlags = 0;
        String androidxDatabindingViewDataBindingSafeUnboxMDataIsSubSubscribedActive = null;
        String mDataPlaneType = null;
        int androidxDatabindingViewDataBindingSafeUnboxMDataIsSubViewGONEViewVISIBLE = 0;
        String mDataPayType = null;
        // Reading mData into a local once means every value in this pass comes from the same
        // model, even if setData runs meanwhile.
        PremiumModel mData = this.mData;
        int mDataIsSubViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMDataIsPurchase = false;
        boolean mDataIsSub = false;
        String mDataAmount = null;

        synchronized(this) {
            // The flags are copied and zeroed under the lock, so bits set after this point by
            // setData are kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 and 0x2 both fall under 0x3, so a new model and invalidateAll lead to the same
        // full read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model skips all five getters and keeps the defaults.
                if (mData != null) {
                    // read data.isSub
                    mDataIsSub = mData.isSub();
                    // read data.isPurchase
                    androidxDatabindingViewDataBindingSafeUnboxMDataIsPurchase = mData.isPurchase();
                    // read data.planeType
                    mDataPlaneType = mData.getPlaneType();
                    // read data.payType
                    mDataPayType = mData.getPayType();
                    // read data.amount
                    mDataAmount = mData.getAmount();
                }
            // Bits 0x4 to 0x80 record which branch each condition took; they exist only in the
            // local copy and are not tested again in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(mDataIsSub) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMDataIsPurchase) {
                        dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x44L;
                }
            }


                // read data.isSub ? "Subscribed" : "Active"
                androidxDatabindingViewDataBindingSafeUnboxMDataIsSubSubscribedActive = mDataIsSub ? "Subscribed" : "Active";
                // read data.isPurchase ? View.VISIBLE : View.GONE
                mDataIsSubViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxMDataIsPurchase ? View.VISIBLE : View.GONE;
                // read data.isPurchase ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxMDataIsSubViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxMDataIsPurchase ? View.GONE : View.VISIBLE;
        }
        // Example: isSub true, isPurchase true and amount "4.99" give txtSubscribedYearly the text
        // "Subscribed" and make it visible, while txtYearlyPrice gets "4.99" but is gone.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linYearlyPurchase, mDataPayType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubscribedYearly, androidxDatabindingViewDataBindingSafeUnboxMDataIsSubSubscribedActive);
            // The label and price visibilities are opposite values of isPurchase, so exactly one
            // of the two views shows.
            this.txtSubscribedYearly.setVisibility(mDataIsSubViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtYear, mDataPlaneType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtYearlyPrice, mDataAmount);
            this.txtYearlyPrice.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMDataIsSubViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
