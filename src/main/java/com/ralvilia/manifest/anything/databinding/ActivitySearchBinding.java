/*
 * Declares the typed views of activity_search, with no bindable variable, and static inflate and
 * bind entry points tied to R.layout.activity_search. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated versions, which call inflateInternal or
 * bind. The constructor stores each view once in a final field, so callers can read the views
 * right after inflate.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.manifest.anything.R;

/**
 * Holds the views of activity_search. searchView is the platform SearchView, because the
 * activity restyles it through android:id lookups.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * progress and progressLoader are two distinct views, and neither is shown or hidden here.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * An AppCompat Toolbar, so it can be passed to setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, ProgressBar progressLoader, RecyclerView recyclerview,
      SearchView searchView, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.progressLoader = progressLoader;
    this.recyclerview = recyclerview;
    this.searchView = searchView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters, and the caller attaches the
   * view.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_search rather than inflating one.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_search; the cast relies on that layout id.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
