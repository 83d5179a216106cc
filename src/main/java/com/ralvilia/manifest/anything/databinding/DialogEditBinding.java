/*
 * Exposes the dialog_edit layout's views as final typed fields, together with a RegisterModel
 * variable, and offers inflate and bind factories that all route to ViewDataBinding with
 * R.layout.dialog_edit. The model is stored in mModel. setModel is left to the concrete subclass,
 * which decides how the value reaches the views, while getModel only reads the field back.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated forms that do the work.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.data.post.model.RegisterModel;

/**
 * Holds the views of dialog_edit. Name, phone and bio of the bound RegisterModel are filled
 * into etName, etPhone and etBio; llOk saves and icClose dismisses.
 */
public abstract class DialogEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBio;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView llBio;

  @NonNull
  public final CardView llBkgMusic;

  @NonNull
  public final TextView llName;

  @NonNull
  public final CardView llOk;

  @NonNull
  public final TextView llPhone;

  @NonNull
  public final CardView llTextToSpeech;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected RegisterModel mModel;

  protected DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBio, EditText etName, EditText etPhone, ImageView icClose, TextView llBio,
      CardView llBkgMusic, TextView llName, CardView llOk, TextView llPhone, CardView llTextToSpeech,
      TextView txtTitle) {
    // The parameters are in alphabetical order of field name, and the subclass must pass views in
    // that order; swapping two CardViews or two EditTexts would compile but bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBio = etBio;
    this.etName = etName;
    this.etPhone = etPhone;
    this.icClose = icClose;
    this.llBio = llBio;
    this.llBkgMusic = llBkgMusic;
    this.llName = llName;
    this.llOk = llOk;
    this.llPhone = llPhone;
    this.llTextToSpeech = llTextToSpeech;
    this.txtTitle = txtTitle;
  }

  public abstract void setModel(@Nullable RegisterModel Model);

  @Nullable
  public RegisterModel getModel() {
    // Returns the last stored model, or null if none was stored.
    return mModel;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<DialogEditBinding>inflateInternal(inflater, R.layout.dialog_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must place the returned root in a container.
    return ViewDataBinding.<DialogEditBinding>inflateInternal(inflater, R.layout.dialog_edit, null, false, component);
  }

  public static DialogEditBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_edit; the cast relies on that layout id.
    return (DialogEditBinding)bind(component, view, R.layout.dialog_edit);
  }
}
