/*
 * Holds typed references to the sixteen views with ids in the activity_comment layout, among them
 * two progress bars, a message field and a circular image view, and offers static factories that
 * inflate that layout or bind to a tree already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_comment, which produce a concrete
 * subclass whose constructor assigns these final fields. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() into the deprecated overloads, so both routes reach
 * the same inflation and binding code.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralvilia.manifest.anything.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrmBkgcomment;

  @NonNull
  public final CircleImageView ImgComment;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout btnSend;

  @NonNull
  public final ImageView closeTag;

  @NonNull
  public final RelativeLayout llPost;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final RecyclerView rvListReplies;

  @NonNull
  public final EditText sendMessage;

  @NonNull
  public final RelativeLayout sendPost;

  @NonNull
  public final LinearLayout tagAttachView;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtImagecomment;

  /**
   * Assigns the sixteen views one to one in declaration order; a subclass must follow this order
   * because several parameters share a type, such as four RelativeLayouts and two ProgressBars, so
   * a swap would compile and silently mix up views.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrmBkgcomment, CircleImageView ImgComment, AppBarLayout appbar,
      RelativeLayout btnSend, ImageView closeTag, RelativeLayout llPost, ProgressBar progress,
      ProgressBar progressLoader, ImageView refresh, RecyclerView rvListReplies,
      EditText sendMessage, RelativeLayout sendPost, LinearLayout tagAttachView, TextView tagName,
      Toolbar toolbar, TextView txtImagecomment) {
    // _localFieldCount tells the superclass how many observable fields it needs listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.FrmBkgcomment = FrmBkgcomment;
    this.ImgComment = ImgComment;
    this.appbar = appbar;
    this.btnSend = btnSend;
    this.closeTag = closeTag;
    this.llPost = llPost;
    this.progress = progress;
    this.progressLoader = progressLoader;
    this.refresh = refresh;
    this.rvListReplies = rvListReplies;
    this.sendMessage = sendMessage;
    this.sendPost = sendPost;
    this.tagAttachView = tagAttachView;
    this.tagName = tagName;
    this.toolbar = toolbar;
    this.txtImagecomment = txtImagecomment;
  }

  /**
   * With attachToRoot true the inflated layout joins root as a child; with false, root may be null
   * and only supplies layout parameters.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, which may be null, is held by the binding for binding adapters that are
   * instance methods.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  /**
   * Same as inflating with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false leave the returned root detached and without container layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  /**
   * Wraps views already inflated from activity_comment without inflating a second copy.
   */
  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if the view came from activity_comment, because bind selects the
    // binding class from that layout id.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
