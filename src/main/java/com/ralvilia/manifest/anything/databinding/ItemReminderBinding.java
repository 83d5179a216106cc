/*
 * Holds references to five views of the item_reminder layout: two card views, a check box, a
 * linear layout and a text view. Static factories build an instance either by inflating that
 * layout or by binding to a view already inflated from it. The overloads without a component
 * argument fetch the default binding component and pass it to the component-taking overloads,
 * which give ViewDataBinding the layout id. The layout declares no data variable, so callers write
 * to the view fields directly.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public abstract class ItemReminderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final CheckBox cbIsActive;

  @NonNull
  public final CardView ivSelect;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final TextView txtReminder;

  /**
   * Receives the views already found in the inflated hierarchy and keeps them in final fields.
   * _localFieldCount is passed on so the base class can size its table of observed fields.
   */
  protected ItemReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMain, CheckBox cbIsActive, CardView ivSelect, LinearLayout llSwitch,
      TextView txtReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMain = cardMain;
    this.cbIsActive = cbIsActive;
    this.ivSelect = ivSelect;
    this.llSwitch = llSwitch;
    this.txtReminder = txtReminder;
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set globally on DataBindingUtil, and may be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_reminder, root, attachToRoot,
   *     component)
   */
  @Deprecated
  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. A null root gives the new
    // view no parent.
    return ViewDataBinding.<ItemReminderBinding>inflateInternal(inflater, R.layout.item_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_reminder, null, false,
   *     component)
   */
  @Deprecated
  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemReminderBinding>inflateInternal(inflater, R.layout.item_reminder, null, false, component);
  }

  public static ItemReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_reminder, since ViewDataBinding.bind
    // chooses the binding class by that layout id.
    return (ItemReminderBinding)bind(component, view, R.layout.item_reminder);
  }
}
