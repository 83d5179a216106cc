/*
 * Gives typed access to the four views of the dialog_spam layout (a close icon, a card and two
 * text views) and provides static factories that either inflate that layout or attach to a tree
 * that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_spam, and both bind overloads end in ViewDataBinding.bind. The shorter overloads
 * only add DataBindingUtil's default component before delegating.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public abstract class DialogSpamBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icClose;

    @NonNull
    public final CardView llOk;

    @NonNull
    public final TextView txtSpam;

    @NonNull
    public final TextView txtTitle;

    /**
     * Stores views that the subclass has already resolved. Because the fields are final, each
     * reference stays fixed for the life of the binding.
     */
    protected DialogSpamBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icClose, CardView llOk, TextView txtSpam, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icClose = icClose;
        this.llOk = llOk;
        this.txtSpam = txtSpam;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogSpamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root. When it is false, root
        // only supplies layout parameters for the tree's top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSpamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The component is passed through unchanged and may be null. It is the object that
        // supplies instance binding adapters, if the layout uses any.
        return ViewDataBinding.<DialogSpamBinding>inflateInternal(inflater, R.layout.dialog_spam, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSpamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSpamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root element's layout attributes have
        // no container to be resolved against.
        return ViewDataBinding.<DialogSpamBinding>inflateInternal(inflater, R.layout.dialog_spam, null, false, component);
    }

    public static DialogSpamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSpamBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_spam tree. The library call returns a general
        // binding, which the cast narrows to this type.
        return (DialogSpamBinding)bind(component, view, R.layout.dialog_spam);
    }
}
