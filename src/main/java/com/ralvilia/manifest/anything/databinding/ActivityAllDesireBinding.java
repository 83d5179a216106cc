/*
 * Holds typed references to the twenty-one views with ids in the activity_all_desire layout and
 * exposes static factories that inflate the layout or bind to a view tree already inflated from
 * it. Inflation and binding both go through ViewDataBinding with R.layout.activity_all_desire, and
 * the result is a concrete subclass whose constructor fills these final fields. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads,
 * so a caller-supplied component and the default one travel the same path.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ralvilia.manifest.anything.R;

public abstract class ActivityAllDesireBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout btnAdd;

  @NonNull
  public final ImageView btnDesire;

  @NonNull
  public final RelativeLayout btnDesireTab;

  @NonNull
  public final ImageView btnPro;

  @NonNull
  public final ImageView btnThought;

  @NonNull
  public final RelativeLayout btnThoughtTab;

  @NonNull
  public final LinearLayout framelayout;

  @NonNull
  public final FrameLayout frmMain;

  @NonNull
  public final RelativeLayout llDesire;

  @NonNull
  public final ImageView llFilter;

  @NonNull
  public final CardView llProMain;

  @NonNull
  public final ImageView llSearch;

  @NonNull
  public final ImageView llSummary;

  @NonNull
  public final RelativeLayout llThought;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDesire;

  @NonNull
  public final TextView txtPro;

  @NonNull
  public final TextView txtThought;

  @NonNull
  public final TextView txtToolTitle;

  /**
   * Takes the views in the fields' declaration order and assigns them one to one; since many
   * arguments share a type (seven RelativeLayouts, six ImageViews), a swapped argument would still
   * compile, so a subclass must match this order exactly.
   */
  protected ActivityAllDesireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RelativeLayout btnAdd, ImageView btnDesire,
      RelativeLayout btnDesireTab, ImageView btnPro, ImageView btnThought,
      RelativeLayout btnThoughtTab, LinearLayout framelayout, FrameLayout frmMain,
      RelativeLayout llDesire, ImageView llFilter, CardView llProMain, ImageView llSearch,
      ImageView llSummary, RelativeLayout llThought, RelativeLayout relativelayout, Toolbar toolbar,
      TextView txtDesire, TextView txtPro, TextView txtThought, TextView txtToolTitle) {
    // _localFieldCount is the number of observable fields the superclass must register listeners
    // for.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAdd = btnAdd;
    this.btnDesire = btnDesire;
    this.btnDesireTab = btnDesireTab;
    this.btnPro = btnPro;
    this.btnThought = btnThought;
    this.btnThoughtTab = btnThoughtTab;
    this.framelayout = framelayout;
    this.frmMain = frmMain;
    this.llDesire = llDesire;
    this.llFilter = llFilter;
    this.llProMain = llProMain;
    this.llSearch = llSearch;
    this.llSummary = llSummary;
    this.llThought = llThought;
    this.relativelayout = relativelayout;
    this.toolbar = toolbar;
    this.txtDesire = txtDesire;
    this.txtPro = txtPro;
    this.txtThought = txtThought;
    this.txtToolTitle = txtToolTitle;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root may be null and
   * only contributes layout parameters.
   */
  @NonNull
  public static ActivityAllDesireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, nullable, is kept by the binding so binding adapters that are instance methods
   * can be invoked through it.
   */
  @NonNull
  @Deprecated
  public static ActivityAllDesireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllDesireBinding>inflateInternal(inflater, R.layout.activity_all_desire, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with a null parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityAllDesireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and false mean the returned root is detached and has no container layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityAllDesireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllDesireBinding>inflateInternal(inflater, R.layout.activity_all_desire, null, false, component);
  }

  /**
   * Attaches to an existing view from activity_all_desire without inflating anything.
   */
  public static ActivityAllDesireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllDesireBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_all_desire, since bind picks
    // the binding class from that layout id.
    return (ActivityAllDesireBinding)bind(component, view, R.layout.activity_all_desire);
  }
}
