/*
 * Declares the two view fields of activity_good_known, back and llLogo, which are set once through
 * the constructor. The static inflate and bind methods create or attach a binding for that layout
 * by its id R.layout.activity_good_known, using DataBindingUtil's default component unless one is
 * given.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

/**
 * Holds the views of activity_good_known: the back button and the theme-dependent logo.
 */
public abstract class ActivityGoodKnownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView llLogo;

  protected ActivityGoodKnownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView llLogo) {
    // _localFieldCount tells the base how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llLogo = llLogo;
  }

  @NonNull
  public static ActivityGoodKnownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodKnownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodKnownBinding>inflateInternal(inflater, R.layout.activity_good_known, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodKnownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodKnownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view is returned detached.
    return ViewDataBinding.<ActivityGoodKnownBinding>inflateInternal(inflater, R.layout.activity_good_known, null, false, component);
  }

  public static ActivityGoodKnownBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_good_known instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodKnownBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_good_known; the cast relies on that layout id.
    return (ActivityGoodKnownBinding)bind(component, view, R.layout.activity_good_known);
  }
}
