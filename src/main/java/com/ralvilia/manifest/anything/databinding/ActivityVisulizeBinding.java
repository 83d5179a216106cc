/*
 * Exposes twenty-one typed view references from the activity_visulize layout to the code that
 * drives that screen. These include a third-party CircularProgressView, a KonfettiView, text
 * fields, card buttons and several container layouts. The static inflate methods create the tree
 * from R.layout.activity_visulize, while bind wraps a tree that is already inflated. Both routes
 * end in ViewDataBinding keyed by that layout id. The subclass ActivityVisulizeBindingImpl finds
 * each view and passes all of them to the protected constructor. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.vaibhavlakhera.circularprogressview.CircularProgressView;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class ActivityVisulizeBinding extends ViewDataBinding {
  /**
   * alertDialogDesire, bkgPaper and llShareDesire are RelativeLayout containers within the same
   * tree, and code can show or hide them as whole groups.
   */
  @NonNull
  public final RelativeLayout alertDialogDesire;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bkgPaper;

  @NonNull
  public final FrameLayout frm;

  @NonNull
  public final KonfettiView konfettiView;

  /**
   * The ll prefix does not fix a view type here: llDisc and llDisc1 are TextViews, llMusic and
   * llShare are ImageViews, and llOk and llStay are CardViews.
   */
  @NonNull
  public final TextView llDisc;

  @NonNull
  public final TextView llDisc1;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final ImageView llMusic;

  @NonNull
  public final CardView llOk;

  @NonNull
  public final LinearLayout llReady;

  @NonNull
  public final ImageView llShare;

  @NonNull
  public final RelativeLayout llShareDesire;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final CardView llStay;

  /**
   * This view comes from the com.vaibhavlakhera.circularprogressview library, so its progress API
   * is that library's and not a standard Android widget's.
   */
  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final TextView txtAlert;

  @NonNull
  public final TextView txtDesire;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtLabel;

  /**
   * The parameter order follows the field order, not the layout order, so a subclass must pass
   * each view in exactly this position; swapping two views of the same type would still compile
   * but would bind the wrong view.
   */
  protected ActivityVisulizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout alertDialogDesire, ImageView back, RelativeLayout bkgPaper, FrameLayout frm,
      KonfettiView konfettiView, TextView llDisc, TextView llDisc1, LinearLayout llDone,
      ImageView llMusic, CardView llOk, LinearLayout llReady, ImageView llShare,
      RelativeLayout llShareDesire, LinearLayout llStart, CardView llStay,
      CircularProgressView progressView, TextView txtAlert, TextView txtDesire, TextView txtDone,
      TextView txtError, TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDialogDesire = alertDialogDesire;
    this.back = back;
    this.bkgPaper = bkgPaper;
    this.frm = frm;
    this.konfettiView = konfettiView;
    this.llDisc = llDisc;
    this.llDisc1 = llDisc1;
    this.llDone = llDone;
    this.llMusic = llMusic;
    this.llOk = llOk;
    this.llReady = llReady;
    this.llShare = llShare;
    this.llShareDesire = llShareDesire;
    this.llStart = llStart;
    this.llStay = llStay;
    this.progressView = progressView;
    this.txtAlert = txtAlert;
    this.txtDesire = txtDesire;
    this.txtDone = txtDone;
    this.txtError = txtError;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static ActivityVisulizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisulizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added under root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityVisulizeBinding>inflateInternal(inflater, R.layout.activity_visulize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisulizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisulizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and returned unattached.
    return ViewDataBinding.<ActivityVisulizeBinding>inflateInternal(inflater, R.layout.activity_visulize, null, false, component);
  }

  @NonNull
  public static ActivityVisulizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisulizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_visulize tree, because the base bind
    // resolves the binding through that layout id.
    return (ActivityVisulizeBinding)bind(component, view, R.layout.activity_visulize);
  }
}
