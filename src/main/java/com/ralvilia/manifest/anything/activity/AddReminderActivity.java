/*
 * Shows the stored reminder times, and lets the user add one through a time picker, change one by
 * tapping it, switch it on or off, and delete several in a contextual action mode. setAdapter
 * loads every reminder into remindersList, which the adapter shows together with
 * selectReminderList. Each change is written to the database first, then the adapter is notified,
 * then AlarmUtil.cancelAlarm and setAlarm are called. isAvailable swaps between the list and an
 * empty-state image based on the list size. Adding first checks exact-alarm permission on newer
 * Android versions.
 */
package com.ralvilia.manifest.anything.activity;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvilia.manifest.anything.Database.AppDatabase;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.adapter.ReminderAdapter;
import com.ralvilia.manifest.anything.dailyAlarm.AlarmUtil;
import com.ralvilia.manifest.anything.databinding.ActivityAddReminderBinding;
import com.ralvilia.manifest.anything.databinding.DialogDeleteBinding;
import com.ralvilia.manifest.anything.interfaces.RecyclerClickListener;
import com.ralvilia.manifest.anything.modal.Reminder;
import com.ralvilia.manifest.anything.util.AdConstant;
import com.ralvilia.manifest.anything.util.AdsTwoButtonDialogListener;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.Constant;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddReminderActivity extends AppCompatActivity {

    ActivityAddReminderBinding binding;
    Context context;

    AppDatabase appDatabase;
    Reminder reminder;
    /**
     * Shared with the adapter, so each change to it must be followed by a notify call for the rows
     * to stay in step.
     */
    List<Reminder> remindersList = new ArrayList<>();
    /**
     * Reminders picked in action mode; cleared when the mode ends and after a delete.
     */
    List<Reminder> selectReminderList = new ArrayList<>();
    ReminderAdapter reminderAdapter;
    Calendar calendar;
    DialogDeleteBinding deleteDialogBinding;

    /**
     * Hour and minute the time picker opens at.
     */
    private int mHour, mMinute;
    /**
     * Assigned in onCreateActionMode and used by multiSelectList to show the selection count.
     */
    ActionMode actionMode;
    boolean isMultiSelect = false;
    boolean isupdate = false;

    /**
     * Drives the multi-select bar: creating it turns on isMultiSelect, and destroying it clears
     * the selection.
     */
    ActionMode.Callback callback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            isMultiSelect = true;
            mode.getMenuInflater().inflate(R.menu.action_menu, menu);
            actionMode = mode;
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed after creation.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.action_delete) {
                // Delete with nothing selected shows a toast and closes the mode without a dialog.
                if (selectReminderList.isEmpty()) {
                    Toast.makeText(context, "Select any one reminder for delete", Toast.LENGTH_SHORT).show();
                    mode.finish();
                } else {
                    deleteDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
                    final Dialog dialog = new Dialog(context, R.style.dialogTheme);
                    dialog.setContentView(deleteDialogBinding.getRoot());
                    dialog.setCanceledOnTouchOutside(false);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setGravity(Gravity.CENTER);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    deleteDialogBinding.llOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each selected reminder is deleted from the database and removed from
                            // remindersList by object equality.
                            for (int i = 0; i < selectReminderList.size(); i++) {
                                appDatabase.reminderDAO().DeleteReminder(selectReminderList.get(i));
                                remindersList.remove(selectReminderList.get(i));
                                reminderAdapter.notifyItemRemoved(i);
                            }
                            selectReminderList.clear();
                            dialog.dismiss();
                            // Finishing the mode runs onDestroyActionMode, which clears the
                            // selection again and refreshes every row.
                            mode.finish();
                            isAvailable();
                            // The same cancel-then-set pair follows every insert, time change,
                            // toggle and delete in this class, always after the database write.
                            AlarmUtil.cancelAlarm(AddReminderActivity.this);
                            AlarmUtil.setAlarm(AddReminderActivity.this);
                        }
                    });

                    deleteDialogBinding.icClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    // Called after show, this replaces the earlier false, so a touch outside the
                    // dialog does dismiss it.
                    dialog.setCanceledOnTouchOutside(true);
                }
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the mode ends (done, back, or mode.finish), so highlighted rows are
            // always reset.
            isMultiSelect = false;
            selectReminderList.clear();
            reminderAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme must be set before super.onCreate so the layout inflates with it; any value
        // other than "default" gives the dark style.
        if (AppPref.getDayNightTheme(this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_reminder);
        context = this;
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        Init();
        onClick();
        setUpToolbar();
    }

    private void Init() {
        appDatabase = AppDatabase.getAppDatabase(context);
        // isAvailable runs here on the still-empty list and again inside setAdapter once reminders
        // are loaded.
        isAvailable();
        setAdapter();
    }
    private void setUpToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void onClick() {

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlarmPermissionDialog();
            }
        });
    }

    void openAlarmPermissionDialog(){
        // Only above TIRAMISU is exact-alarm access checked; at or below it the picker opens
        // directly. Cancel in the permission dialog still adds a reminder, while OK only opens
        // settings, so the user must tap add again afterwards.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            boolean isAlarmPermitted = alarmManager.canScheduleExactAlarms();
            if(!isAlarmPermitted){
                Constant.permissionDialog(context, new AdsTwoButtonDialogListener() {
                    @Override
                    public void onCancel() {
                        insertReminder();
                    }
                    @Override
                    public void onOk() {
                        setExactAlarmPermission();
                    }
                });

            } else {
                insertReminder();
            }
        }else {
            insertReminder();
        }
    }

    void setExactAlarmPermission(){
        // Opens the system screen for this package's exact-alarm access; no result is awaited.
        Intent intent = new Intent(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    public void setAdapter() {
        // addAll appends, so this relies on setAdapter running once, from Init, on an empty list.
        remindersList.addAll(appDatabase.reminderDAO().getReminders());
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.rvReminders.setLayoutManager(manager);

        isAvailable();

        // The listeners handle, in order, the active switch, a tap and a long press. A tap toggles
        // selection while in action mode and otherwise opens the time picker for that reminder.
        reminderAdapter = new ReminderAdapter(context, remindersList, selectReminderList, new RecyclerClickListener() {
            @Override
            public void onClick(int pos, int type) {
                // Flips is_active and persists it before the row and alarms are refreshed.
                remindersList.get(pos).setIs_active(!remindersList.get(pos).isIs_active());
                appDatabase.reminderDAO().UpdateReminder(remindersList.get(pos));
                reminderAdapter.notifyItemChanged(pos);
                AlarmUtil.cancelAlarm(AddReminderActivity.this);
                AlarmUtil.setAlarm(AddReminderActivity.this);
            }
        }, new RecyclerClickListener() {
            @Override
            public void onClick(int pos, int type) {
                if (isMultiSelect) {
                    multiSelectList(remindersList.get(pos));
                } else {
                    updateReminder(remindersList.get(pos));
                }
                reminderAdapter.notifyItemChanged(pos);
            }
        }, new RecyclerClickListener() {
            @Override
            public void onClick(int pos, int type) {
                isMultiSelect = true;
                // multiSelectList reads actionMode, which onCreateActionMode assigns, so the mode
                // is started first.
                startActionMode(callback);
                multiSelectList(remindersList.get(pos));
            }
        });
        binding.rvReminders.setAdapter(reminderAdapter);
        reminderAdapter.notifyDataSetChanged();
    }

    public void insertReminder() {
        // The picker opens at the current time, and the same calendar is reused in the listener,
        // so the reminder keeps today's date.
        calendar = Calendar.getInstance();
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);

        new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                // Only hour and minute are replaced, and seconds and milliseconds are zeroed. For
                // example, at 14:05:37 picking 9:30 stores today at 09:30:00.000, even though that
                // time has already passed.
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long timeInMilliSec = calendar.getTimeInMillis();
                reminder = new Reminder();
                reminder.setReminder_time(timeInMilliSec);
                reminder.setIs_active(true);

                // The returned row id is cast to int and stored in the model so it matches the
                // database row for later updates and deletes.
                long id = appDatabase.reminderDAO().InsertReminder(reminder);
                reminder.setReminder_id((int) id);
                remindersList.add(reminder);
                reminderAdapter.notifyDataSetChanged();
                AlarmUtil.cancelAlarm(AddReminderActivity.this);
                AlarmUtil.setAlarm(AddReminderActivity.this);
                isAvailable();
            }
        }, mHour, mMinute, false).show();

    }

    public void updateReminder(Reminder objReminder) {
        calendar = Calendar.getInstance();
        // The picker is seeded from the stored time; the stored date is kept and only its hour and
        // minute change.
        calendar.setTimeInMillis(objReminder.getReminder_time());
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);

        new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {

                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long timeInMilliSec = calendar.getTimeInMillis();
                // objReminder is the same object held in remindersList, so editing it in place and
                // notifying is enough to refresh the list.
                objReminder.setReminder_time(timeInMilliSec);
                appDatabase.reminderDAO().UpdateReminder(objReminder);
                reminderAdapter.notifyDataSetChanged();
                isupdate = false;
                AlarmUtil.cancelAlarm(AddReminderActivity.this);
                AlarmUtil.setAlarm(AddReminderActivity.this);
            }
        }, mHour, mMinute, false).show();

    }

    private void isAvailable() {
        // Any reminder shows the list; an empty list hides it and loads the no_reminder image with
        // Glide.
        if (remindersList.size() > 0) {
            binding.rvReminders.setVisibility(View.VISIBLE);
            binding.noData.setVisibility(View.GONE);
        } else {
            binding.rvReminders.setVisibility(View.GONE);
            binding.noData.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.no_reminder).into(binding.imgNoData);
        }
    }

    private void multiSelectList(Reminder reminder) {
        if (isMultiSelect) {
            // Toggles membership using Reminder equality, and the title shows the count, for
            // example 3 picks give "3 " followed by the selected string.
            if (selectReminderList.contains(reminder)) {
                selectReminderList.remove(reminder);
            } else {
                selectReminderList.add(reminder);
            }
            actionMode.setTitle(selectReminderList.size() + " " + getResources().getString(R.string.selected));
        }
        reminderAdapter.notifyDataSetChanged();
    }
}
