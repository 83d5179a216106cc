/*
 * Typed binding for the activity_post_view layout, exposing nine views as final fields that the
 * constructor assigns once. The static inflate overloads build the layout from scratch, either
 * detached or under a given parent. The bind overloads wrap a view that was already inflated.
 * Overloads without a component pass DataBindingUtil's default component to deprecated variants,
 * which hand off to ViewDataBinding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.manifest.anything.R;

public abstract class ActivityPostViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout TxtNodata;
    @NonNull
    public final ImageView imgNoData;
    @NonNull
    public final ImageView llSearch;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ProgressBar progressLoader;
    @NonNull
    public final RecyclerView recyclerQuestions;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Views arrive positionally, so the two ProgressBar parameters and the two ImageView
     * parameters must stay in this order or their fields would be silently swapped.
     */
    protected ActivityPostViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout TxtNodata, ImageView imgNoData, ImageView llSearch, ProgressBar progress,
        ProgressBar progressLoader, RecyclerView recyclerQuestions,
        SwipeRefreshLayout swipeRefresh, TextView title, Toolbar toolbar) {
        // The local field count is passed through so the base class knows how many observables to
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.TxtNodata = TxtNodata;
        this.imgNoData = imgNoData;
        this.llSearch = llSearch;
        this.progress = progress;
        this.progressLoader = progressLoader;
        this.recyclerQuestions = recyclerQuestions;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPostViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying root lets the inflated view get that parent's layout parameters, and
        // attachToRoot true also adds the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPostViewBinding>inflateInternal(inflater, R.layout.activity_post_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPostViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached hierarchy for the caller to
        // install, for example with setContentView.
        return ViewDataBinding.<ActivityPostViewBinding>inflateInternal(inflater, R.layout.activity_post_view, null, false, component);
    }

    @NonNull
    public static ActivityPostViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostViewBinding bind(@NonNull View view, @Nullable Object component) {
        // bind is keyed by R.layout.activity_post_view, and the cast assumes the view came from
        // that layout.
        return (ActivityPostViewBinding)bind(component, view, R.layout.activity_post_view);
    }
}
