/*
 * Maps this module's 43 layout resources to their binding classes, so the Android data binding
 * framework can build the right ViewDataBinding for an inflated root view. A layout resource id is
 * first turned into a small local number (1 to 43) through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the one string expected for that layout before the matching
 * binding is constructed. The reverse direction, from tag string to resource id, goes through
 * InnerLayoutIdLookup, and binding variable ids turn into names through InnerBrLookup.
 * collectDependencies hands back the mappers of other packages that this one lists as its
 * dependencies.
 */
package com.zaldanor.android.picturexx.splash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.databinding.ActivityBitingBugsGuideBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivityDeeplinkHandlerBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivityFunBugFactDetailBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivityGardenInsectBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivityLocalFieldGuideBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivityMainBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivityNormalChatbotBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivitySplashBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivitySplashContinueBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivityUserGroupingQuestionnaireBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.BitingCmsCustomFeedbackBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.BitingCmsCustomNameCardBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.DialogFeedbackObservationLocationBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.DialogForceUpdateBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.DialogRequestRatingBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentBitingBugsDetailBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentBitingBugsGuideBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentBitingBugsListBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentBitingGuideArticleBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentCommonVerticalListDialogBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentHomeArticleBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentHomeBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentImagePagerBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentLocalInsectListBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentMeBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentSplashBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemAvatarLayoutBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemBitingBugGuideArticleCardLayoutBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemBitingBugGuideSpeciesCardLayoutBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemBitingBugGuideSpeciesLayoutBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemBitingBugGuideSpeciesSeperatorLayoutBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemBitingBugGuideSubitemLayoutBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemHomePopularTopicCardBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemLocalInsectPageBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemMeUpperLayoutBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemUserGroupingQuestionnaireOptionLayoutBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.LayoutServiceAndPrivacyPremiumBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.LayoutVipPortraitBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ListItemRankItemBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.MapInfoWindowViewBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.MapMarkerViewBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.WidgetBitingBugSeverityIndicatorBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.WidgetCommonMenuBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding framework calls the overrides below. Nothing here holds per-instance state:
 * every table is static and filled once by a static initializer. Any instance therefore answers
 * the same way, and creating several instances costs nothing extra.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers begin at 1, never 0, because SparseIntArray.get returns 0 for a key it
   * does not hold. A lookup result of 0 therefore always means "not one of this module's layouts".
   * The numbers follow the alphabetical order of the layout names. Beyond that, only their being
   * distinct and positive matters.
   */
  private static final int LAYOUT_ACTIVITYBITINGBUGSGUIDE = 1;

  private static final int LAYOUT_ACTIVITYDEEPLINKHANDLER = 2;

  private static final int LAYOUT_ACTIVITYFUNBUGFACTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYGARDENINSECT = 4;

  private static final int LAYOUT_ACTIVITYLOCALFIELDGUIDE = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYNORMALCHATBOT = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYSPLASHCONTINUE = 9;

  private static final int LAYOUT_ACTIVITYUSERGROUPINGQUESTIONNAIRE = 10;

  private static final int LAYOUT_BITINGCMSCUSTOMFEEDBACK = 11;

  private static final int LAYOUT_BITINGCMSCUSTOMNAMECARD = 12;

  private static final int LAYOUT_DIALOGFEEDBACKOBSERVATIONLOCATION = 13;

  private static final int LAYOUT_DIALOGFORCEUPDATE = 14;

  private static final int LAYOUT_DIALOGREQUESTRATING = 15;

  private static final int LAYOUT_FRAGMENTBITINGBUGSDETAIL = 16;

  private static final int LAYOUT_FRAGMENTBITINGBUGSGUIDE = 17;

  private static final int LAYOUT_FRAGMENTBITINGBUGSLIST = 18;

  private static final int LAYOUT_FRAGMENTBITINGGUIDEARTICLE = 19;

  private static final int LAYOUT_FRAGMENTCOMMONVERTICALLISTDIALOG = 20;

  /**
   * fragment_home takes 21 and fragment_home_article takes 22 because the numbering is
   * alphabetical, so a shorter name sorts before a longer one that extends it. Inserting a new
   * layout does not require renumbering, as long as every constant stays unique and above 0.
   */
  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTHOMEARTICLE = 22;

  private static final int LAYOUT_FRAGMENTIMAGEPAGER = 23;

  private static final int LAYOUT_FRAGMENTLOCALINSECTLIST = 24;

  private static final int LAYOUT_FRAGMENTME = 25;

  private static final int LAYOUT_FRAGMENTSPLASH = 26;

  private static final int LAYOUT_ITEMAVATARLAYOUT = 27;

  private static final int LAYOUT_ITEMBITINGBUGGUIDEARTICLECARDLAYOUT = 28;

  private static final int LAYOUT_ITEMBITINGBUGGUIDESPECIESCARDLAYOUT = 29;

  private static final int LAYOUT_ITEMBITINGBUGGUIDESPECIESLAYOUT = 30;

  private static final int LAYOUT_ITEMBITINGBUGGUIDESPECIESSEPERATORLAYOUT = 31;

  private static final int LAYOUT_ITEMBITINGBUGGUIDESUBITEMLAYOUT = 32;

  private static final int LAYOUT_ITEMHOMEPOPULARTOPICCARD = 33;

  private static final int LAYOUT_ITEMLOCALINSECTPAGE = 34;

  private static final int LAYOUT_ITEMMEUPPERLAYOUT = 35;

  private static final int LAYOUT_ITEMUSERGROUPINGQUESTIONNAIREOPTIONLAYOUT = 36;

  private static final int LAYOUT_LAYOUTSERVICEANDPRIVACYPREMIUM = 37;

  private static final int LAYOUT_LAYOUTVIPPORTRAIT = 38;

  private static final int LAYOUT_LISTITEMRANKITEM = 39;

  private static final int LAYOUT_MAPINFOWINDOWVIEW = 40;

  private static final int LAYOUT_MAPMARKERVIEW = 41;

  private static final int LAYOUT_WIDGETBITINGBUGSEVERITYINDICATOR = 42;

  /**
   * 43 is the highest local number and also the count of layouts, which is why both lookup tables
   * are sized with 43. A new layout would take 44, and both capacities would grow with it.
   */
  private static final int LAYOUT_WIDGETCOMMONMENUBAR = 43;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 43 matches the number of put calls in the static block. The table is only read after class
   * initialization, so every call to getDataBinder sees it fully filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each put pairs a resource id with its local constant. Adding a layout takes four matching
    // edits: a new constant, a put here, a case in the single-view switch, and a tag entry in
    // InnerLayoutIdLookup. If the put is missing, that layout's views silently get null from
    // getDataBinder instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biting_bugs_guide, LAYOUT_ACTIVITYBITINGBUGSGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deeplink_handler, LAYOUT_ACTIVITYDEEPLINKHANDLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fun_bug_fact_detail, LAYOUT_ACTIVITYFUNBUGFACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_garden_insect, LAYOUT_ACTIVITYGARDENINSECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_field_guide, LAYOUT_ACTIVITYLOCALFIELDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_chatbot, LAYOUT_ACTIVITYNORMALCHATBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_continue, LAYOUT_ACTIVITYSPLASHCONTINUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_grouping_questionnaire, LAYOUT_ACTIVITYUSERGROUPINGQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.biting_cms_custom_feedback, LAYOUT_BITINGCMSCUSTOMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.biting_cms_custom_name_card, LAYOUT_BITINGCMSCUSTOMNAMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_observation_location, LAYOUT_DIALOGFEEDBACKOBSERVATIONLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_force_update, LAYOUT_DIALOGFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_rating, LAYOUT_DIALOGREQUESTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biting_bugs_detail, LAYOUT_FRAGMENTBITINGBUGSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biting_bugs_guide, LAYOUT_FRAGMENTBITINGBUGSGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biting_bugs_list, LAYOUT_FRAGMENTBITINGBUGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biting_guide_article, LAYOUT_FRAGMENTBITINGGUIDEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_vertical_list_dialog, LAYOUT_FRAGMENTCOMMONVERTICALLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_article, LAYOUT_FRAGMENTHOMEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_pager, LAYOUT_FRAGMENTIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_local_insect_list, LAYOUT_FRAGMENTLOCALINSECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avatar_layout, LAYOUT_ITEMAVATARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_biting_bug_guide_article_card_layout, LAYOUT_ITEMBITINGBUGGUIDEARTICLECARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_biting_bug_guide_species_card_layout, LAYOUT_ITEMBITINGBUGGUIDESPECIESCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_biting_bug_guide_species_layout, LAYOUT_ITEMBITINGBUGGUIDESPECIESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_biting_bug_guide_species_seperator_layout, LAYOUT_ITEMBITINGBUGGUIDESPECIESSEPERATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_biting_bug_guide_subitem_layout, LAYOUT_ITEMBITINGBUGGUIDESUBITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_popular_topic_card, LAYOUT_ITEMHOMEPOPULARTOPICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_insect_page, LAYOUT_ITEMLOCALINSECTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_upper_layout, LAYOUT_ITEMMEUPPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_grouping_questionnaire_option_layout, LAYOUT_ITEMUSERGROUPINGQUESTIONNAIREOPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_and_privacy_premium, LAYOUT_LAYOUTSERVICEANDPRIVACYPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vip_portrait, LAYOUT_LAYOUTVIPPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rank_item, LAYOUT_LISTITEMRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_info_window_view, LAYOUT_MAPINFOWINDOWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_marker_view, LAYOUT_MAPMARKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_biting_bug_severity_indicator, LAYOUT_WIDGETBITINGBUGSEVERITYINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_common_menu_bar, LAYOUT_WIDGETCOMMONMENUBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id this module never registered, the lookup yields 0. For example, a layout
    // from another package gives 0, skips the whole block, and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test is the only gate between known and unknown ids. Because the local numbers start
    // at 1, the default 0 from SparseIntArray can never be mistaken for a real layout.
    if(localizedLayoutId > 0) {
      // The tag on the root view identifies which layout, and which variant of it, the view was
      // inflated from. It is read once here and compared by the case that matches.
      final Object tag = view.getTag();
      // A view whose layout id is known here but carries no tag is treated as an error instead of
      // being passed on. A null tag would otherwise fall through every equals check and be
      // reported as an invalid tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one string. An unexpected tag for a known layout
      // never reaches another case, because every case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBITINGBUGSGUIDE: {
          // The comparison calls equals on the string literal, so a non-String tag such as an
          // Integer just fails the match and ends in the exception below, with no
          // ClassCastException. The literal must be identical to the key used for this layout in
          // InnerLayoutIdLookup.
          if ("layout/activity_biting_bugs_guide_0".equals(tag)) {
            return new ActivityBitingBugsGuideBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch such as a view inflated from a
          // different layout file shows which tag was actually found.
          throw new IllegalArgumentException("The tag for activity_biting_bugs_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEEPLINKHANDLER: {
          if ("layout/activity_deeplink_handler_0".equals(tag)) {
            return new ActivityDeeplinkHandlerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deeplink_handler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNBUGFACTDETAIL: {
          if ("layout/activity_fun_bug_fact_detail_0".equals(tag)) {
            return new ActivityFunBugFactDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fun_bug_fact_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGARDENINSECT: {
          if ("layout/activity_garden_insect_0".equals(tag)) {
            return new ActivityGardenInsectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_garden_insect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALFIELDGUIDE: {
          if ("layout/activity_local_field_guide_0".equals(tag)) {
            return new ActivityLocalFieldGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_field_guide is invalid. Received: " + tag);
        }
        // Worked trace: getDataBinder(component, view, R.layout.activity_main) looks up 6, reaches
        // this case, finds the tag "layout/activity_main_0" and returns a new
        // ActivityMainBindingImpl. With the tag "layout/fragment_me_0" the same call throws
        // IllegalArgumentException instead.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNORMALCHATBOT: {
          if ("layout/activity_normal_chatbot_0".equals(tag)) {
            return new ActivityNormalChatbotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal_chatbot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHCONTINUE: {
          if ("layout/activity_splash_continue_0".equals(tag)) {
            return new ActivitySplashContinueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_continue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERGROUPINGQUESTIONNAIRE: {
          if ("layout/activity_user_grouping_questionnaire_0".equals(tag)) {
            return new ActivityUserGroupingQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_grouping_questionnaire is invalid. Received: " + tag);
        }
        case  LAYOUT_BITINGCMSCUSTOMFEEDBACK: {
          if ("layout/biting_cms_custom_feedback_0".equals(tag)) {
            return new BitingCmsCustomFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biting_cms_custom_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_BITINGCMSCUSTOMNAMECARD: {
          if ("layout/biting_cms_custom_name_card_0".equals(tag)) {
            return new BitingCmsCustomNameCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biting_cms_custom_name_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACKOBSERVATIONLOCATION: {
          if ("layout/dialog_feedback_observation_location_0".equals(tag)) {
            return new DialogFeedbackObservationLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback_observation_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORCEUPDATE: {
          if ("layout/dialog_force_update_0".equals(tag)) {
            return new DialogForceUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_force_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTRATING: {
          if ("layout/dialog_request_rating_0".equals(tag)) {
            return new DialogRequestRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBITINGBUGSDETAIL: {
          if ("layout/fragment_biting_bugs_detail_0".equals(tag)) {
            return new FragmentBitingBugsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biting_bugs_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBITINGBUGSGUIDE: {
          if ("layout/fragment_biting_bugs_guide_0".equals(tag)) {
            return new FragmentBitingBugsGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biting_bugs_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBITINGBUGSLIST: {
          if ("layout/fragment_biting_bugs_list_0".equals(tag)) {
            return new FragmentBitingBugsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biting_bugs_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBITINGGUIDEARTICLE: {
          if ("layout/fragment_biting_guide_article_0".equals(tag)) {
            return new FragmentBitingGuideArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biting_guide_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONVERTICALLISTDIALOG: {
          if ("layout/fragment_common_vertical_list_dialog_0".equals(tag)) {
            return new FragmentCommonVerticalListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_vertical_list_dialog is invalid. Received: " + tag);
        }
        // Both fragment_home and fragment_home_article have cases. Their tags differ only by the
        // "_article" part, so the exact equals check keeps one layout's views from being bound
        // with the other's class.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEARTICLE: {
          if ("layout/fragment_home_article_0".equals(tag)) {
            return new FragmentHomeArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEPAGER: {
          if ("layout/fragment_image_pager_0".equals(tag)) {
            return new FragmentImagePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALINSECTLIST: {
          if ("layout/fragment_local_insect_list_0".equals(tag)) {
            return new FragmentLocalInsectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_insect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVATARLAYOUT: {
          if ("layout/item_avatar_layout_0".equals(tag)) {
            return new ItemAvatarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avatar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBITINGBUGGUIDEARTICLECARDLAYOUT: {
          if ("layout/item_biting_bug_guide_article_card_layout_0".equals(tag)) {
            return new ItemBitingBugGuideArticleCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_biting_bug_guide_article_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBITINGBUGGUIDESPECIESCARDLAYOUT: {
          if ("layout/item_biting_bug_guide_species_card_layout_0".equals(tag)) {
            return new ItemBitingBugGuideSpeciesCardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_biting_bug_guide_species_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBITINGBUGGUIDESPECIESLAYOUT: {
          if ("layout/item_biting_bug_guide_species_layout_0".equals(tag)) {
            return new ItemBitingBugGuideSpeciesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_biting_bug_guide_species_layout is invalid. Received: " + tag);
        }
        // The tag literal, the layout constant and the resource name all use the same spelling.
        // Changing any one of them alone makes a view of this layout fail its tag check or drop
        // out of the lookup.
        case  LAYOUT_ITEMBITINGBUGGUIDESPECIESSEPERATORLAYOUT: {
          if ("layout/item_biting_bug_guide_species_seperator_layout_0".equals(tag)) {
            return new ItemBitingBugGuideSpeciesSeperatorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_biting_bug_guide_species_seperator_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBITINGBUGGUIDESUBITEMLAYOUT: {
          if ("layout/item_biting_bug_guide_subitem_layout_0".equals(tag)) {
            return new ItemBitingBugGuideSubitemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_biting_bug_guide_subitem_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPOPULARTOPICCARD: {
          if ("layout/item_home_popular_topic_card_0".equals(tag)) {
            return new ItemHomePopularTopicCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_popular_topic_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALINSECTPAGE: {
          if ("layout/item_local_insect_page_0".equals(tag)) {
            return new ItemLocalInsectPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_insect_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEUPPERLAYOUT: {
          if ("layout/item_me_upper_layout_0".equals(tag)) {
            return new ItemMeUpperLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_upper_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERGROUPINGQUESTIONNAIREOPTIONLAYOUT: {
          if ("layout/item_user_grouping_questionnaire_option_layout_0".equals(tag)) {
            return new ItemUserGroupingQuestionnaireOptionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_grouping_questionnaire_option_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSERVICEANDPRIVACYPREMIUM: {
          if ("layout/layout_service_and_privacy_premium_0".equals(tag)) {
            return new LayoutServiceAndPrivacyPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_service_and_privacy_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIPPORTRAIT: {
          if ("layout/layout_vip_portrait_0".equals(tag)) {
            return new LayoutVipPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vip_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRANKITEM: {
          if ("layout/list_item_rank_item_0".equals(tag)) {
            return new ListItemRankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_rank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPINFOWINDOWVIEW: {
          if ("layout/map_info_window_view_0".equals(tag)) {
            return new MapInfoWindowViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_info_window_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPMARKERVIEW: {
          if ("layout/map_marker_view_0".equals(tag)) {
            return new MapMarkerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_marker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBITINGBUGSEVERITYINDICATOR: {
          if ("layout/widget_biting_bug_severity_indicator_0".equals(tag)) {
            return new WidgetBitingBugSeverityIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_biting_bug_severity_indicator is invalid. Received: " + tag);
        }
        // This is the last of the 43 cases. A local number outside 1 to 43 cannot come out of
        // INTERNAL_LAYOUT_ID_LOOKUP, so falling out of the switch only happens if a put exists
        // without a matching case.
        case  LAYOUT_WIDGETCOMMONMENUBAR: {
          if ("layout/widget_common_menu_bar_0".equals(tag)) {
            return new WidgetCommonMenuBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_common_menu_bar is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id. It is the
    // normal answer for layouts owned by other modules, not an error.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same id-to-local-number translation as the single-view overload, so an unknown
    // layout id again yields 0 and null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted. Any other views in the array are not examined
      // here.
      final Object tag = views[0].getTag();
      // As in the single-view path, a known layout with an untagged first view throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view drops through to the
      // null below. None of this module's layouts gets a binding through the multi-view path.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 early, so the HashMap lookup below never receives a null key.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer. The 43-entry map is
    // therefore built on the first tag lookup, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check keeps an unknown tag from unboxing null into an int, which would
    // throw NullPointerException. For example, "layout/fragment_me_0" gives R.layout.fragment_me,
    // while "layout/fragment_me_1" or any foreign tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. So id 1 gives "appReferralListener", while
    // id 3 or a negative id gives null, and that null is passed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // Each entry is a separate mapper instance for another package's layouts and variables. The
    // list keeps the order written here, with the library's base adapters mapper first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.cmsui2.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.core.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.netpromoterscore.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.picturexx.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.picturexx.resourcemod.DataBinderMapperImpl());
    result.add(new com.zaldanor.base.DataBinderMapperImpl());
    result.add(new com.zaldanor.chatbot2.DataBinderMapperImpl());
    result.add(new com.zaldanor.data.DataBinderMapperImpl());
    result.add(new com.mirivex.generatedAPI.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the binding variable ids this mapper knows. Being a nested static class, it
   * is initialized on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 matches the three puts below. The ids are the contiguous range 0 to 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is "_all", the data binding library's entry that stands for every property at once.
      // Real variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "appReferralListener");
      sKeys.put(2, "languageCode");
    }
  }

  /**
   * Maps each tag string to its layout resource id. It holds exactly the 43 tags accepted by the
   * single-view switch, one per layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 43 up to a table of 64 with a threshold of 48, so all 43
     * entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key follows the pattern "layout/" + resource name + "_0", the same string the
      // matching case in getDataBinder requires. Each value is this package's R.layout id, written
      // with its full name. If a key and the case literal ever differ, getLayoutId and
      // getDataBinder disagree about that layout.
      sKeys.put("layout/activity_biting_bugs_guide_0", com.zaldanor.android.picturexx.splash.R.layout.activity_biting_bugs_guide);
      sKeys.put("layout/activity_deeplink_handler_0", com.zaldanor.android.picturexx.splash.R.layout.activity_deeplink_handler);
      sKeys.put("layout/activity_fun_bug_fact_detail_0", com.zaldanor.android.picturexx.splash.R.layout.activity_fun_bug_fact_detail);
      sKeys.put("layout/activity_garden_insect_0", com.zaldanor.android.picturexx.splash.R.layout.activity_garden_insect);
      sKeys.put("layout/activity_local_field_guide_0", com.zaldanor.android.picturexx.splash.R.layout.activity_local_field_guide);
      sKeys.put("layout/activity_main_0", com.zaldanor.android.picturexx.splash.R.layout.activity_main);
      sKeys.put("layout/activity_normal_chatbot_0", com.zaldanor.android.picturexx.splash.R.layout.activity_normal_chatbot);
      sKeys.put("layout/activity_splash_0", com.zaldanor.android.picturexx.splash.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_continue_0", com.zaldanor.android.picturexx.splash.R.layout.activity_splash_continue);
      sKeys.put("layout/activity_user_grouping_questionnaire_0", com.zaldanor.android.picturexx.splash.R.layout.activity_user_grouping_questionnaire);
      sKeys.put("layout/biting_cms_custom_feedback_0", com.zaldanor.android.picturexx.splash.R.layout.biting_cms_custom_feedback);
      sKeys.put("layout/biting_cms_custom_name_card_0", com.zaldanor.android.picturexx.splash.R.layout.biting_cms_custom_name_card);
      sKeys.put("layout/dialog_feedback_observation_location_0", com.zaldanor.android.picturexx.splash.R.layout.dialog_feedback_observation_location);
      sKeys.put("layout/dialog_force_update_0", com.zaldanor.android.picturexx.splash.R.layout.dialog_force_update);
      sKeys.put("layout/dialog_request_rating_0", com.zaldanor.android.picturexx.splash.R.layout.dialog_request_rating);
      sKeys.put("layout/fragment_biting_bugs_detail_0", com.zaldanor.android.picturexx.splash.R.layout.fragment_biting_bugs_detail);
      sKeys.put("layout/fragment_biting_bugs_guide_0", com.zaldanor.android.picturexx.splash.R.layout.fragment_biting_bugs_guide);
      sKeys.put("layout/fragment_biting_bugs_list_0", com.zaldanor.android.picturexx.splash.R.layout.fragment_biting_bugs_list);
      sKeys.put("layout/fragment_biting_guide_article_0", com.zaldanor.android.picturexx.splash.R.layout.fragment_biting_guide_article);
      sKeys.put("layout/fragment_common_vertical_list_dialog_0", com.zaldanor.android.picturexx.splash.R.layout.fragment_common_vertical_list_dialog);
      sKeys.put("layout/fragment_home_0", com.zaldanor.android.picturexx.splash.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_article_0", com.zaldanor.android.picturexx.splash.R.layout.fragment_home_article);
      sKeys.put("layout/fragment_image_pager_0", com.zaldanor.android.picturexx.splash.R.layout.fragment_image_pager);
      sKeys.put("layout/fragment_local_insect_list_0", com.zaldanor.android.picturexx.splash.R.layout.fragment_local_insect_list);
      sKeys.put("layout/fragment_me_0", com.zaldanor.android.picturexx.splash.R.layout.fragment_me);
      sKeys.put("layout/fragment_splash_0", com.zaldanor.android.picturexx.splash.R.layout.fragment_splash);
      sKeys.put("layout/item_avatar_layout_0", com.zaldanor.android.picturexx.splash.R.layout.item_avatar_layout);
      sKeys.put("layout/item_biting_bug_guide_article_card_layout_0", com.zaldanor.android.picturexx.splash.R.layout.item_biting_bug_guide_article_card_layout);
      sKeys.put("layout/item_biting_bug_guide_species_card_layout_0", com.zaldanor.android.picturexx.splash.R.layout.item_biting_bug_guide_species_card_layout);
      sKeys.put("layout/item_biting_bug_guide_species_layout_0", com.zaldanor.android.picturexx.splash.R.layout.item_biting_bug_guide_species_layout);
      sKeys.put("layout/item_biting_bug_guide_species_seperator_layout_0", com.zaldanor.android.picturexx.splash.R.layout.item_biting_bug_guide_species_seperator_layout);
      sKeys.put("layout/item_biting_bug_guide_subitem_layout_0", com.zaldanor.android.picturexx.splash.R.layout.item_biting_bug_guide_subitem_layout);
      sKeys.put("layout/item_home_popular_topic_card_0", com.zaldanor.android.picturexx.splash.R.layout.item_home_popular_topic_card);
      sKeys.put("layout/item_local_insect_page_0", com.zaldanor.android.picturexx.splash.R.layout.item_local_insect_page);
      sKeys.put("layout/item_me_upper_layout_0", com.zaldanor.android.picturexx.splash.R.layout.item_me_upper_layout);
      sKeys.put("layout/item_user_grouping_questionnaire_option_layout_0", com.zaldanor.android.picturexx.splash.R.layout.item_user_grouping_questionnaire_option_layout);
      sKeys.put("layout/layout_service_and_privacy_premium_0", com.zaldanor.android.picturexx.splash.R.layout.layout_service_and_privacy_premium);
      sKeys.put("layout/layout_vip_portrait_0", com.zaldanor.android.picturexx.splash.R.layout.layout_vip_portrait);
      sKeys.put("layout/list_item_rank_item_0", com.zaldanor.android.picturexx.splash.R.layout.list_item_rank_item);
      sKeys.put("layout/map_info_window_view_0", com.zaldanor.android.picturexx.splash.R.layout.map_info_window_view);
      sKeys.put("layout/map_marker_view_0", com.zaldanor.android.picturexx.splash.R.layout.map_marker_view);
      sKeys.put("layout/widget_biting_bug_severity_indicator_0", com.zaldanor.android.picturexx.splash.R.layout.widget_biting_bug_severity_indicator);
      // This is the last of the 43 tag entries. A tag missing here makes getLayoutId return 0 for
      // that layout, even though getDataBinder would still bind views that carry it.
      sKeys.put("layout/widget_common_menu_bar_0", com.zaldanor.android.picturexx.splash.R.layout.widget_common_menu_bar);
    }
  }
}
