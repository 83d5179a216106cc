/*
 * Gives typed access to the law-of-attraction screen: a back ImageView and the nested binding of
 * an included section. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated versions that name
 * R.layout.activity_law_of_attraction. ActivityLawOfAttractionBindingImpl builds both fields,
 * including the child binding, from one slot array.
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
 * Holds the views of activity_law_of_attraction. layoutLaw is the binding of the
 * included layout_law_of_attraction, so its logo is reached as layoutLaw.llLogo.
 */
public abstract class ActivityLawOfAttractionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * A ViewDataBinding rather than a View; ActivityLawOfAttractionBindingImpl forwards
   * invalidation, pending checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final LayoutLawOfAttractionBinding layoutLaw;

  /**
   * Both references arrive already built; the child binding is created while the subclass maps the
   * layout, not here.
   */
  protected ActivityLawOfAttractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LayoutLawOfAttractionBinding layoutLaw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.layoutLaw = layoutLaw;
  }

  @NonNull
  public static ActivityLawOfAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLawOfAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and attachToRoot chooses whether the inflated tree is added to
    // it.
    return ViewDataBinding.<ActivityLawOfAttractionBinding>inflateInternal(inflater, R.layout.activity_law_of_attraction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLawOfAttractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLawOfAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityLawOfAttractionBinding>inflateInternal(inflater, R.layout.activity_law_of_attraction, null, false, component);
  }

  public static ActivityLawOfAttractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLawOfAttractionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_law_of_attraction; the cast relies on that layout id.
    return (ActivityLawOfAttractionBinding)bind(component, view, R.layout.activity_law_of_attraction);
  }
}
