/*
 * Lists the user's desires in a RecyclerView and inserts one native ad row at adapter position 1
 * whenever the list is not empty. getItemCount counts that extra row and getItemViewType places
 * it. getOriginalPos and getAdapterPos convert between adapter positions and desireList indexes,
 * so binding and the click callbacks refer to list entries. The ad comes from AllDesireActivity's
 * static fields. Data rows show a desire's name and today's visualization count, and three click
 * targets report list indexes to OnMenuItemClick.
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
import com.ralvilia.manifest.anything.activity.AllDesireActivity;
import com.ralvilia.manifest.anything.databinding.ItemAdMediumBinding;
import com.ralvilia.manifest.anything.databinding.ItemDesireBinding;
import com.ralvilia.manifest.anything.interfaces.OnMenuItemClick;
import com.ralvilia.manifest.anything.modal.AllDesire;
import com.ralvilia.manifest.anything.util.AdConstant;

import java.util.List;

public class DesireAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    LayoutInflater inflater;
    OnMenuItemClick onMenuItemClick;
    /**
     * Replaced as a whole by setList, which then refreshes every row.
     */
    List<AllDesire> desireList;

    int DATA_VIEW = 1;
    int AD_VIEW = 2;

    public DesireAdapter(Context context, List<AllDesire> desireList,OnMenuItemClick onMenuItemClick) {
        this.context = context;
        this.desireList = desireList;
        this.onMenuItemClick = onMenuItemClick;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any viewType other than DATA_VIEW gets an ad row.
        if (viewType == DATA_VIEW) {
            View view = inflater.inflate(R.layout.item_desire, parent, false);
            return new DataHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_ad_medium,parent,false);
            return new AdViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Text is read at the list index, not the adapter position, e.g. adapter position 3 shows
        // desireList item 2.
        if (getItemViewType(position)==DATA_VIEW) {

            ((DataHolder) holder).binding.llName.setText(desireList.get(getOriginalPos(position)).getDesire().getDesire_name());
            ((DataHolder) holder).binding.llTime.setText("Visualized today " + desireList.get(getOriginalPos(position)).getCnt() + " times");
            ((DataHolder) holder).binding.executePendingBindings();

        } else if(getItemViewType(position)==AD_VIEW){

            // A loaded ad is inflated and filled into the holder in place of the shimmer, and a
            // failed load collapses the row to zero height; otherwise the layout is left as it is.
            if (AllDesireActivity.desireNativeAd != null) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                ((AdViewHolder) holder).adBinding.getRoot().setLayoutParams(params);

                try {
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                            .inflate(R.layout.ad_admob_native_medium_new, null);
                    AdConstant.populateMedium(AllDesireActivity.desireNativeAd, adView);
                    ((AdViewHolder) holder).adBinding.shimmerMedium.setVisibility(View.GONE);
                    ((AdViewHolder) holder).adBinding.flAdViewHolder.removeAllViews();
                    ((AdViewHolder) holder).adBinding.flAdViewHolder.addView(adView);
                } catch (Exception e) {
                    e.printStackTrace();

                }

            } else if (AllDesireActivity.is_ad_failed) {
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
        // Adds one row for the ad only when there is data, e.g. 3 desires give 4 rows, while an
        // empty list gives no rows at all.
        if (desireList.size()>0) {
            return desireList.size()+1;
        } else return desireList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Position 1 is the ad whenever it exists; with a single desire the count is 2, so the ad
        // follows that one item.
        if (position==1){
            return AD_VIEW;
        }else return DATA_VIEW;
    }

    public void setList(List<AllDesire> desireList) {
        this.desireList = desireList;
        notifyDataSetChanged();
    }

    /**
     * Converts a list index to an adapter position: index 0 stays 0 and later indexes move one
     * past the ad, e.g. 1 becomes 2 and 4 becomes 5.
     */
    public int getAdapterPos(int listPos){
        return listPos>0?listPos+1:listPos;
        //one item added in adapter
    }

    int getOriginalPos(int adapterPosition){
        // Positions 0 and 1 come back unchanged, and 1 is only ever an ad row, never bound as
        // data; later positions shift back by one, e.g. 3 becomes 2.
        return adapterPosition>1?adapterPosition-1:adapterPosition;
    }

    class DataHolder extends RecyclerView.ViewHolder {

        ItemDesireBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Each click converts the holder's adapter position to a list index before calling the
            // interface; the menu click also passes the tapped view.
            binding.llMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMenuItemClick.onClick(getOriginalPos(getAdapterPosition()), v);
                }
            });
            binding.llManifest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMenuItemClick.onManifestClick(getOriginalPos(getAdapterPosition()));
                }
            });

            binding.cvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMenuItemClick.onItemClick(getOriginalPos(getAdapterPosition()));
                }
            });

        }
    }

    class AdViewHolder extends RecyclerView.ViewHolder {

        ItemAdMediumBinding adBinding;

        AdViewHolder(View view) {
            super(view);
            adBinding = DataBindingUtil.bind(view);
        }
    }
}
