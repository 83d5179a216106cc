/*
 * Binds a ScrollView-rooted layout of cards, image views, text views, linear layouts and a
 * RecyclerView, with no bound variables, so the class only hands views to its superclass and
 * tracks a pending-pass flag. mapBindings walks the view tree and fills a 37-slot array from the
 * id table. The private constructor casts those slots into the superclass's fields and then calls
 * invalidateAll, which requests a pass. executeBindings sets no view; it only clears the dirty
 * flag so that hasPendingBindings turns false.
 */
package com.ralvilia.manifest.anything.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public class ActivityProVersionBindingImpl extends ActivityProVersionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in bindings[]; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 36 with no gaps, and the count of 37 given to mapBindings is the
        // largest slot plus one. Adding an id therefore means raising that count and adding a
        // matching cast in the private constructor.
        sViewsWithIds.put(R.id.ll_card, 1);
        sViewsWithIds.put(R.id.ic_close, 2);
        sViewsWithIds.put(R.id.icInfo, 3);
        sViewsWithIds.put(R.id.ic_logo, 4);
        sViewsWithIds.put(R.id.pro_title1, 5);
        sViewsWithIds.put(R.id.pro_title2, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.txt_pro_mood, 8);
        sViewsWithIds.put(R.id.txt_backup_restore, 9);
        sViewsWithIds.put(R.id.txt_count, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.cardMonthly, 12);
        sViewsWithIds.put(R.id.ll_monthly, 13);
        sViewsWithIds.put(R.id.imageDoneMonthly, 14);
        sViewsWithIds.put(R.id.txt_mth, 15);
        sViewsWithIds.put(R.id.ll_monthly_price, 16);
        sViewsWithIds.put(R.id.txtMonthlyPrice, 17);
        sViewsWithIds.put(R.id.linMonthPurchase, 18);
        sViewsWithIds.put(R.id.txtSubscribedMonthly, 19);
        sViewsWithIds.put(R.id.cardYearly, 20);
        sViewsWithIds.put(R.id.ll_yearly, 21);
        sViewsWithIds.put(R.id.imageDoneyearly, 22);
        sViewsWithIds.put(R.id.txt_year, 23);
        sViewsWithIds.put(R.id.ll_yearly_price, 24);
        sViewsWithIds.put(R.id.txtYearlyPrice, 25);
        sViewsWithIds.put(R.id.linYearlyPurchase, 26);
        sViewsWithIds.put(R.id.txtSubscribedYearly, 27);
        sViewsWithIds.put(R.id.cardForever, 28);
        sViewsWithIds.put(R.id.ll_lifetime, 29);
        sViewsWithIds.put(R.id.imageDoneForever, 30);
        sViewsWithIds.put(R.id.txt_lifetime, 31);
        sViewsWithIds.put(R.id.txt_one_time_purchase, 32);
        sViewsWithIds.put(R.id.ll_lifetime_price, 33);
        sViewsWithIds.put(R.id.txtForeverPrice, 34);
        sViewsWithIds.put(R.id.linForeverPurchase, 35);
        sViewsWithIds.put(R.id.txtSubscribedLifeTime, 36);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityProVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: the root plus every tagged, included and id-mapped view above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityProVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: the first
        // argument is slot 28 (cardForever) and the next is slot 12 (cardMonthly). A changed slot
        // number must be changed here too, or the wrong view lands in a field or the cast fails.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TableLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            );
        // Only the root is kept as a private field; its tag is cleared before setRootTag stores
        // this binding on it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer, which runs once the super
        // constructor returns. invalidateAll narrows it to 0x1 and requests the first pass.
        invalidateAll();
    }

    /**
     * Sets the single flag bit under the lock and then requests a rebind outside it, so the
     * scheduled executeBindings finds a pass pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, that is from construction or invalidateAll until
     * executeBindings runs.
     */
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view takes a value from a variable, so a pass only resets the flags to 0.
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
