/*
 * Binds the activity_drawer view tree, whose root is a DuoDrawerLayout and which includes
 * activity_all_desire as a nested binding. mapBindings fills the slots and takes the include's own
 * ActivityAllDesireBinding into slot 1. The private constructor casts each slot into the base
 * ActivityDrawerBinding, where the root becomes drawer and the include becomes includeMain.
 * Invalidation, the pending check, the lifecycle owner and each binding pass are all forwarded to
 * includeMain, so the outer and inner layouts refresh together. mDirtyFlags is shared by these
 * methods under the instance lock.
 */
package com.ralvilia.manifest.anything.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public class ActivityDrawerBindingImpl extends ActivityDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized by the slot count, 42, the same number that mapBindings
        // receives below.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The include sits in slot 0; its own binding is stored in the slot given here.
        sIncludes.setIncludes(0, 
            new String[] {"activity_all_desire"},
            new int[] {1},
            new int[] {R.layout.activity_all_desire});
        // Maps each view id to its slot in bindings[]; slot 0 is the root.
        // Slot 1 is found by tag or include, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.recyclerDrawer, 3);
        sViewsWithIds.put(R.id.ll_profile, 4);
        sViewsWithIds.put(R.id.llProfile, 5);
        sViewsWithIds.put(R.id.ll_card, 6);
        sViewsWithIds.put(R.id.placeholder, 7);
        sViewsWithIds.put(R.id.Txt_name, 8);
        sViewsWithIds.put(R.id.Txt_email, 9);
        sViewsWithIds.put(R.id.view_divider, 10);
        sViewsWithIds.put(R.id.ll_noti, 11);
        sViewsWithIds.put(R.id.ic_noti, 12);
        sViewsWithIds.put(R.id.ll_seconds, 13);
        sViewsWithIds.put(R.id.ic_second, 14);
        sViewsWithIds.put(R.id.ll_reminder, 15);
        sViewsWithIds.put(R.id.ic_reminder, 16);
        sViewsWithIds.put(R.id.ll_music, 17);
        sViewsWithIds.put(R.id.ic_music, 18);
        sViewsWithIds.put(R.id.ll_loa, 19);
        sViewsWithIds.put(R.id.ic_loa, 20);
        sViewsWithIds.put(R.id.ll_theme, 21);
        sViewsWithIds.put(R.id.ic_theme, 22);
        sViewsWithIds.put(R.id.ll_backup, 23);
        sViewsWithIds.put(R.id.ic_backup, 24);
        sViewsWithIds.put(R.id.ic_backup_pro, 25);
        sViewsWithIds.put(R.id.llAdsSetting, 26);
        sViewsWithIds.put(R.id.icSettings, 27);
        sViewsWithIds.put(R.id.ll_pro, 28);
        sViewsWithIds.put(R.id.ic_pro, 29);
        sViewsWithIds.put(R.id.label_communication, 30);
        sViewsWithIds.put(R.id.ll_Rateus, 31);
        sViewsWithIds.put(R.id.ic_rate, 32);
        sViewsWithIds.put(R.id.ll_share, 33);
        sViewsWithIds.put(R.id.ic_share, 34);
        sViewsWithIds.put(R.id.ll_policy, 35);
        sViewsWithIds.put(R.id.ic_policy, 36);
        sViewsWithIds.put(R.id.ll_services, 37);
        sViewsWithIds.put(R.id.ic_services, 38);
        sViewsWithIds.put(R.id.ll_add, 39);
        sViewsWithIds.put(R.id.ic_add, 40);
        sViewsWithIds.put(R.id.txt_add, 41);
    }

    public ActivityDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots: the root plus every tagged, included and id-mapped view above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position. R.id.Txt_email sits at slot 9 and R.id.Txt_name at slot 8,
        // so bindings[9] then bindings[8] open the list. bindings[0], the root, goes fourth as a
        // DuoDrawerLayout, and bindings[1] is cast to the included layout's binding rather than to
        // a view. Any slot edit above must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[22]
            , (com.ralvilia.manifest.anything.databinding.ActivityAllDesireBinding) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[41]
            , (android.view.View) bindings[10]
            );
        // There is no separate mboundView0 here; the root's tag is cleared through the drawer
        // field instead.
        this.drawer.setTag(null);
        // Registers includeMain as a binding contained in this one.
        setContainedBinding(this.includeMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included layout is marked dirty too, so a full refresh reaches its views as well.
        // requestRebind then schedules the outer pass, which runs the inner one.
        this.includeMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is checked outside this binding's lock, so this lock and includeMain's own are
        // never held together. A pass pending in the include alone still counts as pending here.
        if (this.includeMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variables are neither stored here nor handed to includeMain; every call reports
            // true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so it follows the same lifecycle as the outer layout.
        this.includeMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the base means no observable fields are registered, so no field change
        // is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then includeMain runs its own pending bindings in the same
        // pass.
        executeBindingsOn(this.includeMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
