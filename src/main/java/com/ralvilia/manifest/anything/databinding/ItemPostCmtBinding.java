/*
 * Declares the view handles and the PostModel variable for the post comment layout, and leaves
 * setModel to a subclass that turns the model into view content. The static inflate overloads all
 * end in inflateInternal with R.layout.item_post_cmt. They differ only in parent, attach flag and
 * binding component. The bind overloads wrap a view that is already inflated. Both paths rely on
 * DataBindingUtil to supply the concrete binding for that layout.
 */
package com.ralvilia.manifest.anything.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.data.post.PostModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemPostCmtBinding extends ViewDataBinding {
    @NonNull
    public final ImageView BtnSort;
    @NonNull
    public final FrameLayout FrmBkg;
    @NonNull
    public final ImageView bookmark;
    @NonNull
    public final ImageView btnLike;
    @NonNull
    public final ImageView delete;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final TextView llTime;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final CircleImageView placeholder;
    @NonNull
    public final TextView question;
    @NonNull
    public final RelativeLayout secLayout;
    @NonNull
    public final ImageView share;
    @NonNull
    public final ImageView spam;
    @NonNull
    public final RelativeLayout thirdLayout;
    @NonNull
    public final TextView totalReplies;
    @NonNull
    public final TextView txtImage;
    @NonNull
    public final TextView txtLike;
    /**
     * Holds the post currently shown. Subclasses assign it in setModel and getModel returns it as
     * is, so it stays null until a model is set.
     */
    @Bindable
    protected PostModel mModel;

    /**
     * Stores each view already looked up by the subclass in a final field. _localFieldCount tells
     * the parent how many observable fields the subclass watches.
     */
    protected ItemPostCmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView BtnSort, FrameLayout FrmBkg, ImageView bookmark, ImageView btnLike,
        ImageView delete, LinearLayout firstLayout, TextView llTime, RelativeLayout mainLayout,
        TextView name, CircleImageView placeholder, TextView question, RelativeLayout secLayout,
        ImageView share, ImageView spam, RelativeLayout thirdLayout, TextView totalReplies,
        TextView txtImage, TextView txtLike) {
        super(_bindingComponent, _root, _localFieldCount);
        this.BtnSort = BtnSort;
        this.FrmBkg = FrmBkg;
        this.bookmark = bookmark;
        this.btnLike = btnLike;
        this.delete = delete;
        this.firstLayout = firstLayout;
        this.llTime = llTime;
        this.mainLayout = mainLayout;
        this.name = name;
        this.placeholder = placeholder;
        this.question = question;
        this.secLayout = secLayout;
        this.share = share;
        this.spam = spam;
        this.thirdLayout = thirdLayout;
        this.totalReplies = totalReplies;
        this.txtImage = txtImage;
        this.txtLike = txtLike;
    }

    /**
     * Implementations must store the model, register it for change tracking and queue a rebind so
     * the views pick up its values.
     */
    public abstract void setModel(@Nullable PostModel Model);

    @Nullable
    public PostModel getModel() {
        return mModel;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true the new layout is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ItemPostCmtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPostCmtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPostCmtBinding>inflateInternal(inflater, R.layout.item_post_cmt, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and unattached, so the caller must add the returned root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ItemPostCmtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPostCmtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemPostCmtBinding>inflateInternal(inflater, R.layout.item_post_cmt, null, false, component);
    }

    /**
     * Expects a view inflated from item_post_cmt, because the two-argument overload casts the
     * result to this binding type.
     */
    public static ItemPostCmtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPostCmtBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPostCmtBinding)bind(component, view, R.layout.item_post_cmt);
    }
}
