/*
 * Typed binding for the activity_pager layout, holding its single ViewPager as a final field set
 * by the constructor. The inflate overloads create the layout, and the bind overloads wrap a view
 * already inflated from it. Each overload without a component fills in DataBindingUtil's default
 * component and forwards to the deprecated variant that calls ViewDataBinding.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvilia.manifest.anything.R;

public abstract class ActivityPagerBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewpager;

    protected ActivityPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only contributes layout parameters and the caller adds
        // the returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPagerBinding>inflateInternal(inflater, R.layout.activity_pager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated pager layout has no parent layout parameters until
        // the caller places it.
        return ViewDataBinding.<ActivityPagerBinding>inflateInternal(inflater, R.layout.activity_pager, null, false, component);
    }

    @NonNull
    public static ActivityPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID makes bind build the activity_pager binding, and the cast holds only for
        // views inflated from that layout.
        return (ActivityPagerBinding)bind(component, view, R.layout.activity_pager);
    }
}
