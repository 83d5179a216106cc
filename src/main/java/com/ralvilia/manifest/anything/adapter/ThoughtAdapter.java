/*
 * Shows posts in a RecyclerView and puts one native ad slot at adapter position 1 whenever the
 * list is not empty. getItemCount adds the extra slot and getItemViewType marks position 1 as the
 * ad. getOriginalPos turns every other adapter position back into a list index, for binding and
 * for clicks. The ad comes from the static AllDesireActivity.thoughtNativeAd; while that is null
 * the slot is left as inflated, or it collapses to zero height once
 * AllDesireActivity.is_thought_ad_failed is set. Row taps report type 5 and like taps report type
 * 2 to the RecyclerClickListener.
 */
package com.ralvilia.manifest.anything.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.activity.AllDesireActivity;
import com.ralvilia.manifest.anything.data.post.PostModel;
import com.ralvilia.manifest.anything.databinding.ItemAdMediumBinding;
import com.ralvilia.manifest.anything.databinding.ItemPostLayoutBinding;
import com.ralvilia.manifest.anything.interfaces.RecyclerClickListener;
import com.ralvilia.manifest.anything.util.AdConstant;

import java.util.List;

public class ThoughtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<PostModel> modelPosts;
    RecyclerClickListener recyclerClickListener;
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder; they only need to differ from each other.
     */
    int DATA_VIEW = 1;
    int AD_VIEW = 2;

    public ThoughtAdapter(Context context, List<PostModel> modelPosts, RecyclerClickListener recyclerClickListener) {
        this.context = context;
        this.modelPosts = modelPosts;
        this.recyclerClickListener = recyclerClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than DATA_VIEW inflates the ad row.
        if (viewType == DATA_VIEW) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_post_layout, parent, false);
            return new DataHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ad_medium, parent, false);
            return new AdViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);

        if (viewType == DATA_VIEW) {
            DataHolder dataHolder = (DataHolder) holder;
            // Each data row reads modelPosts through getOriginalPos, so adapter position 3 binds
            // list index 2, because the ad at position 1 shifts every later row by one.
            dataHolder.postLayoutBinding.setModel(modelPosts.get(getOriginalPos(position)));

            // Each branch sets the visibility of both the letter frame and the photo view, because
            // holders are reused across rows with and without a photo url.
            if (modelPosts.get(getOriginalPos(position)).getUserphotourl().equals("")) {

                dataHolder.postLayoutBinding.FrmBkg.setVisibility(View.VISIBLE);

                // With an empty photo url the avatar is the first letter of the name, so a name
                // starting with K shows K; a null or empty name leaves txtImage unchanged.
                String name = modelPosts.get(getOriginalPos(position)).getName();
                dataHolder.postLayoutBinding.placeholder.setVisibility(View.GONE);
                if (name != null && name.length() > 0) {
                    char firstChar = name.charAt(0);
                    dataHolder.postLayoutBinding.txtImage.setText("" + firstChar);
                }

            } else {
                dataHolder.postLayoutBinding.FrmBkg.setVisibility(View.GONE);
                dataHolder.postLayoutBinding.placeholder.setVisibility(View.VISIBLE);
                // Glide loads the url circle-cropped into the photo view and shows user_profile
                // until the image arrives.
                Glide.with(context).load(modelPosts.get(getOriginalPos(position)).getUserphotourl())
                        .placeholder(R.drawable.user_profile)
                        .apply(RequestOptions.circleCropTransform()).into(dataHolder.postLayoutBinding.placeholder);
            }
            // Applies the new model at once rather than on the next frame, so the row is measured
            // with its own data and not with a recycled row's.
            dataHolder.postLayoutBinding.executePendingBindings();
        } else if (viewType == AD_VIEW) {
            if (AllDesireActivity.thoughtNativeAd != null) {

                // Height is reset to wrap content first, because a reused ad holder may have been
                // collapsed to zero by the failure branch below.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((AdViewHolder) holder).adBinding.getRoot().setLayoutParams(layoutParams);

                try {
                    // A fresh NativeAdView is inflated and filled on every bind, and
                    // removeAllViews keeps only one ad view in the container; any exception is
                    // only printed.
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_admob_native_medium_new, null);

                    AdConstant.populateMedium(AllDesireActivity.thoughtNativeAd, adView);
                    ((AdViewHolder) holder).adBinding.shimmerMedium.setVisibility(View.GONE);

                    ((AdViewHolder) holder).adBinding.flAdViewHolder.removeAllViews();
                    ((AdViewHolder) holder).adBinding.flAdViewHolder.addView(adView);

                } catch (Exception e) {
                    e.printStackTrace();

                }

            } else {
                // With no ad and the failure flag set, the slot gets zero height so no gap shows;
                // with no ad and no failure yet, the slot stays as inflated until it is bound
                // again.
                if(AllDesireActivity.is_thought_ad_failed){
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                    ((AdViewHolder) holder).adBinding.getRoot().setLayoutParams(layoutParams);
                }

            }
            ((AdViewHolder) holder).adBinding.executePendingBindings();
        }
    }


    @Override
    public int getItemCount() {
        // Adds one item for the ad slot, so 5 posts give 6 items; an empty list gives 0, so the ad
        // never shows alone.
        if (modelPosts.size() > 0) {
            return modelPosts.size() + 1;
        }
        return modelPosts.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 1 is the ad, whatever the list size; with one post the count is 2, so
        // position 1 still exists.
        return ((position == 1) ? AD_VIEW : DATA_VIEW);
    }


    class DataHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemPostLayoutBinding postLayoutBinding;

        public DataHolder(View itemView) {
            super(itemView);
            postLayoutBinding = DataBindingUtil.bind(itemView);
            // The like button uses this holder's onClick, and the whole row gets its own listener;
            // both report list indices, not adapter positions.
            postLayoutBinding.btnLike.setOnClickListener(this);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 5 marks a row tap; getAdapterPosition can return -1 (NO_POSITION), and
                    // getOriginalPos passes -1 through unchanged.
                    recyclerClickListener.onClick(getOriginalPos(getAdapterPosition()), 5);
                }
            });

        }

        @Override
        public void onClick(View view) {
            // Only btn_like is wired to this listener, and it reports type 2.
            if (view.getId() == R.id.btn_like) {

                recyclerClickListener.onClick(getOriginalPos(getAdapterPosition()), 2);
            }
        }
    }

    class AdViewHolder extends RecyclerView.ViewHolder {
        ItemAdMediumBinding adBinding;

        AdViewHolder(View view) {
            super(view);
            adBinding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Maps a list index to its adapter position: 0 stays 0, 1 becomes 2, 4 becomes 5;
     * getOriginalPos undoes it for every index.
     */
    public int getAdapterPos(int listPosition) {
        return listPosition > 0 ? listPosition + 1 : listPosition;
    }

    int getOriginalPos(int adapterPosition) {
        // Maps an adapter position back to a list index: 0 stays 0 and 2 becomes 1; position 1,
        // the ad, also returns 1, so it must only be used for data rows.
        return adapterPosition > 1 ? adapterPosition - 1 : adapterPosition;
    }
}
