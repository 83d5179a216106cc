/*
 * Holds the views of dialog_reminder: a close icon, a card view, a SeekBar and two text views,
 * stored once by the constructor. Callers obtain an instance through the inflate overloads, which
 * reach inflateInternal with R.layout.dialog_reminder, or through bind on a root view of that
 * layout. The overloads without a component use DataBindingUtil's default.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public abstract class DialogReminderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icClose;

    @NonNull
    public final CardView llOk;

    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtTitle;

    /**
     * Receives the views from a subclass that has already located them. The two TextViews share a
     * type, so their order must match the field they go to.
     */
    protected DialogReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icClose,
                                    CardView llOk, SeekBar seekbar, TextView txtTime, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icClose = icClose;
        this.llOk = llOk;
        this.seekbar = seekbar;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Supplies the default component and moves on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // Root and attachToRoot follow LayoutInflater: attach when true, otherwise only take
        // root's layout parameters.
        return ViewDataBinding.<DialogReminderBinding>inflateInternal(inflater, R.layout.dialog_reminder, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the caller receives a detached view to place itself.
        return ViewDataBinding.<DialogReminderBinding>inflateInternal(inflater, R.layout.dialog_reminder, null, false, component);
    }

    public static DialogReminderBinding bind(@NonNull View view) {
        // Wraps an existing root with the default component instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogReminderBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind gets the reminder layout id, and its result is cast to this type.
        return (DialogReminderBinding)bind(component, view, R.layout.dialog_reminder);
    }
}
