/*
 * Declares the view references and the bindable PremiumModel variable for the pro plan adapter
 * layout, plus static factories that build an instance by inflating layout_adapter_pro or by
 * binding an existing view. Each inflate and bind overload without a component forwards to the one
 * taking DataBindingUtil's default component, which hands the layout id to ViewDataBinding.
 * Subclasses supply setData, and getData returns the mData field that setter fills.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.modal.PremiumModel;

public abstract class LayoutAdapterProBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardYearly;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView linYearlyPurchase;

  @NonNull
  public final FrameLayout llCard;

  @NonNull
  public final LinearLayout llYearly;

  @NonNull
  public final LinearLayout llYearlyPrice;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtSubscribedYearly;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final TextView txtYearlyPrice;

  /**
   * Read by the subclass's binding pass; the Bindable mark gives it the BR.data id that
   * notifyPropertyChanged reports.
   */
  @Bindable
  protected PremiumModel mData;

  /**
   * A subclass passes views it has already found in the inflated hierarchy; each goes into a final
   * field, so the references cannot change for the life of the binding.
   */
  protected LayoutAdapterProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardYearly, ImageView imgTick, TextView linYearlyPurchase,
      FrameLayout llCard, LinearLayout llYearly, LinearLayout llYearlyPrice, TextView txtDiscount,
      TextView txtSubscribedYearly, TextView txtYear, TextView txtYearlyPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardYearly = cardYearly;
    this.imgTick = imgTick;
    this.linYearlyPurchase = linYearlyPurchase;
    this.llCard = llCard;
    this.llYearly = llYearly;
    this.llYearlyPrice = llYearlyPrice;
    this.txtDiscount = txtDiscount;
    this.txtSubscribedYearly = txtSubscribedYearly;
    this.txtYear = txtYear;
    this.txtYearlyPrice = txtYearlyPrice;
  }

  /**
   * Abstract so the subclass can store the model, mark it dirty and schedule a rebind in one
   * place.
   */
  public abstract void setData(@Nullable PremiumModel Data);

  @Nullable
  public PremiumModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAdapterProBinding>inflateInternal(inflater, R.layout.layout_adapter_pro, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a container itself.
    return ViewDataBinding.<LayoutAdapterProBinding>inflateInternal(inflater, R.layout.layout_adapter_pro, null, false, component);
  }

  public static LayoutAdapterProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdapterProBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against the layout_adapter_pro id and casts the result to this
    // type.
    return (LayoutAdapterProBinding)bind(component, view, R.layout.layout_adapter_pro);
  }
}
