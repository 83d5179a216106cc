/*
 * Turns an inflated layout's root view into its binding object. A layout resource id is first
 * narrowed to a local number from 1 to 64 through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that
 * number then checks the root view's tag against the one exact string for that layout and
 * constructs the matching binding class. In the reverse direction, getLayoutId maps such a tag
 * string back to the resource id through InnerLayoutIdLookup, and convertBrIdToString maps a small
 * integer to one of four names through InnerBrLookup. Every table is filled once in a static
 * initializer and only read afterwards, and a layout's constant, INTERNAL_LAYOUT_ID_LOOKUP entry,
 * switch case with its tag string and InnerLayoutIdLookup entry must all agree.
 */
package com.ralvilia.manifest.anything;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.manifest.anything.databinding.ActivityAddDesireBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityAddReminderBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityAllDesireBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityCommentBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityCommentsBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityCreateNewThoughtBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityDisclosureBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityDrawerBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityEditProfileBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityForgotPassBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityGoodKnownBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityHelpBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityLawOfAttractionBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityLoginBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityMusicBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityNotificationBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityPagerBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityPostViewBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityProInfoBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityProVersionBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityProfileBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityRestoreListBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivitySearchBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityShareBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityShareDesireBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivitySignUpBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivitySplashBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivitySummaryBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityThemeBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityVisulizeBindingImpl;
import com.ralvilia.manifest.anything.databinding.ActivityWelcomeBindingImpl;
import com.ralvilia.manifest.anything.databinding.AlarmPermissionDialogBindingImpl;
import com.ralvilia.manifest.anything.databinding.DialogBackupRestoreBindingImpl;
import com.ralvilia.manifest.anything.databinding.DialogConfRestoreBindingImpl;
import com.ralvilia.manifest.anything.databinding.DialogDeleteBindingImpl;
import com.ralvilia.manifest.anything.databinding.DialogDeleteMusicBindingImpl;
import com.ralvilia.manifest.anything.databinding.DialogEditBindingImpl;
import com.ralvilia.manifest.anything.databinding.DialogFilterBindingImpl;
import com.ralvilia.manifest.anything.databinding.DialogMusicBindingImpl;
import com.ralvilia.manifest.anything.databinding.DialogReminderBindingImpl;
import com.ralvilia.manifest.anything.databinding.DialogSpamBindingImpl;
import com.ralvilia.manifest.anything.databinding.FragmentDarkThemeBindingImpl;
import com.ralvilia.manifest.anything.databinding.FragmentDefaultThemeBindingImpl;
import com.ralvilia.manifest.anything.databinding.FragmentDesireBindingImpl;
import com.ralvilia.manifest.anything.databinding.FragmentFirstPagerBindingImpl;
import com.ralvilia.manifest.anything.databinding.FragmentLastPagerBindingImpl;
import com.ralvilia.manifest.anything.databinding.FragmentLawOfAttractionBindingImpl;
import com.ralvilia.manifest.anything.databinding.FragmentSecondPagerBindingImpl;
import com.ralvilia.manifest.anything.databinding.FragmentThoughtBindingImpl;
import com.ralvilia.manifest.anything.databinding.ItemAdLargeBindingImpl;
import com.ralvilia.manifest.anything.databinding.ItemAdMediumBindingImpl;
import com.ralvilia.manifest.anything.databinding.ItemDesireBindingImpl;
import com.ralvilia.manifest.anything.databinding.ItemPostCmtBindingImpl;
import com.ralvilia.manifest.anything.databinding.ItemPostLayoutBindingImpl;
import com.ralvilia.manifest.anything.databinding.ItemReminderBindingImpl;
import com.ralvilia.manifest.anything.databinding.ItemRepliesLayoutBindingImpl;
import com.ralvilia.manifest.anything.databinding.ItemSelectMusicBindingImpl;
import com.ralvilia.manifest.anything.databinding.ItemSelectMusicDefaultBindingImpl;
import com.ralvilia.manifest.anything.databinding.ItemSummaryBindingImpl;
import com.ralvilia.manifest.anything.databinding.LayoutAdapterProBindingImpl;
import com.ralvilia.manifest.anything.databinding.LayoutLawOfAttractionBindingImpl;
import com.ralvilia.manifest.anything.databinding.RestoreItemBindingImpl;
import com.ralvilia.manifest.anything.databinding.RoNotificationlistBindingImpl;
import com.ralvilia.manifest.anything.databinding.RowCommentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every table is static, so any number of instances answer identically,
 * and the only per-call data are the arguments. The overridden methods are independent of each
 * other, except that getLayoutId yields the R.layout ids that getDataBinder accepts as layoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold. Both getDataBinder overloads treat 0 as an unknown layout, so no layout may be given
   * 0.
   */
  private static final int LAYOUT_ACTIVITYADDDESIRE = 1;

  /**
   * Each constant is both a value stored in INTERNAL_LAYOUT_ID_LOOKUP and a case label in the
   * switch of getDataBinder. The constants must stay distinct: duplicate case labels do not
   * compile, and two layouts sharing one number would be sent to the same tag check.
   */
  private static final int LAYOUT_ACTIVITYADDREMINDER = 2;

  private static final int LAYOUT_ACTIVITYALLDESIRE = 3;

  /**
   * activity_comment gets 4 and activity_comments gets 5. The names differ by one letter, but the
   * separate numbers and separate tag strings keep their bindings apart.
   */
  private static final int LAYOUT_ACTIVITYCOMMENT = 4;

  private static final int LAYOUT_ACTIVITYCOMMENTS = 5;

  private static final int LAYOUT_ACTIVITYCREATENEWTHOUGHT = 6;

  private static final int LAYOUT_ACTIVITYDISCLOSURE = 7;

  private static final int LAYOUT_ACTIVITYDRAWER = 8;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 9;

  private static final int LAYOUT_ACTIVITYFORGOTPASS = 10;

  private static final int LAYOUT_ACTIVITYGOODKNOWN = 11;

  private static final int LAYOUT_ACTIVITYHELP = 12;

  private static final int LAYOUT_ACTIVITYLAWOFATTRACTION = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYMUSIC = 15;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 16;

  private static final int LAYOUT_ACTIVITYPAGER = 17;

  private static final int LAYOUT_ACTIVITYPOSTVIEW = 18;

  private static final int LAYOUT_ACTIVITYPROINFO = 19;

  private static final int LAYOUT_ACTIVITYPROVERSION = 20;

  private static final int LAYOUT_ACTIVITYPROFILE = 21;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 22;

  private static final int LAYOUT_ACTIVITYSEARCH = 23;

  private static final int LAYOUT_ACTIVITYSHARE = 24;

  private static final int LAYOUT_ACTIVITYSHAREDESIRE = 25;

  private static final int LAYOUT_ACTIVITYSIGNUP = 26;

  private static final int LAYOUT_ACTIVITYSPLASH = 27;

  private static final int LAYOUT_ACTIVITYSUMMARY = 28;

  private static final int LAYOUT_ACTIVITYTHEME = 29;

  private static final int LAYOUT_ACTIVITYVISULIZE = 30;

  private static final int LAYOUT_ACTIVITYWELCOME = 31;

  /**
   * The numbers continue without a gap across the dialog, fragment, item and remaining layouts,
   * which keeps every value in INTERNAL_LAYOUT_ID_LOOKUP within 1 to 64.
   */
  private static final int LAYOUT_ALARMPERMISSIONDIALOG = 32;

  private static final int LAYOUT_DIALOGBACKUPRESTORE = 33;

  private static final int LAYOUT_DIALOGCONFRESTORE = 34;

  private static final int LAYOUT_DIALOGDELETE = 35;

  private static final int LAYOUT_DIALOGDELETEMUSIC = 36;

  private static final int LAYOUT_DIALOGEDIT = 37;

  private static final int LAYOUT_DIALOGFILTER = 38;

  private static final int LAYOUT_DIALOGMUSIC = 39;

  private static final int LAYOUT_DIALOGREMINDER = 40;

  private static final int LAYOUT_DIALOGSPAM = 41;

  private static final int LAYOUT_FRAGMENTDARKTHEME = 42;

  private static final int LAYOUT_FRAGMENTDEFAULTTHEME = 43;

  private static final int LAYOUT_FRAGMENTDESIRE = 44;

  private static final int LAYOUT_FRAGMENTFIRSTPAGER = 45;

  private static final int LAYOUT_FRAGMENTLASTPAGER = 46;

  private static final int LAYOUT_FRAGMENTLAWOFATTRACTION = 47;

  private static final int LAYOUT_FRAGMENTSECONDPAGER = 48;

  private static final int LAYOUT_FRAGMENTTHOUGHT = 49;

  private static final int LAYOUT_ITEMADLARGE = 50;

  private static final int LAYOUT_ITEMADMEDIUM = 51;

  private static final int LAYOUT_ITEMDESIRE = 52;

  private static final int LAYOUT_ITEMPOSTCMT = 53;

  private static final int LAYOUT_ITEMPOSTLAYOUT = 54;

  private static final int LAYOUT_ITEMREMINDER = 55;

  private static final int LAYOUT_ITEMREPLIESLAYOUT = 56;

  private static final int LAYOUT_ITEMSELECTMUSIC = 57;

  private static final int LAYOUT_ITEMSELECTMUSICDEFAULT = 58;

  private static final int LAYOUT_ITEMSUMMARY = 59;

  private static final int LAYOUT_LAYOUTADAPTERPRO = 60;

  private static final int LAYOUT_LAYOUTLAWOFATTRACTION = 61;

  private static final int LAYOUT_RESTOREITEM = 62;

  private static final int LAYOUT_RONOTIFICATIONLIST = 63;

  /**
   * 64 is both the highest local number and the count of layouts. It is also the initial capacity
   * passed to INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup. A new layout
   * would take 65 and need its own put, case and tag entry.
   */
  private static final int LAYOUT_ROWCOMMENTLAYOUT = 64;

  /**
   * Maps an R.layout resource id to its local number. Being static, it is filled once when the
   * class is initialized and then only read by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Traced example: a call with R.layout.activity_add_desire finds 1 here. 1 is
    // LAYOUT_ACTIVITYADDDESIRE, and that case checks for the tag layout/activity_add_desire_0. Any
    // id not put into this table finds 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_desire, LAYOUT_ACTIVITYADDDESIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_reminder, LAYOUT_ACTIVITYADDREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_desire, LAYOUT_ACTIVITYALLDESIRE);
    // activity_comment and activity_comments get separate entries. Looking up one id never yields
    // the other's number, because SparseIntArray matches keys exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments, LAYOUT_ACTIVITYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_new_thought, LAYOUT_ACTIVITYCREATENEWTHOUGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disclosure, LAYOUT_ACTIVITYDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawer, LAYOUT_ACTIVITYDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pass, LAYOUT_ACTIVITYFORGOTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_known, LAYOUT_ACTIVITYGOODKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_law_of_attraction, LAYOUT_ACTIVITYLAWOFATTRACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music, LAYOUT_ACTIVITYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pager, LAYOUT_ACTIVITYPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_view, LAYOUT_ACTIVITYPOSTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_info, LAYOUT_ACTIVITYPROINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_version, LAYOUT_ACTIVITYPROVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_desire, LAYOUT_ACTIVITYSHAREDESIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_summary, LAYOUT_ACTIVITYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme, LAYOUT_ACTIVITYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visulize, LAYOUT_ACTIVITYVISULIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // The remaining puts follow the same pattern. If a put were removed while its constant and
    // case remained, that layout's id would find 0, and getDataBinder would return null for it
    // instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_permission_dialog, LAYOUT_ALARMPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backup_restore, LAYOUT_DIALOGBACKUPRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_conf_restore, LAYOUT_DIALOGCONFRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_music, LAYOUT_DIALOGDELETEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_music, LAYOUT_DIALOGMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reminder, LAYOUT_DIALOGREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spam, LAYOUT_DIALOGSPAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dark_theme, LAYOUT_FRAGMENTDARKTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_default_theme, LAYOUT_FRAGMENTDEFAULTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_desire, LAYOUT_FRAGMENTDESIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_pager, LAYOUT_FRAGMENTFIRSTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_last_pager, LAYOUT_FRAGMENTLASTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_law_of_attraction, LAYOUT_FRAGMENTLAWOFATTRACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_pager, LAYOUT_FRAGMENTSECONDPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thought, LAYOUT_FRAGMENTTHOUGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_large, LAYOUT_ITEMADLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_medium, LAYOUT_ITEMADMEDIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_desire, LAYOUT_ITEMDESIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_cmt, LAYOUT_ITEMPOSTCMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_layout, LAYOUT_ITEMPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reminder, LAYOUT_ITEMREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_replies_layout, LAYOUT_ITEMREPLIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_music, LAYOUT_ITEMSELECTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_music_default, LAYOUT_ITEMSELECTMUSICDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_summary, LAYOUT_ITEMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_adapter_pro, LAYOUT_LAYOUTADAPTERPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_law_of_attraction, LAYOUT_LAYOUTLAWOFATTRACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restore_item, LAYOUT_RESTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ro_notificationlist, LAYOUT_RONOTIFICATIONLIST);
    // Last of the 64 entries. At this point each local number from 1 to 64 has one resource id
    // mapped to it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_comment_layout, LAYOUT_ROWCOMMENTLAYOUT);
  }

  /**
   * Builds the binding for one inflated root view. The resource id is narrowed to a local number,
   * and an unknown id returns null with the view untouched. For a known id the view's tag is read
   * and a null tag throws RuntimeException. The case for that number then either constructs the
   * binding class or throws IllegalArgumentException when the tag differs, so for a known layout
   * the result is never null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_spam gives 41, while an id absent from the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because this test comes first, a view without a tag is rejected only when the layout belongs
    // to this table. For any other id the method skips the view entirely and reaches return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case and by the exception message. If view were
      // null this call would throw NullPointerException, but only for a known layout, since
      // unknown ids never reach it.
      final Object tag = view.getTag();
      // Without this check a null tag would still fail, since equals on a string literal returns
      // false for null. It would then surface as IllegalArgumentException reading Received: null.
      // The check makes a missing tag a RuntimeException with its own message instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases exist for all 64 local numbers, and each one ends in return or throw. So no case
      // falls through into the next, and control never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDDESIRE: {
          // The tag must equal this whole string. equals compares it exactly, so a tag for another
          // layout whose name starts the same way, such as activity_add_reminder, does not match here.
          // A tag that is not a String never matches and ends in the exception below.
          if ("layout/activity_add_desire_0".equals(tag)) {
            // The same component and view given to this method are passed on. Returning here ends
            // the search, so no later case is examined.
            return new ActivityAddDesireBindingImpl(component, view);
          }
          // The tag is appended by string concatenation, which uses its toString. A non-String tag
          // such as an Integer therefore shows in the message as its digits.
          throw new IllegalArgumentException("The tag for activity_add_desire is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDREMINDER: {
          if ("layout/activity_add_reminder_0".equals(tag)) {
            return new ActivityAddReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLDESIRE: {
          if ("layout/activity_all_desire_0".equals(tag)) {
            return new ActivityAllDesireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_desire is invalid. Received: " + tag);
        }
        // Case 4 accepts only layout/activity_comment_0. The id, not the tag, picks the case, so a
        // root tagged layout/activity_comments_0 that is passed with the activity_comment id fails
        // here.
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        // Case 5 mirrors case 4 with the plural layout name. The two constructors are never
        // interchanged, because each case tests only its own tag.
        case  LAYOUT_ACTIVITYCOMMENTS: {
          if ("layout/activity_comments_0".equals(tag)) {
            return new ActivityCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATENEWTHOUGHT: {
          if ("layout/activity_create_new_thought_0".equals(tag)) {
            return new ActivityCreateNewThoughtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_new_thought is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCLOSURE: {
          if ("layout/activity_disclosure_0".equals(tag)) {
            return new ActivityDisclosureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disclosure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWER: {
          if ("layout/activity_drawer_0".equals(tag)) {
            return new ActivityDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASS: {
          if ("layout/activity_forgot_pass_0".equals(tag)) {
            return new ActivityForgotPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODKNOWN: {
          if ("layout/activity_good_known_0".equals(tag)) {
            return new ActivityGoodKnownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_known is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        // activity_law_of_attraction is one of three layouts whose names end in law_of_attraction.
        // This case and the fragment and layout variants further down each require their own
        // prefix in the tag.
        case  LAYOUT_ACTIVITYLAWOFATTRACTION: {
          if ("layout/activity_law_of_attraction_0".equals(tag)) {
            return new ActivityLawOfAttractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_law_of_attraction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSIC: {
          if ("layout/activity_music_0".equals(tag)) {
            return new ActivityMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAGER: {
          if ("layout/activity_pager_0".equals(tag)) {
            return new ActivityPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTVIEW: {
          if ("layout/activity_post_view_0".equals(tag)) {
            return new ActivityPostViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_view is invalid. Received: " + tag);
        }
        // activity_pro_info, activity_pro_version and activity_profile have separate cases 19, 20
        // and 21. A root view tagged for one of them but passed with another's id throws rather
        // than getting the wrong binding.
        case  LAYOUT_ACTIVITYPROINFO: {
          if ("layout/activity_pro_info_0".equals(tag)) {
            return new ActivityProInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVERSION: {
          if ("layout/activity_pro_version_0".equals(tag)) {
            return new ActivityProVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // activity_share and activity_share_desire (24 and 25) share a prefix. With the
        // activity_share id, a tag of layout/activity_share_desire_0 fails this exact comparison
        // and throws.
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREDESIRE: {
          if ("layout/activity_share_desire_0".equals(tag)) {
            return new ActivityShareDesireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_desire is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUMMARY: {
          if ("layout/activity_summary_0".equals(tag)) {
            return new ActivitySummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEME: {
          if ("layout/activity_theme_0".equals(tag)) {
            return new ActivityThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISULIZE: {
          if ("layout/activity_visulize_0".equals(tag)) {
            return new ActivityVisulizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visulize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Tags follow the pattern layout/ plus the layout name plus _0. The InnerLayoutIdLookup
        // key for the same layout has to be the identical string for getLayoutId and this case to
        // agree.
        case  LAYOUT_ALARMPERMISSIONDIALOG: {
          if ("layout/alarm_permission_dialog_0".equals(tag)) {
            return new AlarmPermissionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBACKUPRESTORE: {
          if ("layout/dialog_backup_restore_0".equals(tag)) {
            return new DialogBackupRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_backup_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFRESTORE: {
          if ("layout/dialog_conf_restore_0".equals(tag)) {
            return new DialogConfRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_conf_restore is invalid. Received: " + tag);
        }
        // dialog_delete (35) and dialog_delete_music (36) differ only by a suffix. Each case tests
        // its own full tag, so passing the dialog_delete id with a dialog_delete_music root
        // throws.
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEMUSIC: {
          if ("layout/dialog_delete_music_0".equals(tag)) {
            return new DialogDeleteMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_music is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDIT: {
          if ("layout/dialog_edit_0".equals(tag)) {
            return new DialogEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTER: {
          if ("layout/dialog_filter_0".equals(tag)) {
            return new DialogFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMUSIC: {
          if ("layout/dialog_music_0".equals(tag)) {
            return new DialogMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_music is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMINDER: {
          if ("layout/dialog_reminder_0".equals(tag)) {
            return new DialogReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPAM: {
          if ("layout/dialog_spam_0".equals(tag)) {
            return new DialogSpamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_spam is invalid. Received: " + tag);
        }
        // fragment_dark_theme and fragment_default_theme (42 and 43) each build a different
        // binding class. The id decides which one, and the tag only confirms it.
        case  LAYOUT_FRAGMENTDARKTHEME: {
          if ("layout/fragment_dark_theme_0".equals(tag)) {
            return new FragmentDarkThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dark_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEFAULTTHEME: {
          if ("layout/fragment_default_theme_0".equals(tag)) {
            return new FragmentDefaultThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_default_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESIRE: {
          if ("layout/fragment_desire_0".equals(tag)) {
            return new FragmentDesireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_desire is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTPAGER: {
          if ("layout/fragment_first_pager_0".equals(tag)) {
            return new FragmentFirstPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLASTPAGER: {
          if ("layout/fragment_last_pager_0".equals(tag)) {
            return new FragmentLastPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_last_pager is invalid. Received: " + tag);
        }
        // Second of the three law_of_attraction layouts. The tag must begin with layout/fragment_,
        // so a root tagged layout/activity_law_of_attraction_0 fails here.
        case  LAYOUT_FRAGMENTLAWOFATTRACTION: {
          if ("layout/fragment_law_of_attraction_0".equals(tag)) {
            return new FragmentLawOfAttractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_law_of_attraction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECONDPAGER: {
          if ("layout/fragment_second_pager_0".equals(tag)) {
            return new FragmentSecondPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHOUGHT: {
          if ("layout/fragment_thought_0".equals(tag)) {
            return new FragmentThoughtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thought is invalid. Received: " + tag);
        }
        // item_ad_large and item_ad_medium (50 and 51) are separate layouts with separate bindings
        // and tags, and neither case accepts the other's tag.
        case  LAYOUT_ITEMADLARGE: {
          if ("layout/item_ad_large_0".equals(tag)) {
            return new ItemAdLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADMEDIUM: {
          if ("layout/item_ad_medium_0".equals(tag)) {
            return new ItemAdMediumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDESIRE: {
          if ("layout/item_desire_0".equals(tag)) {
            return new ItemDesireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_desire is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTCMT: {
          if ("layout/item_post_cmt_0".equals(tag)) {
            return new ItemPostCmtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_cmt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTLAYOUT: {
          if ("layout/item_post_layout_0".equals(tag)) {
            return new ItemPostLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREMINDER: {
          if ("layout/item_reminder_0".equals(tag)) {
            return new ItemReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPLIESLAYOUT: {
          if ("layout/item_replies_layout_0".equals(tag)) {
            return new ItemRepliesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_replies_layout is invalid. Received: " + tag);
        }
        // item_select_music (57) accepts only its exact tag. layout/item_select_music_default_0
        // belongs to case 58 and throws here.
        case  LAYOUT_ITEMSELECTMUSIC: {
          if ("layout/item_select_music_0".equals(tag)) {
            return new ItemSelectMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTMUSICDEFAULT: {
          if ("layout/item_select_music_default_0".equals(tag)) {
            return new ItemSelectMusicDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_music_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUMMARY: {
          if ("layout/item_summary_0".equals(tag)) {
            return new ItemSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTADAPTERPRO: {
          if ("layout/layout_adapter_pro_0".equals(tag)) {
            return new LayoutAdapterProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_adapter_pro is invalid. Received: " + tag);
        }
        // Third law_of_attraction layout, with the layout_ prefix in both the resource name and
        // the tag.
        case  LAYOUT_LAYOUTLAWOFATTRACTION: {
          if ("layout/layout_law_of_attraction_0".equals(tag)) {
            return new LayoutLawOfAttractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_law_of_attraction is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTOREITEM: {
          if ("layout/restore_item_0".equals(tag)) {
            return new RestoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restore_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RONOTIFICATIONLIST: {
          if ("layout/ro_notificationlist_0".equals(tag)) {
            return new RoNotificationlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ro_notificationlist is invalid. Received: " + tag);
        }
        // Case 64 is the highest number INTERNAL_LAYOUT_ID_LOOKUP holds. The switch has no default
        // label, and none would be taken, since the lookup yields only 1 to 64 or 0, and 0 stops
        // at the greater-than-zero test.
        case  LAYOUT_ROWCOMMENTLAYOUT: {
          if ("layout/row_comment_layout_0".equals(tag)) {
            return new RowCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_comment_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // above returns or throws.
    return null;
  }

  /**
   * Overload taking an array of root views. It returns null for a null or empty array, reads the
   * tag of the first view only, and throws when that tag is null. Its switch holds no case labels,
   * so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below never indexes an empty array. For example,
    // new View[0] returns null here instead of throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as the single-view overload. An id outside the table gives 0 and returns null
    // without reading any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is read, and tags on the other views are never examined. A null
      // first element would throw NullPointerException at this call.
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: for a known layout a missing tag is an error, not a
      // null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels this switch matches no local number. So a known layout whose first
      // view has a tag still ends at return null, exactly like an unknown layout.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag strings. Given layout/activity_login_0 it returns R.layout.activity_login,
   * the resource id that getDataBinder takes as layoutId, not the local number. It returns 0 for
   * null or for any tag not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap allows a null key and would also find no entry, so the result would be 0 either way.
    // Returning early also leaves InnerLayoutIdLookup uninitialized while only null tags have been
    // seen.
    if (tag == null) {
      return 0;
    }
    // First access to sKeys initializes InnerLayoutIdLookup and runs its static block, so the 64
    // entries are built on the first call with a non-null tag. The match is exact and
    // case-sensitive: layout/activity_login without _0 finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException. A tag with no entry therefore becomes 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a small integer id in InnerBrLookup. Unlike getLayoutId it has no
   * fallback. Ids 0 to 3 give _all, arrayList, data and model, and any other value, such as 4 or
   * -1, gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access here initializes InnerBrLookup and fills its four entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on every call, holding one new mapper from
   * androidx.databinding.library.baseAdapters. A caller that changes the list does not affect what
   * later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name as this
    // one. An import of it would clash with the DataBinderMapperImpl declared in this file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Java initializes a class on its first active use, so this table is built only
   * when convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 4 equals the number of entries put below. Keys are plain ints, so no boxing
     * is needed.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys run from 0 to 3 with no gap, and each maps to one name. Any key outside that range is
      // absent.
      sKeys.put(0, "_all");
      sKeys.put(1, "arrayList");
      sKeys.put(2, "data");
      sKeys.put(3, "model");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId. Like InnerBrLookup, it is
   * initialized on first access to sKeys. A HashMap is used because the keys are strings, which
   * SparseArray cannot key on, and the values are boxed Integer resource ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 64 matches the 64 tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Each key is the exact string that the matching case in getDataBinder compares against. For
      // example, layout/activity_add_desire_0 here and in case LAYOUT_ACTIVITYADDDESIRE must be
      // identical, or getLayoutId and getDataBinder would disagree about that layout.
      sKeys.put("layout/activity_add_desire_0", R.layout.activity_add_desire);
      sKeys.put("layout/activity_add_reminder_0", R.layout.activity_add_reminder);
      sKeys.put("layout/activity_all_desire_0", R.layout.activity_all_desire);
      // layout/activity_comment_0 and layout/activity_comments_0 are separate keys. HashMap
      // matches the whole string, so neither lookup returns the other's resource id.
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_comments_0", R.layout.activity_comments);
      sKeys.put("layout/activity_create_new_thought_0", R.layout.activity_create_new_thought);
      sKeys.put("layout/activity_disclosure_0", R.layout.activity_disclosure);
      sKeys.put("layout/activity_drawer_0", R.layout.activity_drawer);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_forgot_pass_0", R.layout.activity_forgot_pass);
      sKeys.put("layout/activity_good_known_0", R.layout.activity_good_known);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_law_of_attraction_0", R.layout.activity_law_of_attraction);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_music_0", R.layout.activity_music);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_pager_0", R.layout.activity_pager);
      sKeys.put("layout/activity_post_view_0", R.layout.activity_post_view);
      sKeys.put("layout/activity_pro_info_0", R.layout.activity_pro_info);
      sKeys.put("layout/activity_pro_version_0", R.layout.activity_pro_version);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_share_desire_0", R.layout.activity_share_desire);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_summary_0", R.layout.activity_summary);
      sKeys.put("layout/activity_theme_0", R.layout.activity_theme);
      sKeys.put("layout/activity_visulize_0", R.layout.activity_visulize);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/alarm_permission_dialog_0", R.layout.alarm_permission_dialog);
      // Values are R.layout ids, the same ints used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a
      // getLayoutId result feeds straight into getDataBinder. For example,
      // layout/dialog_backup_restore_0 gives R.layout.dialog_backup_restore, which maps to local
      // number 33.
      sKeys.put("layout/dialog_backup_restore_0", R.layout.dialog_backup_restore);
      sKeys.put("layout/dialog_conf_restore_0", R.layout.dialog_conf_restore);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_delete_music_0", R.layout.dialog_delete_music);
      sKeys.put("layout/dialog_edit_0", R.layout.dialog_edit);
      sKeys.put("layout/dialog_filter_0", R.layout.dialog_filter);
      sKeys.put("layout/dialog_music_0", R.layout.dialog_music);
      sKeys.put("layout/dialog_reminder_0", R.layout.dialog_reminder);
      sKeys.put("layout/dialog_spam_0", R.layout.dialog_spam);
      sKeys.put("layout/fragment_dark_theme_0", R.layout.fragment_dark_theme);
      sKeys.put("layout/fragment_default_theme_0", R.layout.fragment_default_theme);
      sKeys.put("layout/fragment_desire_0", R.layout.fragment_desire);
      sKeys.put("layout/fragment_first_pager_0", R.layout.fragment_first_pager);
      sKeys.put("layout/fragment_last_pager_0", R.layout.fragment_last_pager);
      sKeys.put("layout/fragment_law_of_attraction_0", R.layout.fragment_law_of_attraction);
      sKeys.put("layout/fragment_second_pager_0", R.layout.fragment_second_pager);
      sKeys.put("layout/fragment_thought_0", R.layout.fragment_thought);
      sKeys.put("layout/item_ad_large_0", R.layout.item_ad_large);
      sKeys.put("layout/item_ad_medium_0", R.layout.item_ad_medium);
      sKeys.put("layout/item_desire_0", R.layout.item_desire);
      sKeys.put("layout/item_post_cmt_0", R.layout.item_post_cmt);
      sKeys.put("layout/item_post_layout_0", R.layout.item_post_layout);
      sKeys.put("layout/item_reminder_0", R.layout.item_reminder);
      sKeys.put("layout/item_replies_layout_0", R.layout.item_replies_layout);
      // layout/item_select_music_0 and layout/item_select_music_default_0 map to two different
      // resource ids, matching local numbers 57 and 58.
      sKeys.put("layout/item_select_music_0", R.layout.item_select_music);
      sKeys.put("layout/item_select_music_default_0", R.layout.item_select_music_default);
      sKeys.put("layout/item_summary_0", R.layout.item_summary);
      sKeys.put("layout/layout_adapter_pro_0", R.layout.layout_adapter_pro);
      sKeys.put("layout/layout_law_of_attraction_0", R.layout.layout_law_of_attraction);
      sKeys.put("layout/restore_item_0", R.layout.restore_item);
      sKeys.put("layout/ro_notificationlist_0", R.layout.ro_notificationlist);
      // Last of the 64 keys. A duplicate key put later would silently replace the earlier value,
      // so each tag must appear once.
      sKeys.put("layout/row_comment_layout_0", R.layout.row_comment_layout);
    }
  }
}
