/*
 * Holds typed references to the login screen's eleven views and provides the static inflate and
 * bind entry points. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated versions that name
 * R.layout.activity_login. ActivityLoginBindingImpl maps the layout into slots, then calls the
 * protected constructor to fill the final fields.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

/**
 * Holds the views of activity_login: the email and password fields, the sign-in buttons and
 * the links to sign-up, password reset and the terms.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final LinearLayout llSignup;

  @NonNull
  public final LinearLayout llsigninWithGoogle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView showHideBtn;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView termsToUse;

  @NonNull
  public final TextView txtForgotPassword;

  /**
   * Parameters run in alphabetical order of field name, not layout position:
   * ActivityLoginBindingImpl passes slot 3 (et_email) first, slot 1 (iv_back) third and slot 11
   * (progress) seventh.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, EditText etPassword, ImageView ivBack, LinearLayout llSignIn,
      LinearLayout llSignup, LinearLayout llsigninWithGoogle, ProgressBar progress,
      ImageView showHideBtn, TextView skip, TextView termsToUse, TextView txtForgotPassword) {
    // Hands the observable-field count to ViewDataBinding before any view field is set; the login
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.llSignIn = llSignIn;
    this.llSignup = llSignup;
    this.llsigninWithGoogle = llsigninWithGoogle;
    this.progress = progress;
    this.showHideBtn = showHideBtn;
    this.skip = skip;
    this.termsToUse = termsToUse;
    this.txtForgotPassword = txtForgotPassword;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters to the inflated tree, and attachToRoot decides whether the tree
    // is also added to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must place getRoot() into a window or parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reads the binding for an existing login root; the default-component overload above calls this
   * one.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login; the cast relies on that layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
