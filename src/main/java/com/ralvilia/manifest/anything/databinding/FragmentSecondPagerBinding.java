/*
 * Exposes nine views of the fragment_second_pager layout as final fields. Among them are the
 * welcome and description text views, the logo image, the description container, and the previous
 * and finish button rows. Static factories inflate that layout or attach to an existing view from
 * it. Each path ends in a ViewDataBinding call keyed by R.layout.fragment_second_pager, which
 * returns the concrete binding that fills these fields.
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

public abstract class FragmentSecondPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView llDisc;

  @NonNull
  public final TextView llDisc2;

  @NonNull
  public final LinearLayout llDiscMain;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final ImageView llLogo;

  @NonNull
  public final LinearLayout llPrev;

  @NonNull
  public final TextView llWelcome;

  @NonNull
  public final ImageView prev;

  /**
   * Parameters arrive in alphabetical field order. A subclass must pass each located view in its
   * position, because the types alone cannot catch a swap among the three TextViews or among the
   * four LinearLayouts.
   */
  protected FragmentSecondPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnLayout, TextView llDisc, TextView llDisc2,
      LinearLayout llDiscMain, LinearLayout llFinish, ImageView llLogo, LinearLayout llPrev,
      TextView llWelcome, ImageView prev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.llDisc = llDisc;
    this.llDisc2 = llDisc2;
    this.llDiscMain = llDiscMain;
    this.llFinish = llFinish;
    this.llLogo = llLogo;
    this.llPrev = llPrev;
    this.llWelcome = llWelcome;
    this.prev = prev;
  }

  @NonNull
  public static FragmentSecondPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecondPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true the inflated tree is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentSecondPagerBinding>inflateInternal(inflater, R.layout.fragment_second_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecondPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component handoff as above, but with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecondPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached tree that the caller must place in a
    // container.
    return ViewDataBinding.<FragmentSecondPagerBinding>inflateInternal(inflater, R.layout.fragment_second_pager, null, false, component);
  }

  public static FragmentSecondPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast relies on the base call returning
    // this layout's binding.
    return (FragmentSecondPagerBinding)bind(component, view, R.layout.fragment_second_pager);
  }
}
