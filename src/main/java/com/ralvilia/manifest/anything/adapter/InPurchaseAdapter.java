/*
 * Shows purchasable premium plans as cards, one for each PremiumModel, and marks purchased plans
 * with a tick. The discount label depends on the plan type. A card responds to taps only while its
 * plan is enabled and not yet purchased. A tap passes the card's adapter position to the
 * onIclickpostion listener, so setIclickpostion must be called before any card is tapped.
 */
package com.ralvilia.manifest.anything.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.databinding.LayoutAdapterProBinding;
import com.ralvilia.manifest.anything.interfaces.onIclickpostion;
import com.ralvilia.manifest.anything.interfaces.onPopupClick;
import com.ralvilia.manifest.anything.modal.PremiumModel;

import java.util.List;

public class InPurchaseAdapter extends RecyclerView.Adapter<InPurchaseAdapter.ViewHolder> {

    /**
     * The caller's list, held by reference; getItemList returns this same list, so changes made
     * through it appear after a notify call.
     */
    private final List<PremiumModel> premiumModelList;
    private final Context context;

    private onPopupClick click;
    private onIclickpostion iclickpostion;

    public int mCheckedPostion = -1;

    public void setClick(onPopupClick click) {
        this.click = click;
    }

    public void setIclickpostion(onIclickpostion iclickpostion) {
        this.iclickpostion = iclickpostion;
    }



    public InPurchaseAdapter(Context context, List<PremiumModel> premiumModelList) {
        this.context = context;
        this.premiumModelList = premiumModelList;

    }

    public List<PremiumModel> getItemList() {
        return premiumModelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_pro, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PremiumModel premiumModel = premiumModelList.get(position);
        // The amount is written first and then replaced or hidden by the plan-type switch below.
        holder.binding.txtDiscount.setText(premiumModel.getAmount());
        holder.binding.setData(premiumModel);
        // Disables the card when the plan is not enabled or has already been purchased, so no tap
        // reaches the listener for it.
        holder.binding.llCard.setEnabled(premiumModelList.get(position).isEnable() && !premiumModelList.get(position).isPurchase());

        if (premiumModelList.get(position).isPurchase()){
            holder.binding.imgTick.setVisibility(View.VISIBLE);
        }else {
            holder.binding.imgTick.setVisibility(View.GONE);
        }

        // "Standard" hides the label, while "Best Value" and "Popular" show the discount, e.g. a
        // discount of 20 reads "Save 20%"; any other plan type keeps the amount text.
        switch (premiumModel.getPlaneType()) {
            case "Standard":
                holder.binding.txtDiscount.setVisibility(View.GONE);
                break;
            case "Best Value":
            case "Popular":
                holder.binding.txtDiscount.setText("Save " + premiumModelList.get(position).getDiscount() + "%");
                break;
        }

        holder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return premiumModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LayoutAdapterProBinding binding;
        View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            binding = DataBindingUtil.bind(view);
            // Reports getAdapterPosition() directly, since this list has no extra rows to offset.
            binding.llCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iclickpostion.onIclickLisner(getAdapterPosition());
                }
            });
        }
    }
}
