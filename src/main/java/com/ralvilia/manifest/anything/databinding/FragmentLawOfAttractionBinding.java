/*
 * Gives typed access to the views of the fragment_law_of_attraction layout. An abstract binding
 * keeps final references to the button row, the previous and next containers and their two image
 * views. Static factories either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in a ViewDataBinding call keyed by R.layout.fragment_law_of_attraction, which
 * returns the concrete binding that fills these fields.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public abstract class FragmentLawOfAttractionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llPrev;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView prev;

  /**
   * Subclasses pass in the views they located in the inflated tree, in this parameter order. The
   * local field count goes straight to the base class. Each view is stored once and never
   * reassigned.
   */
  protected FragmentLawOfAttractionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnLayout, LinearLayout llNext, LinearLayout llPrev,
      ImageView next, ImageView prev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.llNext = llNext;
    this.llPrev = llPrev;
    this.next = next;
    this.prev = prev;
  }

  /**
   * Fills in DataBindingUtil's default component and defers to the four-argument overload.
   */
  @NonNull
  public static FragmentLawOfAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLawOfAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true. With false and a non-null
    // root, the root only lends layout parameters.
    return ViewDataBinding.<FragmentLawOfAttractionBinding>inflateInternal(inflater, R.layout.fragment_law_of_attraction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLawOfAttractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLawOfAttractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller gets a detached tree that it must add to a
    // container itself.
    return ViewDataBinding.<FragmentLawOfAttractionBinding>inflateInternal(inflater, R.layout.fragment_law_of_attraction, null, false, component);
  }

  public static FragmentLawOfAttractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLawOfAttractionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is keyed by this layout id. The cast assumes the binding it returns
    // belongs to this layout.
    return (FragmentLawOfAttractionBinding)bind(component, view, R.layout.fragment_law_of_attraction);
  }
}
