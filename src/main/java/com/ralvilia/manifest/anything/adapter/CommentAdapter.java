/*
 * Renders a mixed comment-screen list in a RecyclerView: a post, its comments and an ad slot. Each
 * row's type is chosen by the runtime class of the element in one shared List<Object>. Post rows
 * bind a PostModel and comment rows bind a CommentReqmodel. Ad rows ignore the element and read
 * the ad held in CommentActivity's static fields. Taps become integer action codes sent to the
 * RecyclerClickListener with a position: most post actions send the raw adapter position, while
 * sorting and every comment action send it shifted back by two through getCommentListPosition.
 */
package com.ralvilia.manifest.anything.adapter;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.activity.CommentActivity;
import com.ralvilia.manifest.anything.data.post.PostModel;
import com.ralvilia.manifest.anything.data.post.commentmodel.CommentReqmodel;
import com.ralvilia.manifest.anything.databinding.ItemAdMediumBinding;
import com.ralvilia.manifest.anything.databinding.ItemPostCmtBinding;
import com.ralvilia.manifest.anything.databinding.ItemRepliesLayoutBinding;
import com.ralvilia.manifest.anything.interfaces.RecyclerClickListener;
import com.ralvilia.manifest.anything.util.AdConstant;
import com.ralvilia.manifest.anything.util.AppPref;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder; THOUGHT is 0, which getItemViewType also returns for an element of any
     * unrecognized class.
     */
    private static int COMMENTS = 1;
    private static int THOUGHT = 0;
    private static int AD_VIEW = 2;
    /**
     * Used for Glide loads, inflating the native ad view, building popup menus and reading the
     * stored profile.
     */
    Context context;
    /**
     * Held by reference from the constructor, so the caller's list is what the adapter reads; it
     * is indexed by adapter position, and each element must be a PostModel, CommentReqmodel or
     * AdView to get a matching row.
     */
    List<Object> objectArrayList;
    RecyclerClickListener recyclerClickListener;


    public CommentAdapter(Context context, List<Object> mylist, RecyclerClickListener recyclerClickListener) {
        this.context = context;
        objectArrayList = mylist;
        this.recyclerClickListener = recyclerClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each code inflates its own layout; null is returned for any other code, but
        // getItemViewType only yields these three values.
        if (viewType == THOUGHT) {
            return new Thoughtviewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_cmt, parent, false));
        } else if (viewType == COMMENTS) {
            return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_replies_layout, parent, false));
        } else if (viewType == AD_VIEW) {
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ad_medium, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == THOUGHT) {
            // An empty photo URL shows the FrmBkg frame with the poster's initial instead of an
            // image, e.g. a name starting with R shows "R"; a null or empty name sets no initial.
            if (((PostModel) objectArrayList.get(position)).getUserphotourl().equals("")) {
                ((CommentAdapter.Thoughtviewholder) holder).binding.FrmBkg.setVisibility(View.VISIBLE);
                String name = ((PostModel) objectArrayList.get(position)).getName();
                ((Thoughtviewholder) holder).binding.placeholder.setVisibility(View.GONE);
                if (name != null && name.length() > 0) {
                    char firstLetter = name.charAt(0);
                    ((Thoughtviewholder) holder).binding.txtImage.setText(firstLetter + "");
                }
            } else {
                ((CommentAdapter.Thoughtviewholder) holder).binding.FrmBkg.setVisibility(View.GONE);
                ((CommentAdapter.Thoughtviewholder) holder).binding.placeholder.setVisibility(View.VISIBLE);

                // With a URL, Glide loads it into the placeholder view cropped to a circle,
                // showing user_profile until the image arrives.
                Glide.with(context).
                        load(((PostModel) objectArrayList.get(position)).getUserphotourl()).
                        placeholder(R.drawable.user_profile).
                        apply(RequestOptions.circleCropTransform()).
                        into(((CommentAdapter.Thoughtviewholder) holder).binding.placeholder);
            }

            ((Thoughtviewholder) holder).binding.setModel(((PostModel) objectArrayList.get(position)));
            ((Thoughtviewholder) holder).binding.executePendingBindings();

        } else if (getItemViewType(position) == COMMENTS) {

            // Same avatar rule as the post row, except that here the imageFrm container is hidden
            // or shown rather than the placeholder view itself.
            if (((CommentReqmodel) objectArrayList.get(position)).getUserphotourl().equals("")) {
                ((CommentViewHolder) holder).binding.Frmbkg.setVisibility(View.VISIBLE);
                ((CommentViewHolder) holder).binding.imageFrm.setVisibility(View.GONE);
                String name = ((CommentReqmodel) objectArrayList.get(position)).getName();

                if (name != null) {
                    if (name.length() > 0) {
                        char firstLetter = name.charAt(0);
                        ((CommentViewHolder) holder).binding.txtImage.setText(firstLetter + "");
                    }
                }

            } else {
                ((CommentViewHolder) holder).binding.Frmbkg.setVisibility(View.GONE);
                ((CommentViewHolder) holder).binding.imageFrm.setVisibility(View.VISIBLE);
                Glide.with(context).
                        load(((CommentReqmodel) objectArrayList.get(position)).getUserphotourl()).
                        apply(RequestOptions.circleCropTransform()).
                        placeholder(R.drawable.user_profile).
                        into(((CommentViewHolder) holder).binding.placeholder);

            }

            ((CommentViewHolder) holder).binding.setModel((CommentReqmodel) objectArrayList.get(position));
            ((CommentViewHolder) holder).binding.executePendingBindings();
        } else if (getItemViewType(position) == AD_VIEW) {
            // The ad comes from CommentActivity's static field, not from the list element. Once it
            // is loaded, the row wraps its content and a fresh NativeAdView is inflated, filled by
            // AdConstant.populateMedium and swapped in place of the shimmer.
            if (CommentActivity.commentNativeAd != null) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                ((AdViewHolder) holder).adBinding.getRoot().setLayoutParams(params);

                // An exception while inflating or filling the ad view is only printed, and the row
                // keeps whatever it showed before.
                try {
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                            .inflate(R.layout.ad_admob_native_medium_new, null);
                    AdConstant.populateMedium(CommentActivity.commentNativeAd, adView);
                    ((AdViewHolder) holder).adBinding.shimmerMedium.setVisibility(View.GONE);
                    ((AdViewHolder) holder).adBinding.flAdViewHolder.removeAllViews();
                    ((AdViewHolder) holder).adBinding.flAdViewHolder.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();

                }

            } else if (CommentActivity.is_comment_ad_failed) {
                // After a failed load the row's height is set to zero so the slot takes no space;
                // if the ad is neither loaded nor failed, the layout is left untouched.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        0);

                ((AdViewHolder) holder).adBinding.getRoot().setLayoutParams(params);
            }
            ((AdViewHolder) holder).adBinding.executePendingBindings();

        }
    }

    @Override
    public int getItemCount() {
        return objectArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The order of the instanceof checks decides the type; an element matching none of them
        // falls back to THOUGHT.
        if (objectArrayList.get(position) instanceof PostModel) {
            return THOUGHT;
        } else if (objectArrayList.get(position) instanceof CommentReqmodel) {
            return COMMENTS;
        } else if (objectArrayList.get(position) instanceof AdView) {
            return AD_VIEW;
        } else {
            return 0;
        }

    }

    /**
     * Holder for the post row; one listener serves all eight clickable views and dispatches on the
     * view id.
     */
    private class Thoughtviewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemPostCmtBinding binding;

        public Thoughtviewholder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.btnLike.setOnClickListener(this);
            binding.spam.setOnClickListener(this);
            binding.bookmark.setOnClickListener(this);
            binding.BtnSort.setOnClickListener(this);
            binding.delete.setOnClickListener(this);
            binding.share.setOnClickListener(this);
            binding.FrmBkg.setOnClickListener(this);
            binding.placeholder.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Action codes sent to the listener: 9 like, 10 spam, 11 bookmark, 12 delete, 51 share
            // and 13 avatar, each with the raw adapter position; the sort menu sends 7 or 8. Like,
            // bookmark and share also set CommentActivity.Isadd first.
            switch (v.getId()) {
                case R.id.btn_like:
                    CommentActivity.Isadd = true;
                    recyclerClickListener.onClick(getAdapterPosition(), 9);
                    break;

                case R.id.spam:
                    recyclerClickListener.onClick(getAdapterPosition(), 10);
                    break;

                case R.id.bookmark:
                    CommentActivity.Isadd = true;
                    recyclerClickListener.onClick(getAdapterPosition(), 11);
                    break;

                case R.id.Btn_sort:
                    // Wrapping the context applies the basedialog style to the popup menu anchored
                    // on the tapped sort button.
                    ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.basedialog);

                    PopupMenu popup = new PopupMenu(ctw, v);
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.menu_sort, popup.getMenu());
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.item_old:
                                    // Unlike the other post actions, the sort choices send the
                                    // position minus two, e.g. adapter position 0 is reported as
                                    // -2.
                                    recyclerClickListener.onClick(getCommentListPosition(getAdapterPosition()), 7);
                                    return true;
                                case R.id.item_new:
                                    recyclerClickListener.onClick(getCommentListPosition(getAdapterPosition()), 8);
                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });
                    popup.show();
                    break;


                case R.id.delete:
                    recyclerClickListener.onClick(getAdapterPosition(), 12);
                    break;

                case R.id.share:
                    CommentActivity.Isadd = true;
                    recyclerClickListener.onClick(getAdapterPosition(), 51);
                    break;

                case R.id.Frm_bkg:
                case R.id.placeholder:
                    // The initial-letter frame and the photo both report the same code, 13.
                    recyclerClickListener.onClick(getAdapterPosition(), 13);
                    break;
            }
        }
    }

    /**
     * Holder for a comment row; every action here reports the comment's index, which is the
     * adapter position minus two.
     */
    private class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemRepliesLayoutBinding binding;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            binding.btnLike.setOnClickListener(this);
            binding.menu.setOnClickListener(this);
            binding.txtReplies.setOnClickListener(this);
            binding.Frmbkg.setOnClickListener(this);
            binding.imageFrm.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Action codes: 2 like, 3 replies, 4 delete from the menu, 5 spam from the menu and 6
            // avatar; like and replies also set CommentActivity.Isadd.
            switch (v.getId()) {
                case R.id.btn_like:
                    CommentActivity.Isadd = true;
                    recyclerClickListener.onClick(getCommentListPosition(getAdapterPosition()), 2);
                    break;

                case R.id.menu:
                    ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.basedialog);
                    // The popup is anchored to the row's menu button, whichever view received the
                    // click.
                    PopupMenu popup = new PopupMenu(ctw, binding.menu);
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.menu_delete, popup.getMenu());

                    /*
                     * The delete option is shown only to a logged-in user who wrote the comment
                     * or who is the moderator account.
                     * */

                    if (AppPref.getUserProfile(context) != null) {
                        // Delete stays visible only when the stored profile's email equals the
                        // comment author's email or the fixed moderator email, ignoring case; this
                        // lookup indexes the list by the raw adapter position, not the shifted
                        // index.
                        if (!(AppPref.getUserProfile(context).getUser_email().equalsIgnoreCase(((CommentReqmodel) objectArrayList.get(getAdapterPosition())).getEmail())
                                || AppPref.getUserProfile(context).getUser_email().equalsIgnoreCase("moderator@mail.example")
                        )) {
                            popup.getMenu().findItem(R.id.item_delete).setVisible(false);
                        } else {
                            popup.getMenu().findItem(R.id.item_delete).setVisible(true);
                        }
                    } else {
                        // Without a stored profile, delete is hidden and the other menu items stay
                        // as inflated.
                        popup.getMenu().findItem(R.id.item_delete).setVisible(false);
                    }


                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {

                            switch (item.getItemId()) {
                                case R.id.item_delete:
                                    recyclerClickListener.onClick(getCommentListPosition(getAdapterPosition()), 4);
                                    return true;
                                case R.id.item_spam:
                                    recyclerClickListener.onClick(getCommentListPosition(getAdapterPosition()), 5);
                                    return true;
                                default:
                                    return false;
                            }
                        }
                    });
                    popup.show();
                    break;

                case R.id.txt_replies:
                    CommentActivity.Isadd = true;
                    recyclerClickListener.onClick(getCommentListPosition(getAdapterPosition()), 3);
                    break;

                case R.id.Frmbkg:
                case R.id.image_frm:

                    recyclerClickListener.onClick(getCommentListPosition(getAdapterPosition()), 6);

            }
        }
    }

    /**
     * Converts an adapter position to an index among the comments, e.g. adapter position 5 gives
     * comment index 3.
     */
    int getCommentListPosition(int adapterPos) {
        return adapterPos - 2;
        // skips the two adapter items placed before the comments
    }

    /**
     * Holder for the ad row; it only binds item_ad_medium, and onBindViewHolder fills in the ad
     * content.
     */
    class AdViewHolder extends RecyclerView.ViewHolder {

        ItemAdMediumBinding adBinding;

        AdViewHolder(View view) {
            super(view);
            adBinding = DataBindingUtil.bind(view);
        }
    }

}
