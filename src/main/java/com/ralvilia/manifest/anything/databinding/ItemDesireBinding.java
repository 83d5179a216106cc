/*
 * Gives typed access to six views of the item_desire layout: a card, a main container, a manifest
 * row, a menu image and two text views for name and time. Static factories inflate that layout or
 * attach to a view already inflated from it. Each factory ends in a ViewDataBinding call keyed by
 * R.layout.item_desire, which returns the concrete binding that fills these final fields.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public abstract class ItemDesireBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final LinearLayout llManifest;

  @NonNull
  public final ImageView llMenu;

  @NonNull
  public final TextView llName;

  @NonNull
  public final TextView llTime;

  /**
   * llName and llTime are both TextView, so only their position in this parameter list keeps them
   * apart; a subclass must pass them in this order.
   */
  protected ItemDesireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItem, RelativeLayout llMain, LinearLayout llManifest, ImageView llMenu,
      TextView llName, TextView llTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.llMain = llMain;
    this.llManifest = llManifest;
    this.llMenu = llMenu;
    this.llName = llName;
    this.llTime = llTime;
  }

  @NonNull
  public static ItemDesireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDesireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemDesireBinding>inflateInternal(inflater, R.layout.item_desire, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDesireBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component variant with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDesireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached tree that the caller adds to a container
    // itself.
    return ViewDataBinding.<ItemDesireBinding>inflateInternal(inflater, R.layout.item_desire, null, false, component);
  }

  public static ItemDesireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDesireBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_desire. The cast relies on the base call returning
    // this layout's binding.
    return (ItemDesireBinding)bind(component, view, R.layout.item_desire);
  }
}
