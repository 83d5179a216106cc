/*
 * Shows a list of built-in tracks, using the same selected-row and play/pause rules as the
 * editable music list. The title is set directly on txtMusic because no model is bound to this
 * layout. Taps go to OnMusicItemClick with code 2 for the music icon and 50 for the radio button;
 * these rows have no delete menu.
 */
package com.ralvilia.manifest.anything.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.activity.MusicActivity;
import com.ralvilia.manifest.anything.databinding.ItemSelectMusicDefaultBinding;
import com.ralvilia.manifest.anything.interfaces.OnMusicItemClick;
import com.ralvilia.manifest.anything.modal.MusicModal;
import com.ralvilia.manifest.anything.util.AppPref;

import java.util.ArrayList;
import java.util.List;

public class MusicDefaultAdapter extends RecyclerView.Adapter<MusicDefaultAdapter.DataHolder> {
    String audios[];
    Context context;
    LayoutInflater inflater;
    OnMusicItemClick onRecyclerItemClick;
    private List<MusicModal> audioList;


    public MusicDefaultAdapter(Context context, ArrayList<MusicModal> arrayList, OnMusicItemClick onRecyclerItemClick) {
        this.context = context;
        // The list is kept by reference, not copied, so changes the caller makes show up on the
        // next bind.
        this.audioList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_select_music_default, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position) {
        holder.binding.txtMusic.setText(audioList.get(position).getTitle());
        // The row is marked selected when its track equals the track stored in AppPref; every
        // visible row must be rebound for the mark to move.
        if (AppPref.getPlayTrack(context).getTrack().equals(audioList.get(position).getTrack())) {
            holder.binding.ImgRadio.setImageResource(R.drawable.radio_on_button);
        } else {
            holder.binding.ImgRadio.setImageResource(R.drawable.untick);
        }


        // The pause icon needs both the model's paused flag and a match with the static
        // MusicActivity.Curr; in every other case the row shows play.
        if (audioList.get(position).isPause() && MusicActivity.Curr.equals(audioList.get(position).getTrack())) {
            holder.binding.ImgPlaypause.setImageResource(R.drawable.pause);
        } else {
            holder.binding.ImgPlaypause.setImageResource(R.drawable.play);
        }

        // Only the view setters above are used, so this just flushes any pending binding work
        // before the row is drawn.
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return audioList.size();
    }

    class DataHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemSelectMusicDefaultBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.icMusic.setOnClickListener(this);
            binding.ImgRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The icon changes right away for quick feedback; the listener handles the
                    // real selection through code 50.
                    binding.ImgRadio.setImageResource(R.drawable.radio_on_button);
                    onRecyclerItemClick.onClick(getAdapterPosition(), 50);
                }
            });

        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.ic_music) {
                // getAdapterPosition can return -1 if the row was removed before the tap was
                // handled.
                onRecyclerItemClick.onClick(getAdapterPosition(), 2);
            }
        }
    }
}
