/*
 * Shows reminders with their time in 12-hour format, an active checkbox and a selection mark. The
 * selection mark is shown when the reminder is found in a separate selection list that the caller
 * shares. Each row sends its events to one of three RecyclerClickListeners: switch-area tap, card
 * tap and card long press. Every event passes code 0, so the listener that fires, not the code,
 * tells the events apart. Neither list is copied, so the caller updates them and notifies the
 * adapter.
 */
package com.ralvilia.manifest.anything.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.databinding.ItemReminderBinding;
import com.ralvilia.manifest.anything.interfaces.RecyclerClickListener;
import com.ralvilia.manifest.anything.modal.Reminder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.DataHolder> {
    Context context;

    /**
     * All three listeners are called with (position, 0).
     */
    RecyclerClickListener switchListener, itemListener, itemLongListener;
    List<Reminder> remindersList;
    List<Reminder> selectReminderList;
    LayoutInflater inflater;

    public ReminderAdapter(Context context,
                           List<Reminder> remindersList,
                           List<Reminder> selectReminderList,
                           RecyclerClickListener switchListener,
                           RecyclerClickListener itemListener,
                           RecyclerClickListener itemLongListener) {
        this.context = context;
        this.remindersList = remindersList;
        this.selectReminderList = selectReminderList;
        this.switchListener = switchListener;
        this.itemListener = itemListener;
        this.itemLongListener = itemLongListener;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_reminder, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {


        // contains uses Reminder.equals, so the mark depends on how Reminder compares, not on
        // which object instance is in the list.
        if (selectReminderList.contains(remindersList.get(position))) {
            holder.binding.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivSelect.setVisibility(View.GONE);
        }

        // "hh:mm aaa" gives 12-hour time with an AM/PM marker, e.g. 14:05 prints as 02:05 PM. It
        // uses the default locale and time zone.
        DateFormat formatter = new SimpleDateFormat("hh:mm aaa");
        // The reminder time is read as epoch milliseconds.
        Date date = new Date(remindersList.get(position).getReminder_time());
        holder.binding.txtReminder.setText(formatter.format(date));

        // Both branches set the checkbox because recycled rows keep the previous reminder's
        // checked state.
        if (remindersList.get(position).isIs_active()) {
            holder.binding.cbIsActive.setChecked(true);
        } else {
            holder.binding.cbIsActive.setChecked(false);
        }
    }


    @Override
    public int getItemCount() {
        return remindersList.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {
        ItemReminderBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            binding.llSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is only reported; the checkbox changes on screen only when the
                    // caller updates the reminder and the row is rebound.
                    switchListener.onClick(getAdapterPosition(), 0);


                }
            });

            binding.cardMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.onClick(getAdapterPosition(), 0);
                }
            });

            binding.cardMain.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    itemLongListener.onClick(getAdapterPosition(), 0);
                    // Returning true consumes the long press, so the card's click listener does
                    // not also fire.
                    return true;
                }
            });
        }
    }
}
