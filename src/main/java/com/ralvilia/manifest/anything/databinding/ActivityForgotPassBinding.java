/*
 * Declares the fourteen typed view fields for activity_forgot_pass, plus the inflate and bind
 * entry points that produce a binding. The subclass ActivityForgotPassBindingImpl finds the views
 * by id and passes them to the constructor in parameter order. The fields are final and set only
 * there. The inflate and bind variants without a component argument forward to the deprecated ones
 * with DataBindingUtil's default component, which reach ViewDataBinding through
 * R.layout.activity_forgot_pass.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

/**
 * Holds the views of activity_forgot_pass. Its four input rows (email, OTP, new and
 * confirmed password) are shown one step at a time; TxtSend labels the single send button.
 */
public abstract class ActivityForgotPassBinding extends ViewDataBinding {
  @NonNull
  public final TextView TxtSend;

  @NonNull
  public final TextView TxtSignin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final EditText etconfirmpas;

  @NonNull
  public final EditText etnewPass;

  @NonNull
  public final CardView llConfirmpass;

  @NonNull
  public final CardView llEmail;

  @NonNull
  public final CardView llNewpass;

  @NonNull
  public final CardView llOTP;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final ProgressBar progressLoader;

  /**
   * showHideBtn and showHideBtn1 are filled from slots 7 and 10 of the Impl's array, the views
   * with ids R.id.showHideBtn and R.id.showHideBtn1.
   */
  @NonNull
  public final ImageView showHideBtn;

  @NonNull
  public final ImageView showHideBtn1;

  protected ActivityForgotPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TxtSend, TextView TxtSignin, EditText etEmail, EditText etOtp, EditText etconfirmpas,
      EditText etnewPass, CardView llConfirmpass, CardView llEmail, CardView llNewpass,
      CardView llOTP, LinearLayout llSend, ProgressBar progressLoader, ImageView showHideBtn,
      ImageView showHideBtn1) {
    // The arguments arrive in this parameter order from ActivityForgotPassBindingImpl: TxtSend
    // from slot 12, TxtSignin from slot 13, then etEmail from slot 2. Each assignment below keeps
    // that same name-to-view pairing.
    super(_bindingComponent, _root, _localFieldCount);
    this.TxtSend = TxtSend;
    this.TxtSignin = TxtSignin;
    this.etEmail = etEmail;
    this.etOtp = etOtp;
    this.etconfirmpas = etconfirmpas;
    this.etnewPass = etnewPass;
    this.llConfirmpass = llConfirmpass;
    this.llEmail = llEmail;
    this.llNewpass = llNewpass;
    this.llOTP = llOTP;
    this.llSend = llSend;
    this.progressLoader = progressLoader;
    this.showHideBtn = showHideBtn;
    this.showHideBtn1 = showHideBtn1;
  }

  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPassBinding>inflateInternal(inflater, R.layout.activity_forgot_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view comes back detached for the caller to add.
    return ViewDataBinding.<ActivityForgotPassBinding>inflateInternal(inflater, R.layout.activity_forgot_pass, null, false, component);
  }

  public static ActivityForgotPassBinding bind(@NonNull View view) {
    // Works on an already inflated view, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_forgot_pass; the cast relies on that layout id.
    return (ActivityForgotPassBinding)bind(component, view, R.layout.activity_forgot_pass);
  }
}
