/*
 * Holds typed references to the views of the activity_disclosure layout: an agree button, a logo,
 * three cards with their images, a label, and a top panel. The protected constructor takes the
 * views from a concrete subclass in a fixed order and stores each one in a public final field. The
 * static inflate overloads create a fresh tree from the layout, and bind attaches to an existing
 * one. Both paths go through ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public abstract class ActivityDisclosureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton agreeAndContinue;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final ImageView llPermission;

  @NonNull
  public final ImageView llPrivacy;

  @NonNull
  public final ImageView llTerms;

  @NonNull
  public final CardView privacyPolicy;

  @NonNull
  public final TextView termsLabel;

  @NonNull
  public final CardView termsOfService;

  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final CardView userAgreement;

  protected ActivityDisclosureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton agreeAndContinue, ImageView icLogo, ImageView llPermission,
      ImageView llPrivacy, ImageView llTerms, CardView privacyPolicy, TextView termsLabel,
      CardView termsOfService, RelativeLayout topPanel, CardView userAgreement) {
    // The parent keeps the component, the root and the count of observable fields the subclass
    // tracks. After that, each of the ten views is assigned once, since the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeAndContinue = agreeAndContinue;
    this.icLogo = icLogo;
    this.llPermission = llPermission;
    this.llPrivacy = llPrivacy;
    this.llTerms = llTerms;
    this.privacyPolicy = privacyPolicy;
    this.termsLabel = termsLabel;
    this.termsOfService = termsOfService;
    this.topPanel = topPanel;
    this.userAgreement = userAgreement;
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default component. attachToRoot decides whether the new tree is
    // added to root or only uses it for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_disclosure is the key inflateInternal uses to build the matching concrete
    // binding, and the result comes back typed as ActivityDisclosureBinding.
    return ViewDataBinding.<ActivityDisclosureBinding>inflateInternal(inflater, R.layout.activity_disclosure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is detached and has no parent-derived
    // layout params until the caller places it.
    return ViewDataBinding.<ActivityDisclosureBinding>inflateInternal(inflater, R.layout.activity_disclosure, null, false, component);
  }

  public static ActivityDisclosureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisclosureBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent bind is called with the component first and the layout id last. The cast is valid
    // only when view was inflated from activity_disclosure.
    return (ActivityDisclosureBinding)bind(component, view, R.layout.activity_disclosure);
  }
}
