/*
 * Gives callers typed access to the views of the dialog_delete layout, plus static ways to obtain
 * one. The inflate overloads all end in inflateInternal with R.layout.dialog_delete, and the bind
 * overloads attach to a view already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated component-taking forms,
 * which do the real work. The view fields are set once in the constructor and never change.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

/**
 * Holds the views of dialog_delete: the message txtDelete, the confirm card llOk and the
 * close icon.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icClose;

  @NonNull
  public final CardView llOk;

  @NonNull
  public final TextView txtDelete;

  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClose, CardView llOk, TextView txtDelete) {
    // ViewDataBinding uses the local field count to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.llOk = llOk;
    this.txtDelete = txtDelete;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the returned root has no container layout parameters, and the caller
    // must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
  }

  public static DialogDeleteBinding bind(@NonNull View view) {
    // The default component is null unless the app has set one with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_delete; the cast relies on that layout id.
    return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
  }
}
