/*
 * Typed binding for the activity_pro_info layout, whose only exposed view is a WebView stored by
 * the constructor. The inflate overloads create the layout, optionally under a parent, and the
 * bind overloads wrap a view already inflated from it. Each overload without a component supplies
 * DataBindingUtil's default component before delegating to ViewDataBinding.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public abstract class ActivityProInfoBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    protected ActivityProInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The WebView is final, so it is fixed for the life of the binding.
        this.webView = webView;
    }

    @NonNull
    public static ActivityProInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is used for layout parameters, and it receives the view only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProInfoBinding>inflateInternal(inflater, R.layout.activity_pro_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The WebView hierarchy is created without a parent, so the caller decides where to place
        // binding.getRoot().
        return ViewDataBinding.<ActivityProInfoBinding>inflateInternal(inflater, R.layout.activity_pro_info, null, false, component);
    }

    @NonNull
    public static ActivityProInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from activity_pro_info, which the
        // layout ID passed to bind identifies.
        return (ActivityProInfoBinding)bind(component, view, R.layout.activity_pro_info);
    }
}
