/*
 * Shows one comment per list entry in a RecyclerView, binding each CommentReqmodel to a
 * row_comment_layout row. The avatar is drawn from the photo url, or from the first letter of the
 * name when the url is empty. A tap on any row reports its adapter position with type 1 to the
 * RecyclerClickListener.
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
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.data.post.commentmodel.CommentReqmodel;
import com.ralvilia.manifest.anything.databinding.RowCommentLayoutBinding;
import com.ralvilia.manifest.anything.interfaces.RecyclerClickListener;

import java.util.List;

public class ViewCommentsAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept by reference, so changes the owner makes to this list show here after a notify call.
     */
    private List<CommentReqmodel> arrayList;
    public RecyclerClickListener onRecyclerItemClick;

    public ViewCommentsAdapter(Context context, List<CommentReqmodel> arrayList,RecyclerClickListener onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick=onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comment_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowHolder rowHolder = (RowHolder) holder;
        rowHolder.binding.setModel(arrayList.get(position));
        rowHolder.binding.executePendingBindings();

        // Each branch sets the visibility of both avatar views, because rows are recycled; with an
        // empty url the first letter of the name is shown, and a null or empty name leaves
        // txtImage as it was.
        if (arrayList.get(position).getUserphotourl().equals("")) {

            rowHolder.binding.FrmBkg.setVisibility(View.VISIBLE);

            String name=arrayList.get(position).getName();

            rowHolder.binding.placeholder.setVisibility(View.GONE);

            if (name != null && name.length() > 0) {
                char firstChar = name.charAt(0);
                rowHolder.binding.txtImage.setText(""+firstChar);
            }

        } else {
            rowHolder.binding.FrmBkg.setVisibility(View.GONE);
            rowHolder.binding.placeholder.setVisibility(View.VISIBLE);
            // Glide circle-crops the photo and shows user_profile while it loads.
            Glide.with(context).load(arrayList.get(position).getUserphotourl()).placeholder(R.drawable.user_profile).apply(RequestOptions.circleCropTransform()).into(rowHolder.binding.placeholder);
        }
    }

    @Override
    public int getItemCount() {
        // There is no header or extra row, so positions map one to one to list indices.
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowCommentLayoutBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens, so it follows any moves made since
            // binding; type 1 marks a row tap.
            onRecyclerItemClick.onClick(getAdapterPosition(),1);
        }
    }
}
