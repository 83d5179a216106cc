/*
 * Declares the typed handles for the sign-up screen's views: three text fields, a visibility
 * toggle image, a create button area, a sign-in link and a progress bar. It also provides the
 * static entry points that inflate activity_sign_up or wrap an inflated root. The fields are final
 * and assigned once by the constructor, from views the subclass found in the tree. There is no
 * data variable, so the class offers only view access. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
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
 * Holds the views of activity_sign_up: name, email and password fields, the create button
 * and the link back to sign-in.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView TxtSignin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView showHideBtn;

  /**
   * Parameter order follows field-name order, with the capitalised TxtSignin first; it does not
   * follow the order of the views in the layout.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TxtSignin, EditText etEmail, EditText etName, EditText etPassword,
      LinearLayout llCreate, ProgressBar progress, ImageView showHideBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TxtSignin = TxtSignin;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.llCreate = llCreate;
    this.progress = progress;
    this.showHideBtn = showHideBtn;
  }

  /**
   * If attachToRoot is false, root only supplies layout params and the new view is not added to
   * it.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the result is left unattached.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * Wraps an already inflated activity_sign_up root. The view must come from that layout for the
   * lookup and cast to work.
   */
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_sign_up; the cast relies on that layout id.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
