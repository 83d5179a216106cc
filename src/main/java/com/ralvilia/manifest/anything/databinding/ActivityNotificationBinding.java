/*
 * Abstract typed holder for the activity_notification layout. It exposes ten views as final
 * fields, which the constructor fills once, and its static factories either inflate the layout or
 * wrap a view already inflated from it. Each overload without a component passes DataBindingUtil's
 * default component to the deprecated overload that takes one. That overload then calls into
 * ViewDataBinding, which returns a concrete subclass cast to this type.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralvilia.manifest.anything.R;

public abstract class ActivityNotificationBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final FrameLayout bannerView;
    @NonNull
    public final FrameLayout frmMainBannerView;
    @NonNull
    public final FrameLayout frmShimmer;
    @NonNull
    public final ImageView imgNoData;
    @NonNull
    public final FrameLayout noData;
    @NonNull
    public final ProgressBar progressLoader;
    @NonNull
    public final RecyclerView rvNotification;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;

    protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, FrameLayout bannerView, FrameLayout frmMainBannerView,
        FrameLayout frmShimmer, ImageView imgNoData, FrameLayout noData,
        ProgressBar progressLoader, RecyclerView rvNotification, TextView title, Toolbar toolbar) {
        // The base class uses _localFieldCount to size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bannerView = bannerView;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.imgNoData = imgNoData;
        this.noData = noData;
        this.progressLoader = progressLoader;
        this.rvNotification = rvNotification;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout parameters for the new view, and when attachToRoot is true the
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_notification with the given parent settings
        // and returns its binding, typed by the explicit generic argument.
        return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and no attach, the view is created detached, and the caller must
        // place binding.getRoot() itself.
        return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_notification, because the
        // layout ID passed here selects which binding class is built.
        return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
    }
}
