/*
 * Declares the image and two text views of the notification list row and a bindable
 * NotificationModel, plus static factories that inflate ro_notificationlist or bind a view that
 * already exists. Overloads without a component forward to the ones taking DataBindingUtil's
 * default component, which pass the layout id to ViewDataBinding. Subclasses supply setModel, and
 * getModel returns the mModel field that setter fills.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.modal.NotificationModel;

public abstract class RoNotificationlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgBlog;

  @NonNull
  public final TextView TxtAff;

  @NonNull
  public final TextView TxtTime;

  /**
   * Stored by the subclass's setModel; the Bindable mark gives it the BR.model id.
   */
  @Bindable
  protected NotificationModel mModel;

  /**
   * A subclass passes the three views already found in the inflated hierarchy; the fields are
   * final.
   */
  protected RoNotificationlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgBlog, TextView TxtAff, TextView TxtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgBlog = ImgBlog;
    this.TxtAff = TxtAff;
    this.TxtTime = TxtTime;
  }

  /**
   * Abstract so the subclass decides how a new model is stored and whether it triggers a rebind.
   */
  public abstract void setModel(@Nullable NotificationModel Model);

  @Nullable
  public NotificationModel getModel() {
    return mModel;
  }

  @NonNull
  public static RoNotificationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoNotificationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoNotificationlistBinding>inflateInternal(inflater, R.layout.ro_notificationlist, root, attachToRoot, component);
  }

  @NonNull
  public static RoNotificationlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoNotificationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<RoNotificationlistBinding>inflateInternal(inflater, R.layout.ro_notificationlist, null, false, component);
  }

  public static RoNotificationlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoNotificationlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against the ro_notificationlist id and casts the result to
    // this type.
    return (RoNotificationlistBinding)bind(component, view, R.layout.ro_notificationlist);
  }
}
