/*
 * Lists the notifications stored in the local Room table and opens the post behind a tapped one in
 * CommentActivity. onCreate applies the theme and starts a banner ad load. initMethods then calls
 * the DAO's Isdeleted and reads all rows with getAllNotification, both on the main thread, which
 * AppDatabase allows. setAdapter binds the rows, and SetNoData shows an animated no-data view when
 * the list is empty. The rows are read once per onCreate, so rows added while the screen is open
 * don't appear.
 */
package com.ralvilia.manifest.anything.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.ralvilia.manifest.anything.Database.AppDatabase;
import com.ralvilia.manifest.anything.R;
import com.ralvilia.manifest.anything.adapter.Notificationadapter;
import com.ralvilia.manifest.anything.data.post.PostModel;
import com.ralvilia.manifest.anything.databinding.ActivityNotificationBinding;
import com.ralvilia.manifest.anything.interfaces.RecyclerClickListener;
import com.ralvilia.manifest.anything.modal.NotificationModel;
import com.ralvilia.manifest.anything.retrofit.APIService;
import com.ralvilia.manifest.anything.retrofit.ApiUtils;
import com.ralvilia.manifest.anything.util.AdConstant;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.Constant;

import java.util.ArrayList;
import java.util.List;

public class ActivityNotification extends AppCompatActivity {
    ActivityNotificationBinding binding;
    Context context;
    AppDatabase db;
    List<NotificationModel> notificationModels = new ArrayList<>();
    Notificationadapter notificationadapter;
    APIService mAPIService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the layout takes the light or dark style.
        if (AppPref.getDayNightTheme(ActivityNotification.this).equals("default")) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        context = this;

        AdConstant.loadBanner(ActivityNotification.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        db = AppDatabase.getAppDatabase(context);
        mAPIService = ApiUtils.getAPIService();
        setToolbar();
        initMethods();
    }

    public void setToolbar() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    protected void initMethods() {
        // Runs before the read, so the list reflects whatever Isdeleted changes in the table.
        db.notificationDao().Isdeleted();
        notificationModels = db.notificationDao().getAllNotification();
        setAdapter();
    }

    public void setAdapter() {
        LinearLayoutManager linearLayoutManagernew = new LinearLayoutManager(this);
        linearLayoutManagernew.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvNotification.setLayoutManager(linearLayoutManagernew);
        notificationadapter = new Notificationadapter(this, notificationModels, new RecyclerClickListener() {
            @Override
            public void onClick(int position, int type) {
                // Each row's JSON is turned back into a model using the type stored with that row,
                // then cast to PostModel. This matches the rows MyFirebaseMessagingService writes
                // for type 1, whose JSON comes from a PostModel.
                PostModel model = (PostModel) Constant.jsonToModel(notificationModels.get(position).getJson(),
                        notificationModels.get(position).getType());

                Intent intent = new Intent(ActivityNotification.this, CommentActivity.class);
                // Opens the same screen with the same post_id and Isfrom extras as the system
                // notification, and adds ViewNoti.
                intent.putExtra("post_id", model.getPostid());
                intent.putExtra("ViewNoti", true);
                intent.putExtra("Isfrom", true);
                startActivity(intent);

            }
        });
        // Decides once, from the rows read in initMethods, whether the list or the no-data view is
        // shown.
        SetNoData();
        binding.rvNotification.setAdapter(notificationadapter);
    }

    public void SetNoData() {
        if (notificationModels.size() == 0) {
            binding.noData.setVisibility(View.VISIBLE);
            binding.rvNotification.setVisibility(View.GONE);
            SetTheme();
        } else {
            binding.noData.setVisibility(View.GONE);
            binding.rvNotification.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the light or dark no-data animation to match the current theme preference.
     */
    public void SetTheme() {
        if (AppPref.getDayNightTheme(context).equals("default")) {
            Glide.with(this).load(R.raw.animation_default).into(binding.imgNoData);
        } else {
            Glide.with(this).load(R.raw.animation_dark).into(binding.imgNoData);
        }
    }

    /**
     * Only finishes, so no result is set for the caller.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
