/*
 * Shows a list of MusicModal tracks and marks one row as selected: the row whose track equals the
 * track saved in AppPref. A row shows the pause icon only when its model is flagged paused and its
 * track equals the static MusicActivity.Curr. Each row's holder reports taps to OnMusicItemClick
 * as (position, code): 2 for the music icon, 50 for the radio button and 4 for the popup menu's
 * delete entry. The list is kept by reference, so the caller that changes it must also notify the
 * adapter.
 */
package com.ralvilia.manifest.anything.adapter;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.activity.MusicActivity;
import com.ralvilia.manifest.anything.databinding.ItemSelectMusicBinding;
import com.ralvilia.manifest.anything.interfaces.OnMusicItemClick;
import com.ralvilia.manifest.anything.modal.MusicModal;
import com.ralvilia.manifest.anything.util.AppPref;

import java.util.List;

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.DataHolder> {
    MusicActivity context;
    List<MusicModal> arrayList;
    LayoutInflater inflater;
    OnMusicItemClick onMusicItemClick;


    /**
     * The activity is kept as the context because the popup menu in each row is built from it.
     */
    public MusicAdapter(MusicActivity context, List<MusicModal> arrayList, OnMusicItemClick onMusicItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onMusicItemClick = onMusicItemClick;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_select_music, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        // Each bind compares the stored play track with this row's track, so every row must be
        // rebound for the selected mark to move; the stored track's getTrack() must be non-null or
        // equals throws.
        if (AppPref.getPlayTrack(context).getTrack().equals(arrayList.get(position).getTrack())) {
            holder.binding.ImgRadio.setImageResource(R.drawable.radio_on_button);
        } else {
            holder.binding.ImgRadio.setImageResource(R.drawable.untick);
        }


        // Both conditions must hold, so a paused flag on a track other than MusicActivity.Curr
        // still shows play; Curr must be non-null while rows bind.
        if (arrayList.get(position).isPause() && MusicActivity.Curr.equals(arrayList.get(position).getTrack())) {
            holder.binding.ImgPlaypause.setImageResource(R.drawable.pause);
        } else {
            holder.binding.ImgPlaypause.setImageResource(R.drawable.play);
        }
        // setModel feeds the layout's binding expressions and executePendingBindings applies them
        // now, so a recycled row does not briefly show the previous item's data.
        holder.binding.setModel(arrayList.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class DataHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemSelectMusicBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.icMusic.setOnClickListener(this);

            binding.ImgRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The radio icon is switched on at once; other rows keep their old icon until
                    // they are rebound.
                    binding.ImgRadio.setImageResource(R.drawable.radio_on_button);
                    // getAdapterPosition is read at tap time and can be RecyclerView.NO_POSITION
                    // (-1) if the row was just removed.
                    onMusicItemClick.onClick(getAdapterPosition(), 50);
                }
            });
            binding.llMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // The popup is anchored to the tapped menu view, and its listener is attached
                    // after show because a selection can only arrive later.
                    PopupMenu popup = new PopupMenu(context, view);
                    popup.getMenuInflater().inflate(R.menu.delete_music, popup.getMenu());
                    popup.show();
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            if (item.getItemId() == R.id.ll_delete) {
                                // The position is read when the delete entry is chosen, not when
                                // the popup opened, so it reflects any changes to the list made
                                // while the menu was showing.
                                onMusicItemClick.onClick(getAdapterPosition(), 4);

                                return true;
                            }
                            return false;
                        }
                    });


                }

            });

        }

        /**
         * Only the music icon is registered with this holder as its listener, so that is the only
         * id handled here.
         */
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.ic_music) {
                onMusicItemClick.onClick(getAdapterPosition(), 2);
            }
        }
    }
}
