/*
 * Binds the item_ad_large layout, exposing flAdViewHolder as a FrameLayout and shimmerLarge typed
 * only as View. Static factories inflate that layout or attach to a view already inflated from it.
 * Each ends in a ViewDataBinding call keyed by R.layout.item_ad_large.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public abstract class ItemAdLargeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdViewHolder;

  @NonNull
  public final View shimmerLarge;

  /**
   * Because shimmerLarge is a plain View, callers must cast it before any call specific to a
   * subclass.
   */
  protected ItemAdLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdViewHolder, View shimmerLarge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdViewHolder = flAdViewHolder;
    this.shimmerLarge = shimmerLarge;
  }

  @NonNull
  public static ItemAdLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree stays
    // detached.
    return ViewDataBinding.<ItemAdLargeBinding>inflateInternal(inflater, R.layout.item_ad_large, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller must add the returned root to a container.
    return ViewDataBinding.<ItemAdLargeBinding>inflateInternal(inflater, R.layout.item_ad_large, null, false, component);
  }

  public static ItemAdLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base call returning this layout's binding for the view.
    return (ItemAdLargeBinding)bind(component, view, R.layout.item_ad_large);
  }
}
