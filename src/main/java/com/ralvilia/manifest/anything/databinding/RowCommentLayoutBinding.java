/*
 * Declares the views of the comment row layout and a bindable CommentReqmodel, plus static
 * factories that inflate row_comment_layout or bind a view that already exists. The placeholder
 * field is a CircleImageView from the hdodenhof library rather than a plain ImageView. Overloads
 * without a component forward to the ones taking DataBindingUtil's default component, and those
 * hand the layout id to ViewDataBinding. Subclasses supply setModel, and getModel returns the
 * mModel field that setter fills.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.data.post.commentmodel.CommentReqmodel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrmBkg;

  @NonNull
  public final androidx.cardview.widget.CardView cardview;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView llTime;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView placeholder;

  @NonNull
  public final TextView txtImage;

  @NonNull
  public final TextView txxSubject;

  /**
   * Filled by the subclass's setModel and read back by getModel; the Bindable mark gives it the
   * BR.model id.
   */
  @Bindable
  protected CommentReqmodel mModel;

  /**
   * A subclass passes the eight views already found in the inflated hierarchy, in this parameter
   * order; each goes into a final field.
   */
  protected RowCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrmBkg, androidx.cardview.widget.CardView cardview, LinearLayout firstLayout,
      TextView llTime, TextView name, CircleImageView placeholder, TextView txtImage,
      TextView txxSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrmBkg = FrmBkg;
    this.cardview = cardview;
    this.firstLayout = firstLayout;
    this.llTime = llTime;
    this.name = name;
    this.placeholder = placeholder;
    this.txtImage = txtImage;
    this.txxSubject = txxSubject;
  }

  /**
   * Abstract so the subclass decides how a new comment model is stored and whether the views are
   * refreshed.
   */
  public abstract void setModel(@Nullable CommentReqmodel Model);

  @Nullable
  public CommentReqmodel getModel() {
    return mModel;
  }

  @NonNull
  public static RowCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCommentLayoutBinding>inflateInternal(inflater, R.layout.row_comment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view in a
    // container.
    return ViewDataBinding.<RowCommentLayoutBinding>inflateInternal(inflater, R.layout.row_comment_layout, null, false, component);
  }

  public static RowCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against the row_comment_layout id and casts the result to this
    // type.
    return (RowCommentLayoutBinding)bind(component, view, R.layout.row_comment_layout);
  }
}
