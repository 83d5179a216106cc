/*
 * Holds typed references to the two CardViews (llMarge and lldelete) and two TextViews (txtMarge
 * and txtDelete) of the alarm_permission_dialog layout. The inflate overloads create that tree
 * from R.layout.alarm_permission_dialog, and bind wraps an existing one, both through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated variants.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public abstract class AlarmPermissionDialogBinding extends ViewDataBinding {
  /**
   * llMarge and lldelete are CardViews, and their text is held in txtMarge and txtDelete.
   */
  @NonNull
  public final CardView llMarge;

  @NonNull
  public final CardView lldelete;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtMarge;

  /**
   * The parameters are in field order; both pairs share a type, so passing them swapped would
   * compile but bind the wrong cards or texts.
   */
  protected AlarmPermissionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView llMarge, CardView lldelete, TextView txtDelete,
      TextView txtMarge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMarge = llMarge;
    this.lldelete = lldelete;
    this.txtDelete = txtDelete;
    this.txtMarge = txtMarge;
  }

  @NonNull
  public static AlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view,
    // for example as dialog content.
    return ViewDataBinding.<AlarmPermissionDialogBinding>inflateInternal(inflater, R.layout.alarm_permission_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the tree is returned free to be placed wherever the caller chooses.
    return ViewDataBinding.<AlarmPermissionDialogBinding>inflateInternal(inflater, R.layout.alarm_permission_dialog, null, false, component);
  }

  @NonNull
  public static AlarmPermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmPermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an alarm_permission_dialog tree, because the base bind resolves
    // it by that layout id.
    return (AlarmPermissionDialogBinding)bind(component, view, R.layout.alarm_permission_dialog);
  }
}
