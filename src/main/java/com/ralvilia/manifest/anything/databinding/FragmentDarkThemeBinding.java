/*
 * Holds typed references to five views of the fragment_dark_theme layout (three images, a
 * relative-layout button area and a linear layout) and creates instances by inflating that layout
 * or by binding to an existing view. All factory methods funnel into two library entry points,
 * inflateInternal and bind, each keyed by R.layout.fragment_dark_theme. The shorter overloads
 * supply the default component.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public abstract class FragmentDarkThemeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;

    @NonNull
    public final RelativeLayout btnPrev;

    @NonNull
    public final ImageView btnPro;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout llTheme;

    /**
     * The local field count is passed on to the base class, which sizes its observer slots from
     * it. The view references are assigned once here and never changed.
     */
    protected FragmentDarkThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrow, RelativeLayout btnPrev, ImageView btnPro, ImageView image,
        LinearLayout llTheme) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.btnPrev = btnPrev;
        this.btnPro = btnPro;
        this.image = image;
        this.llTheme = llTheme;
    }

    @NonNull
    public static FragmentDarkThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the application-wide default component so that callers need not pass one. The
        // call goes to the deprecated overload, which does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDarkThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id is fixed, so any inflation through this class always produces the
        // fragment_dark_theme tree, whatever the caller intends.
        return ViewDataBinding.<FragmentDarkThemeBinding>inflateInternal(inflater, R.layout.fragment_dark_theme, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDarkThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDarkThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached tree. The caller must add the
        // returned root view to a hierarchy itself.
        return ViewDataBinding.<FragmentDarkThemeBinding>inflateInternal(inflater, R.layout.fragment_dark_theme, null, false, component);
    }

    public static FragmentDarkThemeBinding bind(@NonNull View view) {
        // Used when the layout was inflated by other means, for example by a fragment or an
        // inflater, and only the binding object is still needed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDarkThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind method is typed to the general binding class.
        // It succeeds only when the view was inflated from fragment_dark_theme.
        return (FragmentDarkThemeBinding)bind(component, view, R.layout.fragment_dark_theme);
    }
}
