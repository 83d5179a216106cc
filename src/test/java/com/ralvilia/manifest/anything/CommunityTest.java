package com.ralvilia.manifest.anything;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvilia.manifest.anything.activity.AllDesireActivity;
import com.ralvilia.manifest.anything.data.post.GetPost;
import com.ralvilia.manifest.anything.data.post.PostModel;
import com.ralvilia.manifest.anything.data.post.likemodel.InsertLikemodel;
import com.ralvilia.manifest.anything.data.post.model.RegisterLogIn;
import com.ralvilia.manifest.anything.data.post.model.RegisterModel;
import com.ralvilia.manifest.anything.data.post.commentmodel.CommentReqmodel;
import com.ralvilia.manifest.anything.retrofit.APIService;
import com.ralvilia.manifest.anything.retrofit.ApiUtils;
import com.ralvilia.manifest.anything.util.AppPref;
import com.ralvilia.manifest.anything.util.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

/** JOBS.md 22-28: the community screens against the replacement of the app's server (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    Context app;
    APIService api;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
        api = ApiUtils.getAPIService();
    }

    /** Runs the main looper until the condition holds; server answers arrive from OkHttp threads. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs up as SignUpActivity does and returns the profile the app would store. */
    RegisterModel signUp(String name, String email) throws Exception {
        String token = Constant.encryptMsg(Constant.token + "-" + Constant.getUniqueId(), Constant.generateKey());
        String password = Constant.encryptMsg(Constant.token_Pwd + "-secret1", Constant.generateKeyPassword());
        RegisterModel user = api.RegisterLogin(new RegisterLogIn(name, email, password, token, "Local")).execute().body().getData();
        user.setToken(token);
        return user;
    }

    RegisterModel signIn(String name, String email) throws Exception {
        RegisterModel user = signUp(name, email);
        AppPref.setUserProfile(app, user);
        return user;
    }

    PostModel post(RegisterModel user, String text) throws Exception {
        return api.InsertPost(new PostModel(user.getUser_email(), text, "", user.getToken())).execute().body().getData();
    }

    /** The feed as the server holds it for viewer (page 0, newest first). */
    List<PostModel> serverFeed(String viewer) throws Exception {
        return api.GetAllPost(GetPost.GetAllPost(viewer, "", "0")).execute().body().getData();
    }

    static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    /** Text of view id in the adapter row at position (thought lists keep an ad row at 1). */
    static String text(RecyclerView rv, int position, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        rv.scrollToPosition(position);
        rv.layout(0, 0, 1000, 2000);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    AllDesireActivity openFeed() {
        AllDesireActivity main = Robolectric.buildActivity(AllDesireActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btn_thought_tab).performClick();
        return main;
    }

    @Test
    public void feedPagesRefreshesFiltersAndLikes() throws Exception {
        RegisterModel other = signUp("Bea", "bea@example.com");
        for (int i = 1; i <= 25; i++) post(other, "post " + i);
        RegisterModel me = signIn("Ann", "ann@example.com");

        AllDesireActivity main = openFeed();
        RecyclerView rv = main.findViewById(R.id.rv_thought);
        await(() -> rv.getAdapter().getItemCount() == 21);
        assertEquals("post 25", text(rv, 0, R.id.question));
        assertEquals("post 24", text(rv, 2, R.id.question));
        // Scrolling to the end asks for page 1.
        laidOut(main, R.id.rv_thought).scrollBy(0, 100_000);
        await(() -> rv.getAdapter().getItemCount() == 26);
        assertEquals("post 1", text(rv, 25, R.id.question));

        // Pull to refresh reloads page 0.
        post(other, "post 26");
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_refresh);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        await(() -> !swipe.isRefreshing());
        assertEquals(21, rv.getAdapter().getItemCount());
        assertEquals("post 26", text(rv, 0, R.id.question));

        // Like the third post; the row and the server count it.
        row(rv, 3).findViewById(R.id.btn_like).performClick();
        await(() -> "1".equals(text(rv, 3, R.id.txt_like)));
        assertEquals("post 24", text(rv, 3, R.id.question));
        assertEquals("1", serverFeed(me.getUser_email()).get(2).getLikes());

        // Most liked puts it first.
        main.findViewById(R.id.ll_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.ll_most_like).performClick();
        await(() -> "post 24".equals(text(rv, 0, R.id.question)));

        // Unlike: the count falls back to 0 on the row and on the server.
        row(rv, 0).findViewById(R.id.btn_like).performClick();
        await(() -> "0".equals(text(rv, 0, R.id.txt_like)));
        assertEquals("0", serverFeed(me.getUser_email()).get(2).getLikes());
    }
}
