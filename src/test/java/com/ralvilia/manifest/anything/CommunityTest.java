/*
 * Drives the community screens (feed, post screen, profile lists, search, share and push messages)
 * against the local server started by TestServer. The tests also call that server directly through
 * the app's APIService to seed users, posts and comments, and to check what it holds after a UI
 * action. Each test resets the app database, registers users, stores one as the signed-in profile,
 * opens screens with parcelled intents and hands finished screens' results back to their callers.
 * Lists are read through their adapters with rows laid out on demand. Expected counts often
 * include one extra row at position 1 next to the real items, while the user's comment list has
 * none.
 */
package com.ralvilia.manifest.anything;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ralvilia.manifest.anything.TestScreens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.messaging.RemoteMessage;
import com.ralvilia.manifest.anything.FireBase.MyFirebaseMessagingService;
import com.ralvilia.manifest.anything.activity.ActivityComments;
import com.ralvilia.manifest.anything.activity.ActivityNotification;
import com.ralvilia.manifest.anything.activity.ActivityPostView;
import com.ralvilia.manifest.anything.activity.ActivitySearch;
import com.ralvilia.manifest.anything.activity.ActivityShare;
import com.ralvilia.manifest.anything.activity.AllDesireActivity;
import com.ralvilia.manifest.anything.activity.CommentActivity;
import com.ralvilia.manifest.anything.activity.CreateNewThoughtActivity;
import com.ralvilia.manifest.anything.activity.ProfileActivity;
import com.ralvilia.manifest.anything.data.post.GetPost;
import com.ralvilia.manifest.anything.data.post.PostModel;
import com.ralvilia.manifest.anything.data.post.bookmarkmodel.Bookmarkreqmodel;
import com.ralvilia.manifest.anything.data.post.commentmodel.CommentReqmodel;
import com.ralvilia.manifest.anything.data.post.model.RegisterLogIn;
import com.ralvilia.manifest.anything.data.post.model.RegisterModel;
import com.ralvilia.manifest.anything.Database.AppDatabase;
import com.ralvilia.manifest.anything.modal.NotificationModel;
import com.ralvilia.manifest.anything.modal.Removeaccount;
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
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.Map;

import stubs.server.AppServer;

/** The community screens against the replacement of the app's server (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /**
     * The application context. Profiles, preferences and the database are read and written through
     * it.
     */
    Context app;
    /**
     * The same Retrofit service the app uses, taken after TestServer.start so its calls reach the
     * test server.
     */
    APIService api;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        AppDatabase.destroyInstance(); // the database of this test's app, not of an earlier one
        app = RuntimeEnvironment.getApplication();
        // Obtained after TestServer.start.
        api = ApiUtils.getAPIService();
    }

    /** Starts the activity with a parcelled copy of the intent, as a device hands it over. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // The copy makes every extra go through Parcel. A model that does not survive parcelling
        // therefore fails here, as it would between processes on a device.
        return Robolectric.buildActivity(type, copy(intent)).setup().get();
    }

    static Intent copy(Intent intent) {
        // A null intent is passed through as null. openFeed and other callers rely on this for
        // screens that need no extras.
        if (intent == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // The position is reset to the start after writing. Without this, createFromParcel
            // would read from the end of the data.
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            // The parcel is recycled in finally, so it is returned to the pool even if
            // unparcelling throws.
            parcel.recycle();
        }
    }

    /** Hands the finished callee's result to the caller that started it. */
    static void returnTo(Activity caller, Intent started, Activity callee) {
        // The callee must have finished itself. Otherwise the test would deliver a result the app
        // never produced.
        assertTrue(callee.isFinishing());
        // The result intent is parcelled like the starting one. A null result intent stays null.
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), copy(shadowOf(callee).getResultIntent()));
        // Lets the caller's onActivityResult work and its posted UI updates run before the test
        // asserts on the caller.
        idle();
    }

    /** Signs up as SignUpActivity does and returns the profile the app would store. */
    RegisterModel signUp(String name, String email) throws Exception {
        // The token combines Constant.token with the device's unique id and is encrypted with the
        // app's key. It is sent on registration and kept for every later authenticated call.
        String token = Constant.encryptMsg(Constant.token + "-" + Constant.getUniqueId(), Constant.generateKey());
        String password = Constant.encryptMsg(Constant.token_Pwd + "-secret1", Constant.generateKeyPassword());
        // Registers with login type "Local" and keeps only the data part of the answer. A null
        // body would throw here, since the server is expected to accept it.
        RegisterModel user = api.RegisterLogin(new RegisterLogIn(name, email, password, token, "Local")).execute().body().getData();
        // The returned model gets the token that was sent, because post, comment and bookmark
        // calls below read it through getToken.
        user.setToken(token);
        return user;
    }

    /** Signs up and stores the profile as the sign-up and log-in screens do. */
    RegisterModel signIn(String name, String email) throws Exception {
        RegisterModel user = signUp(name, email);
        // With the profile stored, the screens treat this user as signed in, which decides which
        // delete and menu items they offer.
        AppPref.setUserProfile(app, user);
        return user;
    }

    PostModel post(RegisterModel user, String text) throws Exception {
        // The third field is passed empty, so posts carry only text.
        return api.InsertPost(new PostModel(user.getUser_email(), text, "", user.getToken())).execute().body().getData();
    }

    CommentReqmodel comment(RegisterModel user, PostModel post, String text) throws Exception {
        // A top-level comment: the last two fields, which replies would fill, are empty.
        return api.InsertComment(new CommentReqmodel(user.getUser_email(), user.getToken(), post.getPostid(), text, "", "")).execute().body().getData();
    }

    /** The feed as the server holds it for viewer (page 0, newest first). */
    List<PostModel> serverFeed(String viewer) throws Exception {
        // Asks for page "0". Tests index into the result, for example the third item of a list
        // ordered 26, 25, 24 is post 24.
        return api.GetAllPost(GetPost.GetAllPost(viewer, "", "0")).execute().body().getData();
    }

    List<CommentReqmodel> serverComments(PostModel post) throws Exception {
        return api.GetAllComments(new GetPost(post.getPostid(), "", "0")).execute().body().getData();
    }

    /** How many bookmarks the server holds for user. */
    int bookmarks(RegisterModel user) {
        try {
            // Reads page 0 of the user's bookmarks and counts them.
            return api.GetUSerBookmarks(new GetPost(user.getUser_email(), user.getUser_email(), "0", 1)).execute().body().getData().size();
        } catch (java.io.IOException e) {
            // The checked exception is wrapped because this method is called inside await lambdas,
            // which cannot throw it.
            throw new AssertionError(e);
        }
    }

    /** The adapter row at position, laid out (thought lists keep an ad row at 1, the post screen at 1 too). */
    static View row(RecyclerView rv, int position) {
        // RecyclerView binds only rows that are laid out. The scroll and an exact 1000 by 2000
        // measure and layout make the row at the position exist.
        rv.scrollToPosition(position);
        rv.requestLayout();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        // If the row still has no view holder, this throws NullPointerException instead of
        // returning a wrong row.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    static int count(RecyclerView rv) {
        // The adapter's count includes non-content rows, for example 20 posts plus one extra row
        // give 21.
        return rv.getAdapter().getItemCount();
    }

    /** What a pull to refresh ends in: the layout's refresh listener (a drag's settle animation does not run here). */
    static void pull(SwipeRefreshLayout swipe) throws Exception {
        // The private mListener field is read by reflection, and the app's onRefresh is called
        // directly, as a finished pull would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** A finger drawn down (toY above fromY: up) across view, in ten moves. */
    static void drag(View view, float fromY, float toY) {
        // All events use x 500. Times run 0, 10 to 100 by tens, then 110 ms, and the y values run
        // evenly from start to end. For 1500 to 100 the first move is at 1360 and the tenth at
        // 100.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, 500, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 110, MotionEvent.ACTION_UP, 500, toY, 0));
        // Runs what the gesture posted, such as a page request at the end of the list.
        idle();
    }

    static void choose(int itemId) {
        // The popup must have been opened by the click just before. Its item listener is called
        // directly with the chosen item.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    static void confirm() {
        // The latest dialog is expected to be the app's yes/no dialog with an ll_ok button.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_ok).performClick();
    }

    /** Types a comment on the post screen and presses send. */
    static void sendComment(Activity screen, String comment) {
        ((EditText) screen.findViewById(R.id.send_message)).setText(comment);
        // The send button reads the text set just above. Blank text is refused with a toast, as
        // blankPostAndBlankCommentAreNotSent expects.
        screen.findViewById(R.id.btn_send).performClick();
    }

    AllDesireActivity openFeed() {
        // Opened with no intent, as the launcher would. The idle lets its start-up work run before
        // the tab is chosen.
        AllDesireActivity main = open(AllDesireActivity.class, null);
        idle();
        // Selecting the thoughts tab is what shows the feed list and starts its first page
        // request.
        main.findViewById(R.id.btn_thought_tab).performClick();
        return main;
    }

    @Test
    public void feedPagesRefreshesFiltersAndLikes() throws Exception {
        RegisterModel other = signUp("Bea", "bea@example.com");
        // Twenty-five posts give one full page of 20 and a second page of 5.
        for (int i = 1; i <= 25; i++) post(other, "post " + i);
        RegisterModel me = signIn("Ann", "ann@example.com");

        AllDesireActivity main = openFeed();
        RecyclerView rv = main.findViewById(R.id.rv_thought);
        // 21 rows are page 0's 20 posts and one extra row at 1, so the newest post is at 0 and the
        // next one at 2.
        await(() -> count(rv) == 21);
        assertEquals("post 25", text(rv, 0, R.id.question));
        assertEquals("post 24", text(rv, 2, R.id.question));
        rv.scrollBy(0, 100_000); // the end of page 0 asks for page 1
        // 26 rows are all 25 posts plus the extra row, with the oldest post last at 25.
        await(() -> count(rv) == 26);
        assertEquals("post 1", text(rv, 25, R.id.question));
        // A drag beyond the last row must not add rows or break the list. The later count after
        // the refresh checks this.
        drag(rv, 1500, 100); // past the end

        post(other, "post 26");
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_refresh);
        rv.scrollToPosition(0);
        // Dragging down at the top does not finish a refresh here, so pull calls the refresh
        // listener itself.
        drag(swipe, 100, 1500); // past the top, twice
        drag(swipe, 100, 1500);
        pull(swipe);
        // The refresh reloads page 0 only, so the count falls back from 26 to 21, and the new post
        // 26 comes first.
        await(() -> count(rv) == 21 && !swipe.isRefreshing());
        assertEquals("post 26", text(rv, 0, R.id.question));

        // Rows 0 to 3 are post 26, the extra row, post 25 and post 24. The server feed has no
        // extra row, so post 24 is its third item.
        row(rv, 3).findViewById(R.id.btn_like).performClick();
        await(() -> "1 likes".equals(text(rv, 3, R.id.txt_like)));
        assertEquals("post 24", text(rv, 3, R.id.question));
        assertEquals("1", serverFeed(me.getUser_email()).get(2).getLikes());

        main.findViewById(R.id.ll_filter).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_most_like).performClick();
        await(() -> "post 24".equals(text(rv, 0, R.id.question)));
        // Index 5 of the server feed (26, 25, 24, 23, 22, 21) is post 21. It becomes the only
        // commented post and must top the most-commented order.
        comment(other, serverFeed("").get(5), "a comment");
        main.findViewById(R.id.ll_filter).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_most_cmt).performClick();
        await(() -> "post 21".equals(text(rv, 0, R.id.question)));

        assertEquals("post 24", text(rv, 4, R.id.question)); // then newest first: 26, 25, 24
        row(rv, 4).findViewById(R.id.btn_like).performClick();
        // Pressing like again on post 24, now at row 4, removes the like on screen and on the
        // server.
        await(() -> "0 likes".equals(text(rv, 4, R.id.txt_like)));
        assertEquals("0", serverFeed(me.getUser_email()).get(2).getLikes());
    }

    @Test
    public void newPostAppearsAtTopAndLeavingWithoutPostingChangesNothing() throws Exception {
        post(signUp("Bea", "bea@example.com"), "older post");
        signIn("Ann", "ann@example.com");
        AllDesireActivity main = openFeed();
        RecyclerView rv = main.findViewById(R.id.rv_thought);
        await(() -> count(rv) == 2);

        // The new-post screen is started for a result. next(main) takes that intent so returnTo
        // can answer under it.
        main.findViewById(R.id.btn_add).performClick();
        Intent started = next(main);
        CreateNewThoughtActivity create = open(CreateNewThoughtActivity.class, started);
        ((EditText) create.findViewById(R.id.et_thought)).setText("Gratitude first");
        create.findViewById(R.id.send_thought).performClick();
        // The screen finishes only after the server accepts the post, so returnTo can assert it
        // finished.
        await(create::isFinishing);
        returnTo(main, started, create);
        // Two rows become three: the new post, the extra row and the older post at 2.
        assertEquals(3, count(rv));
        assertEquals("Gratitude first", text(rv, 0, R.id.question));
        assertEquals("older post", text(rv, 2, R.id.question));
        assertEquals("Gratitude first", serverFeed("").get(0).getText());

        main.findViewById(R.id.btn_add).performClick();
        started = next(main);
        create = open(CreateNewThoughtActivity.class, started);
        ((EditText) create.findViewById(R.id.et_thought)).setText("never sent");
        // A key down and up pair stands for the hardware back key, which must close the screen
        // without posting the typed text.
        create.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // the device's back key
        create.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        returnTo(main, started, create);
        assertEquals(3, count(rv));
        assertEquals("Gratitude first", text(rv, 0, R.id.question));
        // Only the older post and the first new post exist on the server.
        assertEquals(2, serverFeed("").size());
    }

    @Test
    public void postScreenListsSortsCommentsRepliesLikesBookmarksReportsAndDeletes() throws Exception {
        RegisterModel bea = signUp("Bea", "bea@example.com");
        PostModel hers = post(bea, "Her thought");
        comment(bea, hers, "first");
        comment(bea, hers, "second");
        RegisterModel me = signIn("Ann", "ann@example.com");
        post(me, "My thought");
        AllDesireActivity main = openFeed();
        RecyclerView feed = main.findViewById(R.id.rv_thought);
        // The feed holds the signed-in user's post at 0, the extra row at 1 and the other user's
        // post at 2.
        await(() -> count(feed) == 3);

        row(feed, 2).performClick();
        Intent started = next(main);
        CommentActivity screen = open(CommentActivity.class, started);
        RecyclerView list = screen.findViewById(R.id.rv_list_replies);
        // Four rows: the post at 0, a row at 1 and the two comments, newest first, so "second" is
        // at 2.
        await(() -> count(list) == 4);
        assertEquals("Her thought", text(list, 0, R.id.question));
        assertEquals("second", text(list, 2, R.id.message));
        row(list, 0).findViewById(R.id.Btn_sort).performClick();
        // Choosing the oldest-first order puts "first" at 2.
        choose(R.id.item_old);
        assertEquals("first", text(list, 2, R.id.message));

        EditText box = screen.findViewById(R.id.send_message);
        box.setText("So true");
        screen.findViewById(R.id.btn_send).performClick();
        await(() -> count(list) == 5);
        // The sent comment is placed at 2 whatever the chosen order, which leaves "first" at 3 and
        // "second" at 4.
        assertEquals("So true", text(list, 2, R.id.message));
        row(list, 3).findViewById(R.id.txt_replies).performClick(); // reply to Bea's "first"
        assertEquals("Bea", ((TextView) screen.findViewById(R.id.tagName)).getText().toString());
        box.setText("Thanks");
        screen.findViewById(R.id.btn_send).performClick();
        await(() -> count(list) == 6);
        // A reply carries the tagged name, so the list shows "@Bea Thanks" at 2 and the older rows
        // move down to 3, 4 and 5.
        assertEquals("@Bea Thanks", text(list, 2, R.id.message));

        row(list, 5).findViewById(R.id.btn_like).performClick(); // Bea's "second"
        await(() -> "1  likes".equals(text(list, 5, R.id.txt_like)));
        // The server lists comments newest first (Thanks, So true, second, first), so the liked
        // "second" is its third item.
        assertEquals("1", serverComments(hers).get(2).getLikes());

        row(list, 0).findViewById(R.id.bookmark).performClick();
        await(() -> bookmarks(me) == 1);
        row(list, 0).findViewById(R.id.spam).performClick();
        confirm();
        await(() -> "Insert Abuse".equals(ShadowToast.getTextOfLatestToast()));
        // An abuse report is kept as type, id and reporter. Type 1 is a post, and
        // onlyTheAuthorIsOfferedToDeleteAPostOrComment checks type 2 for a comment.
        assertEquals(List.of("1 " + hers.getPostid() + " ann@example.com"), AppServer.abuseReports());

        row(list, 3).findViewById(R.id.menu).performClick(); // own "So true"
        choose(R.id.item_delete);
        confirm();
        await(() -> count(list) == 5);
        // Deleting "So true" leaves the reply and the other user's two comments, with the reply
        // newest.
        assertEquals(3, serverComments(hers).size());
        assertEquals("Thanks", serverComments(hers).get(0).getText());

        screen.onBackPressed();
        returnTo(main, started, screen);
        row(feed, 0).performClick(); // own post
        started = next(main);
        CommentActivity mine = open(CommentActivity.class, started);
        RecyclerView myList = mine.findViewById(R.id.rv_list_replies);
        // The user's own post has no comments, so only the post row and the row at 1 are shown.
        await(() -> count(myList) == 2);
        assertEquals(View.VISIBLE, row(myList, 0).findViewById(R.id.delete).getVisibility());
        row(myList, 0).findViewById(R.id.delete).performClick();
        confirm();
        // Deleting one's own post closes the screen. The result makes the feed drop the post,
        // going from three rows to two.
        await(mine::isFinishing);
        returnTo(main, started, mine);
        assertEquals(2, count(feed));
        assertEquals("Her thought", text(feed, 0, R.id.question));
        assertEquals(1, serverFeed("").size());
    }

    @Test
    public void profileListsTheUsersPostsBookmarksAndComments() throws Exception {
        PostModel hers = post(signUp("Bea", "bea@example.com"), "Her thought");
        RegisterModel me = signIn("Ann", "ann@example.com");
        post(me, "Mine one");
        post(me, "Mine two");
        api.SaveBookmark(new Bookmarkreqmodel(hers.getPostid(), me.getUser_email(), me.getToken())).execute();
        comment(me, hers, "Lovely");
        // The profile is opened directly with the user's email in the "email" extra.
        ProfileActivity profile = open(ProfileActivity.class, new Intent(app, ProfileActivity.class).putExtra("email", me.getUser_email()));

        profile.findViewById(R.id.ll_post).performClick();
        ActivityPostView posts = open(ActivityPostView.class, next(profile));
        RecyclerView rv = posts.findViewById(R.id.recycler_questions);
        // Two own posts plus the extra row. The newest comes first at 0 and the older one is at 2.
        await(() -> count(rv) == 3);
        assertEquals("Posts", ((TextView) posts.findViewById(R.id.title)).getText().toString());
        assertEquals("Mine two", text(rv, 0, R.id.question));
        assertEquals("Mine one", text(rv, 2, R.id.question));

        profile.findViewById(R.id.ll_bookmark).performClick();
        ActivityPostView marks = open(ActivityPostView.class, next(profile));
        RecyclerView marked = marks.findViewById(R.id.recycler_questions);
        await(() -> count(marked) == 2);
        assertEquals("Bookmarks", ((TextView) marks.findViewById(R.id.title)).getText().toString());
        assertEquals("Her thought", text(marked, 0, R.id.question));

        profile.findViewById(R.id.ll_comment).performClick();
        ActivityComments comments = open(ActivityComments.class, next(profile));
        RecyclerView said = comments.findViewById(R.id.recycler_questions);
        // The user's comment list has no extra row, so one comment is one row.
        await(() -> count(said) == 1);
        assertEquals("Lovely", text(said, 0, R.id.txx_subject));
    }

    @Test
    public void searchFindsPostsByText() throws Exception {
        RegisterModel bea = signUp("Bea", "bea@example.com");
        post(bea, "Walk by the sea");
        post(bea, "Mountain air");
        post(bea, "Sea breeze");
        AllDesireActivity main = openFeed();
        main.findViewById(R.id.ll_search).performClick();
        ActivitySearch search = open(ActivitySearch.class, next(main));
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("sea", true);
        RecyclerView rv = search.findViewById(R.id.recyclerview);
        // The query matches case-insensitively: "Walk by the sea" and "Sea breeze" match,
        // "Mountain air" does not. The newer match comes first and the extra row sits between
        // them.
        await(() -> count(rv) == 3);
        assertEquals("Sea breeze", text(rv, 0, R.id.question));
        assertEquals("Walk by the sea", text(rv, 2, R.id.question));
    }

    /** FileProvider keeps the cache folder it first saw in a static map; each test here has its own folder. */
    static void forgetFileProviderRoots() throws Exception {
        // sCache is a static map inside FileProvider, so a root folder cached by one test would
        // stay for the next test's different cache folder.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void shareWritesThePostAsPngAndSendsIt() throws Exception {
        // The cache is cleared before the test and again in finally, so neither earlier nor later
        // tests see this test's folder.
        forgetFileProviderRoots();
        try {
            PostModel hers = post(signUp("Bea", "bea@example.com"), "Share me");
            // The post screen is opened directly with a model from the server feed, as a feed row
            // would open it.
            CommentActivity screen = open(CommentActivity.class, new Intent(app, CommentActivity.class).putExtra("model", serverFeed("").get(0)).putExtra("position", 0));
            RecyclerView list = screen.findViewById(R.id.rv_list_replies);
            await(() -> count(list) == 2);
            row(list, 0).findViewById(R.id.share).performClick();
            Intent started = next(screen);
            assertEquals(hers.getPostid(), ((PostModel) started.getParcelableExtra("model")).getPostid());

            ActivityShare share = open(ActivityShare.class, started);
            // The share action builds a chooser around an ACTION_SEND intent whose stream is a
            // content URI of the app's FileProvider.
            shadowOf(share).clickMenuItem(R.id.share);
            Intent chooser = next(share);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("com.ralvilia.manifest.anything.provider", uri.getAuthority());
            byte[] head = new byte[4];
            try (FileInputStream in = new FileInputStream(new File(Constant.getCachePath(share)))) {
                assertEquals(4, in.read(head));
            }
            // A PNG file starts with byte 0x89 followed by the letters PNG, so bytes 1 to 3 must
            // read "PNG".
            assertEquals("PNG", new String(head, 1, 3));
        } finally {
            forgetFileProviderRoots();
        }
    }

    @Test
    public void newPostMessageIsStoredListedAndOpensThePostAndAdMessageStoresTheAdModel() throws Exception {
        PostModel hers = post(signUp("Bea", "bea@example.com"), "Fresh news");
        comment(signUp("Cy", "cy@example.com"), hers, "Hello");
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Checks that the manifest routes the messaging event to this service before the service
        // is built and called directly.
        assertEquals(MyFirebaseMessagingService.class.getName(), app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // A type "1" message carries a post id and text. It must be stored as one notification and
        // shown as a notification whose tap opens the post screen for that id.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").setData(Map.of(
                "type", "1", "postid", hers.getPostid(), "text", "Fresh news", "subject", "")).build());
        List<NotificationModel> stored = AppDatabase.getAppDatabase(app).notificationDao().getAllNotification();
        assertEquals(1, stored.size());
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(CommentActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(hers.getPostid(), tap.getStringExtra("post_id"));

        AllDesireActivity main = open(AllDesireActivity.class, null);
        main.findViewById(R.id.ll_noti).performClick();
        ActivityNotification list = open(ActivityNotification.class, next(main));
        RecyclerView rv = list.findViewById(R.id.rv_notification);
        assertEquals("Fresh news", text(rv, 0, R.id.Txt_aff));
        row(rv, 0).performClick();
        CommentActivity post = open(CommentActivity.class, next(list));
        RecyclerView comments = post.findViewById(R.id.rv_list_replies);
        // Three rows: the post, the row at 1 and the one comment, so "Hello" is at 2.
        await(() -> count(comments) == 3);
        assertEquals("Fresh news", text(comments, 0, R.id.question));
        assertEquals("Hello", text(comments, 2, R.id.message));

        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").setData(Map.of(
                "type", "99", "banner", "banner-unit", "native_ad", "native-unit", "ad_type", "admob")).build());
        assertEquals("banner-unit", AppPref.getAdModel().getBanner());
        assertEquals("native-unit", AppPref.getAdModel().getNativeAd());
        assertEquals("admob", AppPref.getAdModel().getAdType());
        assertNull(AppPref.getAdModel().getInterstitial());
    }
    @Test
    public void commentAddedOnThePostScreenShowsInTheFeedRowsCount() throws Exception {
        post(signUp("Bea", "bea@example.com"), "Her thought");
        signIn("Ann", "ann@example.com");
        AllDesireActivity main = openFeed();
        RecyclerView feed = main.findViewById(R.id.rv_thought);
        await(() -> count(feed) == 2);
        // The feed row shows the reply count as "N replies", and it must change once the post
        // screen returns.
        assertEquals("0 replies", text(feed, 0, R.id.txt_replies));
        row(feed, 0).performClick();
        Intent started = next(main);
        CommentActivity screen = open(CommentActivity.class, started);
        RecyclerView list = screen.findViewById(R.id.rv_list_replies);
        await(() -> count(list) == 2);
        sendComment(screen, "Me too");
        await(() -> count(list) == 3);
        screen.onBackPressed();
        returnTo(main, started, screen);
        // The returned result must update the feed row without reloading the feed.
        assertEquals("1 replies", text(feed, 0, R.id.txt_replies));
    }

    @Test
    public void commentsArePagedAndTheRefreshButtonReloadsThem() throws Exception {
        RegisterModel bea = signUp("Bea", "bea@example.com");
        PostModel hers = post(bea, "Her thought");
        // Twenty-five comments give one page of 20 and one of 5.
        for (int i = 1; i <= 25; i++) comment(bea, hers, "c" + i);
        CommentActivity screen = open(CommentActivity.class, new Intent(app, CommentActivity.class).putExtra("model", serverFeed("").get(0)));
        RecyclerView list = screen.findViewById(R.id.rv_list_replies);
        // 22 rows are the post, the row at 1 and the first 20 comments, newest first, so c25 is at
        // 2.
        await(() -> count(list) == 22);
        assertEquals("c25", text(list, 2, R.id.message));
        list.scrollBy(0, 100_000);
        // Page 1 adds the last five comments, so the oldest, c1, ends at 26.
        await(() -> count(list) == 27);
        assertEquals("c1", text(list, 26, R.id.message));
        comment(bea, hers, "late");
        screen.findViewById(R.id.refresh).performClick();
        // The refresh button reloads page 0 only, so the count returns to 22, with the new comment
        // first at 2.
        await(() -> count(list) == 22 && "late".equals(text(list, 2, R.id.message)));
    }

    @Test
    public void blankPostAndBlankCommentAreNotSent() throws Exception {
        post(signUp("Bea", "bea@example.com"), "Her thought");
        signIn("Ann", "ann@example.com");
        CreateNewThoughtActivity create = open(CreateNewThoughtActivity.class, null);
        ((EditText) create.findViewById(R.id.et_thought)).setText("  \n ");
        create.findViewById(R.id.send_thought).performClick();
        idle();
        assertFalse(create.isFinishing());
        assertEquals(1, serverFeed("").size());

        CommentActivity screen = open(CommentActivity.class, new Intent(app, CommentActivity.class).putExtra("model", serverFeed("").get(0)));
        RecyclerView list = screen.findViewById(R.id.rv_list_replies);
        await(() -> count(list) == 2);
        sendComment(screen, "   ");
        // A blank comment is refused with this toast before any request is made.
        assertEquals("Please, Enter Comment", ShadowToast.getTextOfLatestToast());
        assertEquals(0, serverComments(serverFeed("").get(0)).size());
    }

    @Test
    public void onlyTheAuthorIsOfferedToDeleteAPostOrComment() throws Exception {
        RegisterModel bea = signUp("Bea", "bea@example.com");
        PostModel hers = post(bea, "Her thought");
        comment(bea, hers, "hers");
        RegisterModel me = signIn("Ann", "ann@example.com");
        comment(me, hers, "mine");
        CommentActivity screen = open(CommentActivity.class, new Intent(app, CommentActivity.class).putExtra("model", serverFeed("").get(0)));
        RecyclerView list = screen.findViewById(R.id.rv_list_replies);
        await(() -> count(list) == 4);
        // The post belongs to the other user, so its delete button is hidden on the post row.
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.delete).getVisibility());
        row(list, 2).findViewById(R.id.menu).performClick();
        // Row 2 is the signed-in user's newer comment, whose menu offers delete. Row 3 is the
        // other user's, whose menu does not.
        assertTrue(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.item_delete).isVisible());
        row(list, 3).findViewById(R.id.menu).performClick();
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.item_delete).isVisible());
        choose(R.id.item_spam);
        confirm();
        await(() -> AppServer.abuseReports().size() == 1);
        // The server's second comment is the other user's older one. The report is "2", its
        // comment id and the reporter's email.
        assertEquals("2 " + serverComments(hers).get(1).getCommentid() + " ann@example.com", AppServer.abuseReports().get(0));
    }

    @Test
    public void serverRefusalsSignTheUserOut() throws Exception {
        post(signUp("Bea", "bea@example.com"), "Her thought");
        RegisterModel me = signIn("Ann", "ann@example.com");
        // Storing a token the server never issued makes the next authenticated call fail.
        me.setToken("a token the server never gave");
        AppPref.setUserProfile(app, me);
        AllDesireActivity main = openFeed();
        RecyclerView feed = main.findViewById(R.id.rv_thought);
        await(() -> count(feed) == 2);
        row(feed, 0).findViewById(R.id.btn_like).performClick();
        // The refused like signs the user out by clearing the stored profile, and on the server
        // the like count stays "0".
        await(() -> AppPref.getUserProfile(app) == null);
        assertEquals("Email not Active or Block", ShadowToast.getTextOfLatestToast());
        assertEquals("0", serverFeed("").get(0).getLikes());

        RegisterModel gone = signIn("Cy", "cy@example.com");
        // A deleted account makes the next comment fail. This also signs the user out, with
        // another toast, and leaves the list unchanged.
        api.deleteUserAccount(new Removeaccount(gone.getToken(), gone.getUser_email())).execute();
        CommentActivity screen = open(CommentActivity.class, new Intent(app, CommentActivity.class).putExtra("model", serverFeed("").get(0)));
        RecyclerView list = screen.findViewById(R.id.rv_list_replies);
        await(() -> count(list) == 2);
        sendComment(screen, "Hello?");
        await(() -> AppPref.getUserProfile(app) == null);
        assertEquals("Please Sign In again!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, count(list));
    }

    @Test
    public void postNoLongerBookmarkedLeavesTheBookmarkList() throws Exception {
        PostModel hers = post(signUp("Bea", "bea@example.com"), "Her thought");
        RegisterModel me = signIn("Ann", "ann@example.com");
        api.SaveBookmark(new Bookmarkreqmodel(hers.getPostid(), me.getUser_email(), me.getToken())).execute();
        // Type "3" opens the bookmark list of the given email.
        ActivityPostView marks = open(ActivityPostView.class, new Intent(app, ActivityPostView.class).putExtra("type", "3").putExtra("email", me.getUser_email()));
        RecyclerView rv = marks.findViewById(R.id.recycler_questions);
        await(() -> count(rv) == 2);
        row(rv, 0).performClick();
        Intent started = next(marks);
        CommentActivity screen = open(CommentActivity.class, started);
        RecyclerView list = screen.findViewById(R.id.rv_list_replies);
        await(() -> count(list) == 2);
        row(list, 0).findViewById(R.id.bookmark).performClick();
        // The wait covers both the server change and the hidden loader, so the result is set only
        // after the request ended.
        await(() -> bookmarks(me) == 0 && screen.findViewById(R.id.progressLoader).getVisibility() == View.GONE);
        screen.onBackPressed();
        returnTo(marks, started, screen);
        // Back on the bookmark list, the unbookmarked post is dropped, which leaves no rows and
        // shows the no-data text.
        assertEquals(0, count(rv));
        assertEquals(View.VISIBLE, marks.findViewById(R.id.Txt_nodata).getVisibility());
    }

    @Test
    public void commentDeletedFromTheUsersCommentListLeavesIt() throws Exception {
        PostModel hers = post(signUp("Bea", "bea@example.com"), "Her thought");
        RegisterModel me = signIn("Ann", "ann@example.com");
        comment(me, hers, "Lovely");
        ActivityComments said = open(ActivityComments.class, new Intent(app, ActivityComments.class).putExtra("email", me.getUser_email()));
        RecyclerView rv = said.findViewById(R.id.recycler_questions);
        await(() -> count(rv) == 1);
        row(rv, 0).performClick();
        Intent started = next(said);
        CommentActivity screen = open(CommentActivity.class, started);
        RecyclerView list = screen.findViewById(R.id.rv_list_replies);
        // Three rows: the post, the row at 1 and the user's one comment at 2.
        await(() -> count(list) == 3);
        row(list, 2).findViewById(R.id.menu).performClick();
        choose(R.id.item_delete);
        confirm();
        await(() -> count(list) == 2);
        screen.onBackPressed();
        returnTo(said, started, screen);
        // Deleting the comment on the post screen must empty the user's comment list on return and
        // show its no-data text.
        assertEquals(0, count(rv));
        assertEquals(View.VISIBLE, said.findViewById(R.id.Txt_nodata).getVisibility());
        assertEquals(0, serverComments(hers).size());
    }
    @Test
    public void searchFromAUsersPostsFindsOnlyTheirs() throws Exception {
        post(signUp("Bea", "bea@example.com"), "Sea of hers");
        RegisterModel me = signIn("Ann", "ann@example.com");
        post(me, "My sea");
        post(me, "My hill");
        // Type "1" opens the user's own posts. Search started from there looks only at that user's
        // posts.
        ActivityPostView posts = open(ActivityPostView.class, new Intent(app, ActivityPostView.class).putExtra("type", "1").putExtra("email", me.getUser_email()));
        posts.findViewById(R.id.ll_search).performClick();
        ActivitySearch search = open(ActivitySearch.class, next(posts));
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("sea", true);
        RecyclerView rv = search.findViewById(R.id.recyclerview);
        // One match plus the extra row. The other user's matching post is left out.
        await(() -> count(rv) == 2);
        assertEquals("My sea", text(rv, 0, R.id.question));
    }

    @Test
    public void tappedNotificationsPostLeadsBackToTheThoughtsTab() throws Exception {
        PostModel hers = post(signUp("Bea", "bea@example.com"), "Fresh news");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").setData(Map.of(
                "type", "1", "postid", hers.getPostid(), "text", "Fresh news", "subject", "")).build());
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        CommentActivity post = open(CommentActivity.class, shadowOf(shown.contentIntent).getSavedIntent());
        RecyclerView list = post.findViewById(R.id.rv_list_replies);
        await(() -> count(list) == 2);
        assertEquals("Fresh news", text(list, 0, R.id.question));
        post.onBackPressed();
        // Leaving a post screen that a notification opened starts the main screen.
        Intent back = next(post);
        assertEquals(AllDesireActivity.class.getName(), back.getComponent().getClassName());
        AllDesireActivity main = open(AllDesireActivity.class, back);
        // Lets the main screen's delayed work of 100 ms run, after which it must show the thoughts
        // tab with the feed loaded.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        RecyclerView feed = main.findViewById(R.id.rv_thought);
        await(() -> count(feed) == 2);
        assertEquals("Thoughts", ((TextView) main.findViewById(R.id.txtToolTitle)).getText().toString());
        assertEquals("Fresh news", text(feed, 0, R.id.question));
    }

    static String failed() {
        // The failure toast that these screens show when a request fails.
        return RuntimeEnvironment.getApplication().getString(R.string.failedToPost);
    }

    @Test
    public void usersCommentListKeepsItsPagesOnAnEmptyEndARefreshAndAFailure() throws Exception {
        PostModel hers = post(signUp("Bea", "bea@example.com"), "Her thought");
        RegisterModel me = signIn("Ann", "ann@example.com");
        // Twenty comments fill exactly one page, so page 1 exists but is empty.
        for (int i = 1; i <= 20; i++) comment(me, hers, "c" + i);
        ActivityComments said = open(ActivityComments.class, new Intent(app, ActivityComments.class).putExtra("email", me.getUser_email()));
        RecyclerView rv = said.findViewById(R.id.recycler_questions);
        SwipeRefreshLayout swipe = said.findViewById(R.id.swipe_refresh);
        View progress = said.findViewById(R.id.progress);
        await(() -> count(rv) == 20);
        rv.scrollBy(0, 100_000); // page 1 is empty
        assertEquals(View.VISIBLE, progress.getVisibility());
        // An empty page 1 hides the progress bar but keeps the list and does not switch to the
        // no-data text.
        await(() -> progress.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(View.GONE, said.findViewById(R.id.Txt_nodata).getVisibility());

        for (int i = 21; i <= 40; i++) comment(me, hers, "c" + i);
        pull(swipe);
        // The refresh replaces page 0 with the newest 20, so c40 is first and the count stays 20.
        await(() -> count(rv) == 20 && "c40".equals(text(rv, 0, R.id.txx_subject)));
        pull(swipe);
        // A scroll to the end while the refresh is still running must not request page 1.
        rv.scrollBy(0, 100_000); // before page 0 is back: no page 1 yet
        assertEquals(View.GONE, progress.getVisibility());
        await(() -> !swipe.isRefreshing());
        rv.scrollBy(0, 100_000); // page 1 asked for, then a pull before it is back
        assertEquals(View.VISIBLE, progress.getVisibility());
        // A page 1 answer that arrives after this pull must not be appended, so the list ends with
        // the refreshed 20 rows, starting with c40.
        pull(swipe);
        await(() -> !swipe.isRefreshing() && progress.getVisibility() == View.GONE);
        assertEquals(20, count(rv));
        assertEquals("c40", text(rv, 0, R.id.txx_subject));

        // While the server fails, a page 1 request must hide the progress bar again and show the
        // failure toast.
        TestServer.whileServerFails(0, () -> {
            rv.scrollBy(0, 100_000);
            assertEquals(View.VISIBLE, progress.getVisibility());
            await(() -> progress.getVisibility() == View.GONE);
            assertEquals(failed(), ShadowToast.getTextOfLatestToast());
        });
        RegisterModel again = signUp("Ann", "ann@example.com");
        PostModel anew = post(again, "Her thought");
        // The user signs up again and writes 40 comments before asking for page 1 again. The list
        // must then hold 40 rows, with c1 last at 39.
        for (int i = 1; i <= 40; i++) comment(again, anew, "c" + i);
        rv.scrollBy(0, -100_000);
        rv.scrollBy(0, 100_000); // page 1 again
        await(() -> count(rv) == 40);
        assertEquals("c1", text(rv, 39, R.id.txx_subject));
    }

    @Test
    public void usersPostListKeepsItsPagesOnAnEmptyEndAndAFailure() throws Exception {
        RegisterModel me = signIn("Ann", "ann@example.com");
        for (int i = 1; i <= 20; i++) post(me, "p" + i);
        ActivityPostView posts = open(ActivityPostView.class, new Intent(app, ActivityPostView.class).putExtra("type", "1").putExtra("email", me.getUser_email()));
        RecyclerView rv = posts.findViewById(R.id.recycler_questions);
        View progress = posts.findViewById(R.id.progress);
        // Twenty posts plus the extra row at 1.
        await(() -> count(rv) == 21);
        rv.scrollBy(0, 100_000); // page 1 is empty
        assertEquals(View.VISIBLE, progress.getVisibility());
        await(() -> progress.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(View.GONE, posts.findViewById(R.id.Txt_nodata).getVisibility());

        for (int i = 21; i <= 40; i++) post(me, "p" + i);
        pull(posts.findViewById(R.id.swipe_refresh));
        await(() -> "p40".equals(text(rv, 0, R.id.question)));
        TestServer.whileServerFails(0, () -> {
            rv.scrollBy(0, 100_000);
            assertEquals(View.VISIBLE, progress.getVisibility());
            await(() -> progress.getVisibility() == View.GONE);
            assertEquals(failed(), ShadowToast.getTextOfLatestToast());
        });
        RegisterModel again = signIn("Ann", "ann@example.com");
        for (int i = 1; i <= 40; i++) post(again, "p" + i);
        rv.scrollBy(0, -100_000);
        rv.scrollBy(0, 100_000); // page 1 again
        // Asking for page 1 again after the failure loads it: 40 posts plus the extra row, with p1
        // last at 40.
        await(() -> count(rv) == 41);
        assertEquals("p1", text(rv, 40, R.id.question));
    }

    @Test
    public void feedAndNewPostRecoverFromAServerThatIsDown() throws Exception {
        RegisterModel bea = signUp("Bea", "bea@example.com");
        for (int i = 1; i <= 25; i++) post(bea, "post " + i);
        signIn("Ann", "ann@example.com");
        AllDesireActivity main = openFeed();
        RecyclerView rv = main.findViewById(R.id.rv_thought);
        View progress = main.findViewById(R.id.progress);
        await(() -> count(rv) == 21);
        rv.scrollBy(0, 600);
        // Pressing the tab again restarts the feed from page 0. The scroll that follows before the
        // answer arrives must not leave an extra page, so the count settles at 21.
        main.findViewById(R.id.btn_thought_tab).performClick(); // the tab again: the feed is fetched anew
        rv.scrollBy(0, 600); // before it is back
        await(() -> count(rv) == 21);

        TestServer.whileServerFails(0, () -> {
            rv.scrollBy(0, 100_000);
            assertEquals(View.VISIBLE, progress.getVisibility());
            await(() -> progress.getVisibility() == View.GONE);

            main.findViewById(R.id.btn_add).performClick();
            CreateNewThoughtActivity create = open(CreateNewThoughtActivity.class, next(main));
            ((EditText) create.findViewById(R.id.et_thought)).setText("Gratitude first");
            // A failed post hides the loader, shows the failure toast and keeps the screen open
            // with the text.
            create.findViewById(R.id.send_thought).performClick();
            await(() -> create.findViewById(R.id.progressLoader).getVisibility() == View.GONE);
            assertEquals(failed(), ShadowToast.getTextOfLatestToast());
            assertFalse(create.isFinishing());
        });
        RegisterModel again = signUp("Bea", "bea@example.com");
        for (int i = 1; i <= 25; i++) post(again, "post " + i);
        rv.scrollBy(0, -100_000);
        rv.scrollBy(0, 100_000); // page 1 again
        // After 25 more posts, page 1 loads on the retry and adds one row: 21 becomes 26.
        await(() -> count(rv) == 26);
    }

    @Test
    public void searchThatFailsSaysSoAndLeavesAConsistentList() throws Exception {
        RegisterModel bea = signUp("Bea", "bea@example.com");
        for (int i = 1; i <= 25; i++) post(bea, "sea " + i);
        AllDesireActivity main = openFeed();
        main.findViewById(R.id.ll_search).performClick();
        ActivitySearch search = open(ActivitySearch.class, next(main));
        SearchView box = search.findViewById(R.id.search_view);
        RecyclerView rv = search.findViewById(R.id.recyclerview);
        SwipeRefreshLayout swipe = search.findViewById(R.id.swipe_refresh);
        View progress = search.findViewById(R.id.progress);
        box.setQuery("sea", true);
        await(() -> count(rv) == 21);
        TestServer.whileServerFails(0, () -> {
            rv.scrollBy(0, 100_000); // page 1 fails
            assertEquals(View.VISIBLE, progress.getVisibility());
            await(() -> progress.getVisibility() == View.GONE);
            assertEquals(failed(), ShadowToast.getTextOfLatestToast());
            rv.scrollBy(0, -100_000);
            // A new query whose page 0 fails must leave an empty list, not the rows of the
            // previous query.
            box.setQuery("hill", true); // page 0 fails
            rv.scrollBy(0, 600);
            await(() -> !swipe.isRefreshing());
            assertEquals(0, count(rv));

            ActivitySearch mine = open(ActivitySearch.class, new Intent(app, ActivitySearch.class).putExtra(Constant.IS_FROMPOST, true).putExtra("email", "bea@example.com"));
            // Toasts are reset, so the failure toast checked below can only come from this
            // own-post search.
            ShadowToast.reset();
            ((SearchView) mine.findViewById(R.id.search_view)).setQuery("sea", true);
            await(() -> !((SwipeRefreshLayout) mine.findViewById(R.id.swipe_refresh)).isRefreshing());
            assertEquals(failed(), ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void postScreenPagesOnAfterScrollingBackAndKeepsThePostsCommentCount() throws Exception {
        RegisterModel bea = signUp("Bea", "bea@example.com");
        PostModel hers = post(bea, "Her thought");
        // Sixty-five comments give pages of 20, 20, 20 and 5.
        for (int i = 1; i <= 65; i++) comment(bea, hers, "c" + i);
        signIn("Ann", "ann@example.com");
        AllDesireActivity main = openFeed();
        RecyclerView feed = main.findViewById(R.id.rv_thought);
        await(() -> count(feed) == 2);
        assertEquals("65 replies", text(feed, 0, R.id.txt_replies));
        CommentActivity screen = open(CommentActivity.class, new Intent(app, CommentActivity.class).putExtra("model", serverFeed("").get(0)));
        RecyclerView list = screen.findViewById(R.id.rv_list_replies);
        await(() -> count(list) == 22);
        list.scrollBy(0, 100_000); // page 1
        // Page 1 brings 20 more comments, so 22 becomes 42.
        await(() -> count(list) == 42);
        list.scrollBy(0, -100_000); // back to the top
        list.scrollBy(0, 100_000); // page 2
        await(() -> count(list) > 42);
        // Scrolling back up and down again must ask for page 2 and not page 1 again. Two rows plus
        // 60 comments make 62, and the 60th newest is c6.
        assertEquals(62, count(list));
        assertEquals("c6", text(list, 61, R.id.message));

        row(feed, 0).performClick();
        Intent started = next(main);
        CommentActivity mine = open(CommentActivity.class, started);
        RecyclerView myList = mine.findViewById(R.id.rv_list_replies);
        await(() -> count(myList) == 22);
        sendComment(mine, "Me too");
        await(() -> count(myList) == 23);
        row(myList, 2).findViewById(R.id.menu).performClick();
        choose(R.id.item_delete);
        confirm();
        await(() -> count(myList) == 22);
        sendComment(mine, "Thanks");
        await(() -> count(myList) == 23);
        mine.onBackPressed();
        returnTo(main, started, mine);
        // Across the send, delete and send, the post gains one comment, so the feed row shows 65
        // plus 1.
        assertEquals("66 replies", text(feed, 0, R.id.txt_replies));
    }

    @Test
    public void postScreenSurvivesErrorAnswersAndAPostThatIsGone() throws Exception {
        RegisterModel me = signIn("Ann", "ann@example.com");
        PostModel mine = post(me, "My thought");
        comment(me, mine, "Mine");
        CommentActivity screen = open(CommentActivity.class, new Intent(app, CommentActivity.class).putExtra("model", serverFeed("").get(0)));
        RecyclerView list = screen.findViewById(R.id.rv_list_replies);
        View loader = screen.findViewById(R.id.progressLoader);
        await(() -> count(list) == 3);
        // While the server returns error answers, each action must hide the loader and show its
        // own message. The post must stay listed, and the screen must stay open.
        TestServer.whileServerFails(503, () -> {
            row(list, 0).findViewById(R.id.bookmark).performClick();
            await(() -> loader.getVisibility() == View.GONE);
            assertEquals("Post not found", ShadowToast.getTextOfLatestToast());
            row(list, 0).findViewById(R.id.btn_like).performClick();
            await(() -> loader.getVisibility() == View.GONE);
            assertEquals("Thought not found", ShadowToast.getTextOfLatestToast());
            row(list, 2).findViewById(R.id.btn_like).performClick();
            await(() -> loader.getVisibility() == View.GONE);
            assertEquals("post not found", ShadowToast.getTextOfLatestToast());
            sendComment(screen, "Hello");
            await(() -> loader.getVisibility() == View.GONE);
            assertEquals(failed(), ShadowToast.getTextOfLatestToast());
            row(list, 2).findViewById(R.id.menu).performClick();
            choose(R.id.item_delete);
            confirm();
            await(() -> loader.getVisibility() == View.GONE);
            row(list, 0).findViewById(R.id.delete).performClick();
            confirm();
            await(() -> loader.getVisibility() == View.GONE);
            assertEquals(3, count(list));
            assertFalse(screen.isFinishing());

            // Opening a post by id the way a notification does must also end with the loader
            // hidden while the server fails.
            CommentActivity tapped = open(CommentActivity.class, new Intent(app, CommentActivity.class).putExtra("Isfrom", true).putExtra("post_id", mine.getPostid()));
            await(() -> tapped.findViewById(R.id.progressLoader).getVisibility() == View.GONE);
        });
        // After the post is deleted on the server and the failing block has ended, opening it by
        // id must report that the post was not found.
        CommentActivity tapped = open(CommentActivity.class, new Intent(app, CommentActivity.class).putExtra("Isfrom", true).putExtra("post_id", mine.getPostid()));
        await(() -> tapped.findViewById(R.id.progressLoader).getVisibility() == View.GONE); // the server no longer has it
        assertEquals("Post not found", ShadowToast.getTextOfLatestToast());
    }
}
