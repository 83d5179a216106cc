/*
 * Holds direct references to five views of the law of attraction layout and offers static
 * factories to inflate that layout or to bind a view that already exists. No bindable variable is
 * declared, so the binding only spares callers their own view lookups. Each inflate and bind
 * overload without a component argument forwards to the one that takes DataBindingUtil's default
 * component, which passes the layout id on to ViewDataBinding.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public abstract class LayoutLawOfAttractionBinding extends ViewDataBinding {
  @NonNull
  public final TextView llDisc2;

  @NonNull
  public final ImageView llLogo;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llWelcome;

  @NonNull
  public final TextView tName;

  /**
   * A subclass supplies views already found in the inflated hierarchy; the references are final
   * and fixed for the binding's life.
   */
  protected LayoutLawOfAttractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView llDisc2, ImageView llLogo, LinearLayout llMain, LinearLayout llWelcome,
      TextView tName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDisc2 = llDisc2;
    this.llLogo = llLogo;
    this.llMain = llMain;
    this.llWelcome = llWelcome;
    this.tName = tName;
  }

  @NonNull
  public static LayoutLawOfAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLawOfAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLawOfAttractionBinding>inflateInternal(inflater, R.layout.layout_law_of_attraction, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLawOfAttractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLawOfAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container's layout parameters apply and the caller must
    // attach the root view itself.
    return ViewDataBinding.<LayoutLawOfAttractionBinding>inflateInternal(inflater, R.layout.layout_law_of_attraction, null, false, component);
  }

  public static LayoutLawOfAttractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLawOfAttractionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against the layout_law_of_attraction id and casts the result
    // to this type.
    return (LayoutLawOfAttractionBinding)bind(component, view, R.layout.layout_law_of_attraction);
  }
}
