/*
 * Declares the typed views and the bindable model slot for activity_restore_list, plus static
 * inflate and bind entry points that resolve to R.layout.activity_restore_list. Overloads lacking
 * a component argument pass DataBindingUtil's default component to the deprecated versions, which
 * call inflateInternal or bind. The concrete subclass implements setModel and writes the model's
 * values into views it keeps itself.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.backupRestore.RestoreListModel;

/**
 * Holds the views of activity_restore_list. The empty-state icon, title and detail come
 * from the bound RestoreListModel; the activity switches between linData and linNoData.
 */
public abstract class ActivityRestoreListBinding extends ViewDataBinding {
  /**
   * The four view fields are final and are assigned only by the constructor.
   */
  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by the subclass's setModel; it starts null, and getModel returns whatever was last stored.
   */
  @Bindable
  protected RestoreListModel mModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 1 for its observed
   * model.
   */
  protected ActivityRestoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linData, LinearLayout linNoData, RecyclerView recycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linData = linData;
    this.linNoData = linNoData;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable RestoreListModel Model);

  @Nullable
  public RestoreListModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller adds the view
   * itself.
   */
  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, null, false, component);
  }

  /**
   * Binds to an already inflated view instead of inflating a new one.
   */
  public static ActivityRestoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_restore_list; the cast relies on that layout id.
    return (ActivityRestoreListBinding)bind(component, view, R.layout.activity_restore_list);
  }
}
