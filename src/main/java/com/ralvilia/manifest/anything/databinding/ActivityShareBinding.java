/*
 * Declares the typed view handles and the model field for the activity_share layout, plus the
 * static ways to get an instance: inflating the layout or wrapping a root that is already
 * inflated. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload. That overload
 * passes R.layout.activity_share to the data-binding runtime, which picks the concrete subclass
 * for that layout id. The view fields are final and set once by the constructor; subclasses write
 * mModel in setModel.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.data.post.PostModel;

/**
 * Holds the views of activity_share. The card llMain shows the text and author of the bound
 * PostModel and is what gets rendered and shared; the ad area sits below it.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final FrameLayout flAdViewHolder;

  @NonNull
  public final CardView llMain;

  @NonNull
  public final View shimmerLarge;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setModel runs. getModel returns it as stored, so callers must handle null.
   */
  @Bindable
  protected PostModel mModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the share
   * implementation passes 1, for the model. The view parameters follow field-name order, not the
   * order of the views in the layout.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, FrameLayout flAdViewHolder, CardView llMain, View shimmerLarge,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.flAdViewHolder = flAdViewHolder;
    this.llMain = llMain;
    this.shimmerLarge = shimmerLarge;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable PostModel Model);

  @Nullable
  public PostModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the new root is not added
   * to it.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_share. The lookup relies on the tags that
   * layout put on its views.
   */
  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_share; the cast relies on that layout id.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
