/*
 * Holds typed references to the views of the activity_add_desire layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_add_desire,
 * and these return a concrete subclass whose constructor fills the final fields below. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one, so all paths share the same two calls.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityAddDesireBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout alertDialog;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bkgPaper;

  @NonNull
  public final EditText etQuetion;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final TextView llDisc;

  @NonNull
  public final CardView llName;

  @NonNull
  public final CardView llOk;

  @NonNull
  public final TextView llQuestion;

  @NonNull
  public final TextView llSize;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtError;

  /**
   * The view arguments arrive in the same order the fields are declared and are stored one to one,
   * so a subclass must keep that order; _localFieldCount tells the superclass how many observable
   * fields it has to track.
   */
  protected ActivityAddDesireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout alertDialog, ImageView back, RelativeLayout bkgPaper, EditText etQuetion,
      LinearLayout llContinue, TextView llDisc, CardView llName, CardView llOk, TextView llQuestion,
      TextView llSize, TextView txtContinue, TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDialog = alertDialog;
    this.back = back;
    this.bkgPaper = bkgPaper;
    this.etQuetion = etQuetion;
    this.llContinue = llContinue;
    this.llDisc = llDisc;
    this.llName = llName;
    this.llOk = llOk;
    this.llQuestion = llQuestion;
    this.llSize = llSize;
    this.txtContinue = txtContinue;
    this.txtError = txtError;
  }

  /**
   * With attachToRoot true the new layout is added to root; with false, root (which may be null)
   * only supplies layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static ActivityAddDesireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, which may be null, is kept by the binding for binding adapters that are
   * instance methods of a component.
   */
  @NonNull
  @Deprecated
  public static ActivityAddDesireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDesireBinding>inflateInternal(inflater, R.layout.activity_add_desire, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDesireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root carries no layout
   * parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityAddDesireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDesireBinding>inflateInternal(inflater, R.layout.activity_add_desire, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_add_desire instead of inflating a new
   * copy.
   */
  public static ActivityAddDesireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDesireBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from activity_add_desire; bind looks up the binding
    // class by that layout id.
    return (ActivityAddDesireBinding)bind(component, view, R.layout.activity_add_desire);
  }
}
