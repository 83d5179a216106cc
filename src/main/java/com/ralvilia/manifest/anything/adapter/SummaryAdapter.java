/*
 * Lists desire summaries with one native ad slot at adapter position 1. getItemCount adds one row
 * for the ad when the list is not empty. getItemViewType marks position 1 as the ad, and
 * getOriginalPos moves positions above 1 down by one to reach list indexes. The ad row reads the
 * static SummaryActivity.summaryNativeAd and is_native_failed on each bind. It only shows a newly
 * loaded or failed ad after it is rebound.
 */
package com.ralvilia.manifest.anything.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.activity.SummaryActivity;
import com.ralvilia.manifest.anything.databinding.ItemAdLargeBinding;
import com.ralvilia.manifest.anything.databinding.ItemSummaryBinding;
import com.ralvilia.manifest.anything.modal.SummaryModal;
import com.ralvilia.manifest.anything.util.AdConstant;

import java.text.SimpleDateFormat;
import java.util.List;

public class SummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;

    /**
     * These view types drive both creating and binding rows; getItemViewType only ever returns one
     * of these two.
     */
    int DATA_VIEW = 1;
    int AD_VIEW = 2;


    List<SummaryModal> summaryModals;
    LayoutInflater layoutInflater;

    public SummaryAdapter(Context context, List<SummaryModal> summaryModals) {
        this.context = context;
        this.summaryModals = summaryModals;
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;

        if (viewType == DATA_VIEW) {
            view = layoutInflater.inflate(R.layout.item_summary, parent, false);
            return new DataHolder(view);
        } else if (viewType == AD_VIEW) {
            view = layoutInflater.inflate(R.layout.item_ad_large, parent, false);
            return new AdViewHolder(view);
        }

        // Not reached, because getItemViewType returns only DATA_VIEW or AD_VIEW.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == DATA_VIEW) {
            // For example, a time of 15:30 on 7 March 2024 prints as "07-03-2024 03:30 PM". The
            // create and last-visualize times are passed straight to format, which takes a Date or
            // a millisecond Number.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
            ((DataHolder) holder).binding.txtTotolDesire.setText("" + summaryModals.get(getOriginalPos(position)).getTotalCount());
            ((DataHolder) holder).binding.txtDesire.setText(summaryModals.get(getOriginalPos(position)).getDesire_name());
            ((DataHolder) holder).binding.txtCreateDate.setText("" + formatter.format(summaryModals.get(getOriginalPos(position)).getCreate_time()));

            // A last-visualize value of 0 means the desire was never visualized, so "--" is shown
            // instead of the 1970 epoch date.
            if (summaryModals.get(getOriginalPos(position)).getLastVisulize() == 0) {
                ((DataHolder) holder).binding.txtLastVisualize.setText("--");
            } else {
                ((DataHolder) holder).binding.txtLastVisualize.setText("" + formatter.format(summaryModals.get(getOriginalPos(position)).getLastVisulize()));
            }

            ((DataHolder) holder).binding.executePendingBindings();
        } else if (getItemViewType(position) == AD_VIEW) {
            // When an ad has loaded, the slot gets full width and wrap-content height. A fresh
            // NativeAdView is filled from the ad, the shimmer is hidden and any earlier ad view is
            // removed first, so a recycled holder does not pile up ad views.
            if (SummaryActivity.summaryNativeAd != null) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((AdViewHolder) holder).adBinding.getRoot().setLayoutParams(params);
                NativeAdView adView = null;
                try {
                    adView = (NativeAdView) LayoutInflater.from(context)
                            .inflate(R.layout.ad_admob_native_medium_new, null);
                    AdConstant.populateMedium(SummaryActivity.summaryNativeAd, adView);
                    ((AdViewHolder) holder).adBinding.shimmerLarge.setVisibility(View.GONE);
                    ((AdViewHolder) holder).adBinding.flAdViewHolder.removeAllViews();
                    ((AdViewHolder) holder).adBinding.flAdViewHolder.addView(adView);
                } catch (Exception e) {
                    // If inflating or populating fails, the shimmer placeholder stays visible.
                    e.printStackTrace();
                }
            } else if (SummaryActivity.is_native_failed) {
                // A height of 0 collapses the slot when the ad failed; while the ad is still
                // loading, neither branch runs and the shimmer stays.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                ((AdViewHolder) holder).adBinding.getRoot().setLayoutParams(params);

            }
            ((AdViewHolder) holder).adBinding.executePendingBindings();
        }
    }

    /**
     * For example, 3 summaries give 4 rows (index 0, ad, index 1, index 2), while an empty list
     * gives 0 rows, so no ad row appears alone.
     */
    @Override
    public int getItemCount() {
        if (summaryModals.size() > 0) {
            return summaryModals.size() + 1;
        } else {
            return summaryModals.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 1 exists only when there is at least one summary; with exactly one summary the
        // rows are the summary at 0 and the ad at 1.
        if (position == 1) {
            return AD_VIEW;
        } else {
            return DATA_VIEW;
        }
    }

    /**
     * Maps a list index to an adapter position by skipping the ad slot: index 0 stays 0 and index
     * 2 becomes 3.
     */
    public int getAdapterPos(int listPos) {
        if (listPos > 0) {
            listPos = listPos + 1;
        }
        return listPos;
    }

    /**
     * Inverse of getAdapterPos: position 3 gives index 2 and position 0 stays 0. Position 1
     * returns 1, but that is the ad row, so this value is never used for data.
     */
    int getOriginalPos(int adapterPosition) {
        if (adapterPosition > 1) {
            adapterPosition = adapterPosition - 1;
        }
        return adapterPosition;
    }

    class DataHolder extends RecyclerView.ViewHolder {
        ItemSummaryBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }

    class AdViewHolder extends RecyclerView.ViewHolder {
        ItemAdLargeBinding adBinding;

        AdViewHolder(View view) {
            super(view);
            adBinding = DataBindingUtil.bind(view);
        }
    }
}
