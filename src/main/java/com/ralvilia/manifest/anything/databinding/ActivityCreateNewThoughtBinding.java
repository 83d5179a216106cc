/*
 * Holds typed references to the views of the activity_create_new_thought layout: a back image, a
 * card with an EditText, progress and action views, and three TextViews. A concrete subclass
 * passes the views to the protected constructor, which stores each one in a public final field.
 * The static inflate overloads and bind helpers are the entry points. They fill in
 * DataBindingUtil's default component when none is given, and all of them resolve through
 * ViewDataBinding using this layout's resource id.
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

public abstract class ActivityCreateNewThoughtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardThought;

  @NonNull
  public final EditText etThought;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final TextView llThought;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final LinearLayout sendThought;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtTotal;

  protected ActivityCreateNewThoughtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, CardView cardThought, EditText etThought,
      LinearLayout llContinue, TextView llThought, ProgressBar progressLoader,
      LinearLayout sendThought, TextView title, TextView txtTotal) {
    // ViewDataBinding receives the component, the root and the observable field count. The eleven
    // view arguments are then copied in parameter order, so a subclass that reorders its super
    // call assigns views to the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cardThought = cardThought;
    this.etThought = etThought;
    this.llContinue = llContinue;
    this.llThought = llThought;
    this.progressLoader = progressLoader;
    this.sendThought = sendThought;
    this.title = title;
    this.txtTotal = txtTotal;
  }

  @NonNull
  public static ActivityCreateNewThoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here. Passing a non-null root with attachToRoot false
    // still lets the root's layout params apply without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNewThoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_create_new_thought and returns its binding, cast to this
    // type through the explicit type argument.
    return ViewDataBinding.<ActivityCreateNewThoughtBinding>inflateInternal(inflater, R.layout.activity_create_new_thought, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateNewThoughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNewThoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params that depend on a parent are not
    // resolved and the caller adds the root view itself.
    return ViewDataBinding.<ActivityCreateNewThoughtBinding>inflateInternal(inflater, R.layout.activity_create_new_thought, null, false, component);
  }

  public static ActivityCreateNewThoughtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateNewThoughtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The parent bind looks up the binding by layout id for a view that is already inflated.
    // Passing a view from another layout breaks this cast.
    return (ActivityCreateNewThoughtBinding)bind(component, view, R.layout.activity_create_new_thought);
  }
}
