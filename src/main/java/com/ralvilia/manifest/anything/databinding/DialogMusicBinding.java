/*
 * Exposes the views of dialog_music as final fields: two check boxes, three card views, three text
 * views and a close icon. Instances come from the inflate overloads, which call inflateInternal
 * with R.layout.dialog_music, or from bind on an existing root. The public overloads that take no
 * component fill it in from DataBindingUtil's default.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;

public abstract class DialogMusicBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbSelectMusic;

    @NonNull
    public final CheckBox cbSelectText;

    @NonNull
    public final ImageView icClose;

    @NonNull
    public final CardView llBkgMusic;

    @NonNull
    public final CardView llOk;

    @NonNull
    public final CardView llTextToSpeech;

    @NonNull
    public final TextView txtBkgMusic;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtTxtSpeech;

    /**
     * Subclasses supply the nine views positionally after locating them. Same-typed neighbours,
     * such as the three CardViews, must keep this order or the fields get the wrong views.
     */
    protected DialogMusicBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelectMusic,
                                 CheckBox cbSelectText, ImageView icClose, CardView llBkgMusic, CardView llOk,
                                 CardView llTextToSpeech, TextView txtBkgMusic, TextView txtTitle,
                                 TextView txtTxtSpeech) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectMusic = cbSelectMusic;
        this.cbSelectText = cbSelectText;
        this.icClose = icClose;
        this.llBkgMusic = llBkgMusic;
        this.llOk = llOk;
        this.llTextToSpeech = llTextToSpeech;
        this.txtBkgMusic = txtBkgMusic;
        this.txtTitle = txtTitle;
        this.txtTxtSpeech = txtTxtSpeech;
    }

    @NonNull
    public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // Adds the default component and defers to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // The attachToRoot flag decides whether the new view joins root or only uses its layout
        // parameters.
        return ViewDataBinding.<DialogMusicBinding>inflateInternal(inflater, R.layout.dialog_music, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent; it passes on the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attachment give a standalone view for the caller to place, for
        // example in a dialog.
        return ViewDataBinding.<DialogMusicBinding>inflateInternal(inflater, R.layout.dialog_music, null, false, component);
    }

    public static DialogMusicBinding bind(@NonNull View view) {
        // Uses the default component to wrap a view already inflated from dialog_music.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMusicBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is told the layout id, and its result is cast to this type.
        return (DialogMusicBinding)bind(component, view, R.layout.dialog_music);
    }
}
