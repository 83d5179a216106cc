/*
 * Holds typed references to the back ImageView and the ViewPager field viepager from the
 * activity_theme layout. The inflate overloads create the tree from R.layout.activity_theme, and
 * bind attaches to an existing one, both through ViewDataBinding. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and then forward to the deprecated
 * overloads that take it explicitly.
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
import androidx.viewpager.widget.ViewPager;

import com.ralvilia.manifest.anything.R;

public abstract class ActivityThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager viepager;

  protected ActivityThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ViewPager viepager) {
    // Both views are fixed for the binding's life; a subclass maps them from the inflated tree and
    // passes them in.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.viepager = viepager;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Setting attachToRoot to true adds the inflated tree to root; with false, root only shapes
    // the layout parameters.
    return ViewDataBinding.<ActivityThemeBinding>inflateInternal(inflater, R.layout.activity_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller is responsible for placing the returned root view.
    return ViewDataBinding.<ActivityThemeBinding>inflateInternal(inflater, R.layout.activity_theme, null, false, component);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_theme, because the lookup is keyed by that
    // layout id.
    return (ActivityThemeBinding)bind(component, view, R.layout.activity_theme);
  }
}
