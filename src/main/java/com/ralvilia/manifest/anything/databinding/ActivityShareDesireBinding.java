/*
 * Declares the typed view handles and the AllDesire model field for the activity_share_desire
 * layout, plus static factories that inflate the layout or wrap an existing root. Overloads
 * without a component argument add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those hand R.layout.activity_share_desire to the data-binding runtime,
 * which returns the matching concrete binding. The view fields are assigned once by the
 * constructor from views the subclass located; the model is written only through the subclass's
 * setModel and read back through getModel.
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
import com.ralvilia.manifest.anything.modal.AllDesire;

/**
 * Holds the views of activity_share_desire. The card llMain shows the desire name of
 * the bound AllDesire and is what gets rendered and shared; the ad area sits below it.
 */
public abstract class ActivityShareDesireBinding extends ViewDataBinding {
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
   * Null until setModel is called; getModel returns whatever was last stored, including null.
   */
  @Bindable
  protected AllDesire mModel;

  /**
   * The view parameters come in field-name order. The desire implementation passes 0 for
   * _localFieldCount, because it observes nothing.
   */
  protected ActivityShareDesireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, FrameLayout flAdViewHolder, CardView llMain, View shimmerLarge,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.flAdViewHolder = flAdViewHolder;
    this.llMain = llMain;
    this.shimmerLarge = shimmerLarge;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable AllDesire Model);

  @Nullable
  public AllDesire getModel() {
    return mModel;
  }

  /**
   * Inflates the layout and, if attachToRoot is true, adds the result to root; otherwise root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityShareDesireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDesireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareDesireBinding>inflateInternal(inflater, R.layout.activity_share_desire, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityShareDesireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDesireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareDesireBinding>inflateInternal(inflater, R.layout.activity_share_desire, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from activity_share_desire; it looks up or
   * creates the binding for that view.
   */
  public static ActivityShareDesireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareDesireBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_share_desire; the cast relies on that layout id.
    return (ActivityShareDesireBinding)bind(component, view, R.layout.activity_share_desire);
  }
}
