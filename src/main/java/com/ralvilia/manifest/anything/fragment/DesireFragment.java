/*
 * Lists the desires read from AppDatabase's desireDAO in a vertical RecyclerView, showing an
 * animated placeholder when there are none. Each row offers a popup with edit, delete and share,
 * and item and manifest clicks open VisualizeActivity; results from edit and visualize come back
 * through activityLauncher and replace the matching entry in desireList before the row is redrawn.
 * The host can call reloadData, refreshFirstPositionAdapter and onactivityResult to update the
 * list, and isAvailable has to run after a change in size to swap between list and placeholder.
 */
package com.ralvilia.manifest.anything.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvilia.manifest.anything.Database.AppDatabase;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.activity.AddDesireActivity;
import com.ralvilia.manifest.anything.activity.ShareDesire;
import com.ralvilia.manifest.anything.activity.VisualizeActivity;
import com.ralvilia.manifest.anything.adapter.DesireAdapter;
import com.ralvilia.manifest.anything.databinding.DialogDeleteBinding;
import com.ralvilia.manifest.anything.databinding.FragmentDesireBinding;
import com.ralvilia.manifest.anything.interfaces.OnMenuItemClick;
import com.ralvilia.manifest.anything.modal.AllDesire;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.BetterActivityResult;
import com.ralvilia.manifest.anything.util.Constant;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class DesireFragment extends Fragment {
    FragmentDesireBinding binding;
    /**
     * Keys for the optional arguments Bundle read in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";



    AppDatabase database;
    /**
     * Rows shown by the adapter; setAdapter replaces this object, while edits, deletions and
     * additions change it in place and then notify the adapter.
     */
    List<AllDesire> desireList=new ArrayList<>();
    DesireAdapter desireAdapter;
    Context context;
    /**
     * The desire the latest popup or result concerns; delete and share act on this value rather
     * than on the row position.
     */
    AllDesire desire;
    DialogDeleteBinding deleteDialogBinding;
    /**
     * When true, the popup is made to show menu icons by reflection.
     */
    boolean isWithIcons=true;
    boolean IsFromManifest=true;
    /**
     * Created together with the fragment object, before any lifecycle callback, and reused by
     * every launch below, each launch passing its own result callback.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);
    public DesireFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    private String mParam1;
    private String mParam2;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       binding=DataBindingUtil.inflate(inflater,R.layout.fragment_desire, container, false);
       View root=binding.getRoot();
        // The database must be set before isAvailable and setAdapter, since setAdapter loads every
        // desire from it.
        database = AppDatabase.getAppDatabase(getContext());
        context = getContext();


        // On first creation desireList is still empty here, so the placeholder is set up first;
        // setAdapter repeats the check once rows are loaded.
        isAvailable();
        setAdapter();

        onClick();
        return root;
    }

    private void onClick() {


    }
    /**
     * Redraws adapter position 1, not 0, and only once the adapter exists.
     */
    public void refreshFirstPositionAdapter() {
        if (desireAdapter != null) {
            desireAdapter.notifyItemChanged(1);
        }
    }
    /**
     * Refills the same list object from the database and hands it to the adapter; isAvailable is
     * not called, so the placeholder state stays as it was.
     */
    public void reloadData() {
        desireList.clear();
        desireList.addAll(database.desireDAO().getAllDesire());
        if (desireAdapter != null) {
            desireAdapter.setList(desireList);
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    public void setAdapter() {
        // A fresh list replaces the old one each time, and the adapter built below receives this
        // new object.
        desireList=new ArrayList<>();
        desireList.addAll(database.desireDAO().getAllDesire());
        LinearLayoutManager manager=new LinearLayoutManager(context, RecyclerView.VERTICAL,false);
        binding.rvDesire.setLayoutManager(manager);
        isAvailable();
        desireAdapter=new DesireAdapter(context, desireList, new OnMenuItemClick() {
            @Override
            public void onClick(int position, View v) {
                // The popup is anchored to the view v that was tapped inside the row.
                PopupMenu popupMenu=new PopupMenu(context,v);
                if (isWithIcons) {
                    // Force the popup to show menu icons via the hidden helper
                    try {
                        // Scans PopupMenu's declared fields for one named mPopup and calls
                        // setForceShowIcon(true) on the object it holds; if the field or method is
                        // missing, the exception is printed and the menu shows without icons.
                        Field[] fields = popupMenu.getClass().getDeclaredFields();
                        for (Field field : fields) {
                            if ("mPopup".equals(field.getName())) {
                                field.setAccessible(true);
                                Object menuPopupHelper = field.get(popupMenu);
                                Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                                Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                                setForceIcons.invoke(menuPopupHelper, true);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                popupMenu.inflate(R.menu.edit_delete_menu);

                Menu menu = popupMenu.getMenu();
                // Each menu item gets the app font through Constant.applyFontToMenuItem before the
                // popup appears.
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    Constant.applyFontToMenuItem(item, context);
                }
                // Records the row's desire before the menu opens so the delete and share handlers
                // act on it.
                desire=desireList.get(position);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.edit:
                                Intent intent=new Intent(context,AddDesireActivity.class);
                                intent.putExtra("desire_modal",desireList.get(position));
                                // The edited desire returns under "desire" with an "isChange"
                                // flag; when set, it is located with indexOf, which relies on
                                // AllDesire's equals matching the returned copy to the listed one,
                                // and the list index is converted with getAdapterPos before
                                // redrawing.
                                activityLauncher.launch(intent,result -> {
                                    Intent data=result.getData();
                                    if (data!=null){
                                        desire=data.getParcelableExtra("desire");
                                        Boolean isChange=data.getBooleanExtra("isChange",false);
                                        // A false or missing isChange leaves the list untouched.
                                        if (!isChange){
                                            return;
                                        }
                                        if (isChange){
                                            int desireIndex=desireList.indexOf(desire);
                                            desireList.set(desireIndex,desire);
                                            desireAdapter.notifyItemChanged(desireAdapter.getAdapterPos(desireIndex));
                                        }
                                    }
                                });
                                break;
                            case R.id.delete:
                                // Deletion waits for confirmation in a dialog built from
                                // dialog_delete; outside touches are off while it is set up and
                                // turned back on right after show.
                                deleteDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
                                Dialog dialog = new Dialog(context, R.style.dialogTheme);
                                dialog.setContentView(deleteDialogBinding.getRoot());
                                dialog.setCanceledOnTouchOutside(false);

                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // Full width, content height, centred, with a transparent
                                    // window background so only the layout's own background shows.
                                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    dialog.getWindow().setGravity(Gravity.CENTER);

                                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                                }
                                deleteDialogBinding.llOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Removes the desire from the list by object, deletes
                                        // desire.getDesire() from the database, notifies the
                                        // adapter at the converted position, and then isAvailable
                                        // shows the placeholder if this was the last desire.
                                        desireList.remove(desire);
                                        database.desireDAO().DeleteDesire(desire.getDesire());
                                        desireAdapter.notifyItemRemoved(desireAdapter.getAdapterPos(position));
                                        dialog.dismiss();
                                        isAvailable();
                                    }
                                });
                                deleteDialogBinding.icClose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                                dialog.setCanceledOnTouchOutside(true);
                                break;
                            case R.id.share:
                                Intent shareIntent=new Intent(context, ShareDesire.class);
                                // Shares the desire recorded when the popup opened.
                                shareIntent.putExtra("model",desire);
                                getActivity().overridePendingTransition(0,0);
                                startActivity(shareIntent);
                                break;
                            default:
                                // Unknown menu ids return false so the click counts as not
                                // handled.
                                return false;
                        }
                        return true;
                    }
                });
                popupMenu.show();
            }

            @Override
            public void onItemClick(int position) {
                // Opens the desire in VisualizeActivity with IsFromManifest true; a returned
                // "desire" replaces the entry it equals in the list and that row is redrawn.
                Intent intent=new Intent(context,VisualizeActivity.class);
                intent.putExtra("desire",desireList.get(position));
                intent.putExtra("IsFromManifest",true);
                activityLauncher.launch(intent,result -> {
                    Intent data=result.getData();
                    if (data!=null){
                        desire=data.getParcelableExtra("desire");
                        int desireIndex=desireList.indexOf(desire);
                        desireList.set(desireIndex,desire);
                        desireAdapter.notifyItemChanged(desireAdapter.getAdapterPos(desireIndex));
                    }
                });
            }

            @Override
            public void onManifestClick(int position) {
                // Same launch and result handling as onItemClick, reached through onManifestClick.
                Intent intent=new Intent(context,VisualizeActivity.class);
                intent.putExtra("desire",desireList.get(position));
                intent.putExtra("IsFromManifest",true);
                activityLauncher.launch(intent,result -> {
                    Intent data=result.getData();
                    if (data!=null){
                        desire=data.getParcelableExtra("desire");
                        int desireIndex=desireList.indexOf(desire);
                        desireList.set(desireIndex,desire);
                        desireAdapter.notifyItemChanged(desireAdapter.getAdapterPos(desireIndex));
                    }
                });
            }
        });
        binding.rvDesire.setAdapter(desireAdapter);
        // Full refresh after attaching, so the rows drawn match the newly loaded list.
        desireAdapter.notifyDataSetChanged();
    }
    public void isAvailable() {
        // An empty list hides the RecyclerView and shows noData with an animation chosen by the
        // stored theme: animation_default for "default", animation_dark for any other value.
        if (desireList.size() > 0) {
            binding.rvDesire.setVisibility(View.VISIBLE);
            binding.noData.setVisibility(View.GONE);
        } else {
            binding.rvDesire.setVisibility(View.GONE);
            binding.noData.setVisibility(View.VISIBLE);
            if (AppPref.getDayNightTheme(context).equals("default")) {
                Glide.with(this).load(R.raw.animation_default).into(binding.imgNoData);
            } else {
                Glide.with(this).load(R.raw.animation_dark).into(binding.imgNoData);
            }

        }

    }
    /**
     * On RESULT_OK with data and isChange true, the returned desire is inserted at index 0 and the
     * whole adapter refreshed; isAvailable runs in every case, so the placeholder follows the list
     * size even when nothing changed.
     */
    public void onactivityResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK & data != null) {
            Boolean isChange=data.getBooleanExtra("isChange",false);
            if (!isChange){
                return;
            }
            if (isChange){
                desire=data.getParcelableExtra("desire");
                desireList.add(0,desire);
                desireAdapter.notifyDataSetChanged();
            }

        }
        isAvailable();
    }

}
