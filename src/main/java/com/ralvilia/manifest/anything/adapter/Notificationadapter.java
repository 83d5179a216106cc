/*
 * Shows notifications, each with its own stored JSON and a type. For each row,
 * Constant.jsonToModel turns the JSON into a model using that type and the result is cast to
 * PostModel. The row shows that model's unescaped, trimmed text and the notification's date,
 * formatted with DATE_FORMAT_DATE_NEW. A tap anywhere on a row reports (position, 1) to the
 * RecyclerClickListener.
 */
package com.ralvilia.manifest.anything.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.data.post.PostModel;
import com.ralvilia.manifest.anything.databinding.RoNotificationlistBinding;
import com.ralvilia.manifest.anything.interfaces.RecyclerClickListener;
import com.ralvilia.manifest.anything.modal.NotificationModel;
import com.ralvilia.manifest.anything.util.Constant;

import java.util.List;

public class Notificationadapter extends RecyclerView.Adapter {
    private Context context;
    private List<NotificationModel> notificationList;
    public RecyclerClickListener onRecyclerItemClick;


    public Notificationadapter(Context context, List<NotificationModel> notificationList, RecyclerClickListener onRecyclerItemClick) {
        this.context = context;
        this.notificationList = notificationList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ro_notificationlist, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        // The JSON is parsed again on every bind. The cast works only if the type gives a
        // PostModel, and getText() must be non-null because it is trimmed.
        PostModel jsonModel = (PostModel) Constant.jsonToModel(notificationList.get(pos).getJson(), notificationList.get(pos).getType());

        RowHolder rowHolder = (RowHolder) holder;
        rowHolder.binding.TxtAff.setText(Constant.getEscapeString(jsonModel.getText().trim()));
        rowHolder.binding.TxtTime.setText(Constant.getFormattedDate(notificationList.get(pos).getDateTime(), Constant.DATE_FORMAT_DATE_NEW));
        // The blog image is hidden on every row, whatever the bound model holds.
        rowHolder.binding.ImgBlog.setVisibility(View.GONE);
        rowHolder.binding.setModel(notificationList.get(pos));
        rowHolder.binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RoNotificationlistBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The whole row is the click target, handled by this anonymous listener; the holder's
            // own onClick is not registered on any view.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRecyclerItemClick.onClick(getAdapterPosition(), 1);
                }
            });
        }

        @Override
        public void onClick(View v) {

        }
    }
}
