/*
 * Holds typed references to the help screen's views and offers the static ways to get one. Every
 * inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which passes
 * R.layout.activity_help to ViewDataBinding. ActivityHelpBindingImpl supplies the actual views
 * from its slot array.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

/**
 * Holds the views of activity_help: the back button, the theme-dependent logo and the
 * two rows that both open the rule screen.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final ImageView llLogo;

  @NonNull
  public final LinearLayout llSure;

  /**
   * Stores each view once in a final field; _localFieldCount is the number of observable fields
   * the subclass tracks, and ActivityHelpBindingImpl passes 0.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout llHelp, ImageView llLogo, LinearLayout llSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.llHelp = llHelp;
    this.llLogo = llLogo;
    this.llSure = llSure;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new views, and attachToRoot decides whether they are
    // also added to it.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_help; the cast relies on that layout id.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
