/*
 * Gives typed access to ten views in the activity_welcome layout: a back image, a logo image,
 * three TextViews, a RelativeLayout llMain and four LinearLayouts, among them btnLayout, llYes and
 * llSure. The inflate overloads build that tree from R.layout.activity_welcome, and bind attaches
 * to one that has already been inflated. Both paths go through ViewDataBinding using that layout
 * id. ActivityWelcomeBindingImpl locates the views and calls the protected constructor. Overloads
 * that take no component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnLayout;

  /**
   * llDisc and llDisc2 are TextViews despite their prefix, and tName is the third TextView.
   */
  @NonNull
  public final TextView llDisc;

  @NonNull
  public final TextView llDisc2;

  @NonNull
  public final ImageView llLogo;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final LinearLayout llWelcome;

  /**
   * llYes and llSure are LinearLayouts rather than button widgets, so any click handling must be
   * set on the layouts themselves.
   */
  @NonNull
  public final LinearLayout llYes;

  @NonNull
  public final TextView tName;

  /**
   * Views arrive in field order, which the subclass must respect; TextView and LinearLayout each
   * appear several times, so a swap would not be caught at compile time.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout btnLayout, TextView llDisc, TextView llDisc2, ImageView llLogo,
      RelativeLayout llMain, LinearLayout llSure, LinearLayout llWelcome, LinearLayout llYes,
      TextView tName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnLayout = btnLayout;
    this.llDisc = llDisc;
    this.llDisc2 = llDisc2;
    this.llLogo = llLogo;
    this.llMain = llMain;
    this.llSure = llSure;
    this.llWelcome = llWelcome;
    this.llYes = llYes;
    this.tName = tName;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or whether root only lends its layout
    // parameters.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent and is not attached to any view.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // This only works on a view inflated from activity_welcome, since the base bind is keyed by
    // that layout id.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
