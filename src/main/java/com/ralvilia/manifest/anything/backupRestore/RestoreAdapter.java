/*
 * RecyclerView adapter that binds each backup row's name, date and size, and forwards taps on a
 * row or on its delete icon, with the row's position, to an OnRecyclerItemClick callback. The list
 * is the caller's own object, so changes to it show after the caller notifies the adapter.
 */
package com.ralvilia.manifest.anything.backupRestore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.manifest.anything.databinding.RestoreItemBinding;

import java.util.ArrayList;

/**
 * Rows of backups. A tap on a row reports type 1 (restore), a tap on its delete icon type 2.
 */
public class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.DataHolder> {
    Context context;
    ArrayList<RestoreRowModel> arrayList;
    OnRecyclerItemClick onRecyclerItemClick;

    public RestoreAdapter(Context context, ArrayList<RestoreRowModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataHolder(RestoreItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        RestoreRowModel row = arrayList.get(position);
        holder.binding.txtName.setText(row.getName());
        holder.binding.txtDate.setText(row.getDate());
        holder.binding.txtSize.setText(row.getSize());
        // Applies the bindings now rather than on the next frame, so a recycled row never briefly
        // shows the previous row's text.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        RestoreItemBinding binding;

        public DataHolder(RestoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are set once per holder and getAdapterPosition is read at tap time, so the
            // position is current; it is RecyclerView.NO_POSITION if the row is tapped while being
            // removed.
            binding.getRoot().setOnClickListener(v -> onRecyclerItemClick.onClick(getAdapterPosition(), 1));
            binding.imgDelete.setOnClickListener(v -> onRecyclerItemClick.onClick(getAdapterPosition(), 2));
        }
    }
}
