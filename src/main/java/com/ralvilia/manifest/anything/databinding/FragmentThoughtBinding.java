/*
 * Holds the views of the fragment_thought layout: two progress bars, a RecyclerView and a
 * SwipeRefreshLayout. Static factories inflate fragment_thought or bind a view already inflated
 * from it. Each reaches a ViewDataBinding call with that layout id, which returns the concrete
 * binding that fills these final fields.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.manifest.anything.R;

public abstract class FragmentThoughtBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final RecyclerView rvThought;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Both ProgressBar parameters share a type, so a subclass must keep progress first and
   * progressLoader second.
   */
  protected FragmentThoughtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, ProgressBar progressLoader, RecyclerView rvThought,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.progressLoader = progressLoader;
    this.rvThought = rvThought;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentThoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. With false, root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentThoughtBinding>inflateInternal(inflater, R.layout.fragment_thought, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThoughtBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component variant with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentThoughtBinding>inflateInternal(inflater, R.layout.fragment_thought, null, false, component);
  }

  public static FragmentThoughtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThoughtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base call returns the binding registered for fragment_thought.
    return (FragmentThoughtBinding)bind(component, view, R.layout.fragment_thought);
  }
}
