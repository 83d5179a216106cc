/*
 * Holds typed references to the views of the activity_comments layout. The constructor stores them
 * in public final fields, and the static inflate and bind helpers produce the concrete binding
 * through ViewDataBinding. Overloads without a component argument pass DataBindingUtil's default
 * component. Overloads without a parent inflate with a null root and no attachment, and bind wraps
 * a view already inflated from this layout.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.manifest.anything.R;

public abstract class ActivityCommentsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout TxtNodata;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView recyclerQuestions;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout TxtNodata, ImageView imgNoData, ProgressBar progress, ProgressBar progressLoader,
      RecyclerView recyclerQuestions, SwipeRefreshLayout swipeRefresh, TextView title,
      Toolbar toolbar) {
    // The root and the local field count go straight to ViewDataBinding, and the eight view
    // references below come from the subclass's super call in its own order.
    super(_bindingComponent, _root, _localFieldCount);
    this.TxtNodata = TxtNodata;
    this.imgNoData = imgNoData;
    this.progress = progress;
    this.progressLoader = progressLoader;
    this.recyclerQuestions = recyclerQuestions;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload. The view is inflated
    // against root but attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding inflateInternal creates, so this method only
    // returns bindings for activity_comments.
    return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated tree unattached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, null, false, component);
  }

  public static ActivityCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_comments layout, because the parent
    // bind picks the binding class from the layout id given here.
    return (ActivityCommentsBinding)bind(component, view, R.layout.activity_comments);
  }
}
