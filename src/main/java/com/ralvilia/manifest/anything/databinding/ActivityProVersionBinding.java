/*
 * Typed binding for the activity_pro_version layout, holding thirty-six views as final fields that
 * the constructor assigns in one pass. Many fields come in parallel sets named for monthly, yearly
 * and forever or lifetime, each set being a CardView, a done ImageView, a purchase TextView, a
 * price LinearLayout and subscribed and price TextViews. The static inflate overloads build the
 * layout, and the bind overloads attach to a view already inflated from it. Overloads without a
 * component supply DataBindingUtil's default component and forward to deprecated variants that
 * call ViewDataBinding, which returns the concrete subclass.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.manifest.anything.R;

public abstract class ActivityProVersionBinding extends ViewDataBinding {

    /**
     * The three CardView fields are the monthly, yearly and forever entries of the parallel sets,
     * and each has a matching done image and purchase TextView declared below.
     */
    @NonNull
    public final CardView cardForever;
    @NonNull
    public final CardView cardMonthly;
    @NonNull
    public final CardView cardYearly;
    @NonNull
    public final ImageView icClose;
    @NonNull
    public final ImageView icInfo;
    @NonNull
    public final ImageView icLogo;
    @NonNull
    public final ImageView imageDoneForever;
    @NonNull
    public final ImageView imageDoneMonthly;
    @NonNull
    public final ImageView imageDoneyearly;
    /**
     * These three purchase views are TextViews despite the lin prefix, so the LinearLayout fields
     * below are the separate llMonthly, llYearly and llLifetime families.
     */
    @NonNull
    public final TextView linForeverPurchase;
    @NonNull
    public final TextView linMonthPurchase;
    @NonNull
    public final TextView linYearlyPurchase;
    @NonNull
    public final TableLayout llBottom;
    @NonNull
    public final FrameLayout llCard;
    @NonNull
    public final LinearLayout llLifetime;
    @NonNull
    public final LinearLayout llLifetimePrice;
    @NonNull
    public final LinearLayout llMonthly;
    @NonNull
    public final LinearLayout llMonthlyPrice;
    @NonNull
    public final LinearLayout llYearly;
    @NonNull
    public final LinearLayout llYearlyPrice;
    @NonNull
    public final TextView proTitle1;
    @NonNull
    public final TextView proTitle2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView txtBackupRestore;
    @NonNull
    public final TextView txtCount;
    @NonNull
    public final TextView txtForeverPrice;
    @NonNull
    public final TextView txtLifetime;
    @NonNull
    public final TextView txtMonthlyPrice;
    @NonNull
    public final TextView txtMth;
    @NonNull
    public final TextView txtOneTimePurchase;
    @NonNull
    public final TextView txtProMood;
    @NonNull
    public final TextView txtSubscribedLifeTime;
    @NonNull
    public final TextView txtSubscribedMonthly;
    @NonNull
    public final TextView txtSubscribedYearly;
    @NonNull
    public final TextView txtYear;
    @NonNull
    public final TextView txtYearlyPrice;

    /**
     * Every view is passed positionally, and most share the TextView type. Reordering or inserting
     * a parameter would compile but would bind the wrong view to a field: for example, swapping
     * txtMonthlyPrice and txtYearlyPrice would show each price in the other's place.
     */
    protected ActivityProVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardForever, CardView cardMonthly, CardView cardYearly, ImageView icClose,
        ImageView icInfo, ImageView icLogo, ImageView imageDoneForever, ImageView imageDoneMonthly,
        ImageView imageDoneyearly, TextView linForeverPurchase, TextView linMonthPurchase,
        TextView linYearlyPurchase, TableLayout llBottom, FrameLayout llCard,
        LinearLayout llLifetime, LinearLayout llLifetimePrice, LinearLayout llMonthly,
        LinearLayout llMonthlyPrice, LinearLayout llYearly, LinearLayout llYearlyPrice,
        TextView proTitle1, TextView proTitle2, RecyclerView recyclerView,
        TextView txtBackupRestore, TextView txtCount, TextView txtForeverPrice,
        TextView txtLifetime, TextView txtMonthlyPrice, TextView txtMth, TextView txtOneTimePurchase,
        TextView txtProMood, TextView txtSubscribedLifeTime, TextView txtSubscribedMonthly,
        TextView txtSubscribedYearly, TextView txtYear, TextView txtYearlyPrice) {
        // The base class receives the local field count so it can size its tracking of observable
        // fields before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardForever = cardForever;
        this.cardMonthly = cardMonthly;
        this.cardYearly = cardYearly;
        this.icClose = icClose;
        this.icInfo = icInfo;
        this.icLogo = icLogo;
        this.imageDoneForever = imageDoneForever;
        this.imageDoneMonthly = imageDoneMonthly;
        this.imageDoneyearly = imageDoneyearly;
        this.linForeverPurchase = linForeverPurchase;
        this.linMonthPurchase = linMonthPurchase;
        this.linYearlyPurchase = linYearlyPurchase;
        this.llBottom = llBottom;
        this.llCard = llCard;
        this.llLifetime = llLifetime;
        this.llLifetimePrice = llLifetimePrice;
        this.llMonthly = llMonthly;
        this.llMonthlyPrice = llMonthlyPrice;
        this.llYearly = llYearly;
        this.llYearlyPrice = llYearlyPrice;
        this.proTitle1 = proTitle1;
        this.proTitle2 = proTitle2;
        this.recyclerView = recyclerView;
        this.txtBackupRestore = txtBackupRestore;
        this.txtCount = txtCount;
        this.txtForeverPrice = txtForeverPrice;
        this.txtLifetime = txtLifetime;
        this.txtMonthlyPrice = txtMonthlyPrice;
        this.txtMth = txtMth;
        this.txtOneTimePurchase = txtOneTimePurchase;
        this.txtProMood = txtProMood;
        this.txtSubscribedLifeTime = txtSubscribedLifeTime;
        this.txtSubscribedMonthly = txtSubscribedMonthly;
        this.txtSubscribedYearly = txtSubscribedYearly;
        this.txtYear = txtYear;
        this.txtYearlyPrice = txtYearlyPrice;
    }

    @NonNull
    public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root contributes layout parameters, and with attachToRoot true it also becomes the
        // parent of the inflated layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_pro_version and returns the binding typed by
        // the explicit generic argument.
        return ViewDataBinding.<ActivityProVersionBinding>inflateInternal(inflater, R.layout.activity_pro_version, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and no attach produce a detached hierarchy, which the caller must add to a
        // window or container.
        return ViewDataBinding.<ActivityProVersionBinding>inflateInternal(inflater, R.layout.activity_pro_version, null, false, component);
    }

    @NonNull
    public static ActivityProVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProVersionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID selects the binding built for the view, so the cast succeeds only for a
        // view inflated from activity_pro_version.
        return (ActivityProVersionBinding)bind(component, view, R.layout.activity_pro_version);
    }
}
