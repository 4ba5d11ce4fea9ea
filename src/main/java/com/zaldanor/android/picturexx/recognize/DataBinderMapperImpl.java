/*
 * Maps this module's data-bound layouts to their binding classes. A layout resource id is first
 * folded to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on
 * that number, checks that the root view's tag names the same layout, and constructs the matching
 * binding class. getLayoutId goes the other way, turning a tag string into the resource id through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All tables are
 * static, filled once at class initialization and only read afterwards.
 */
package com.zaldanor.android.picturexx.recognize;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.databinding.ActivityCoreBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ActivityDetailBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ActivityResultChangeBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.CmsBreedItemSubItemBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.CmsCustomFacebookForumItemBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.CmsInsectLabelItemBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.CmsMoreExamplesItemBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.CmsRangeMapItemBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.CmsSimilarGalleryItemBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogBodyWonderInputLayoutBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogCmsFeedbackBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogInsectEffectDetailH5BindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogInsectEffectDetailLayoutBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogLowQualityWarningBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogQuestionnaireBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentBaseCmsBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCaptureBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentComparePageBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCropBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentInsectEffectDetailSubpageBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentInstructionBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentPagerBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentResultBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentResultChangeBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentSummaryBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.IdentifyErrorViewBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.IdentifyingViewBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemCommentBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemCommentEmptyBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemInsectImpactLabelDetailDescLayoutBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemInsectImpactLabelLayoutBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemInsectImpactLayoutBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemInstructionsItemLayoutBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemInstructionsTopViewBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemMoreArrowDownBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemMoreArrowRightBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemResultChangeCandidateBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemResultChatbotBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemScientificItemBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemSectionTitleBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.LayoutVipPortraitBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.LayoutWidgetAlbumSectionBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ViewCaptureButtonLayoutBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.WidgetInfoSummaryViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 44 layouts appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder, and a tag key in
 * InnerLayoutIdLookup. Adding or removing a layout means touching all four, or the id lookup, the
 * tag check and the reverse lookup will disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 44 and none is 0. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats any value not above 0 as an unknown layout, so a
   * constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYCORE = 1;

  private static final int LAYOUT_ACTIVITYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYRESULTCHANGE = 3;

  private static final int LAYOUT_CMSBREEDITEMSUBITEM = 4;

  private static final int LAYOUT_CMSCUSTOMFACEBOOKFORUMITEM = 5;

  private static final int LAYOUT_CMSINSECTLABELITEM = 6;

  private static final int LAYOUT_CMSMOREEXAMPLESITEM = 7;

  private static final int LAYOUT_CMSRANGEMAPITEM = 8;

  private static final int LAYOUT_CMSSIMILARGALLERYITEM = 9;

  private static final int LAYOUT_DIALOGBODYWONDERINPUTLAYOUT = 10;

  private static final int LAYOUT_DIALOGCMSFEEDBACK = 11;

  private static final int LAYOUT_DIALOGINSECTEFFECTDETAILH5 = 12;

  private static final int LAYOUT_DIALOGINSECTEFFECTDETAILLAYOUT = 13;

  private static final int LAYOUT_DIALOGLOWQUALITYWARNING = 14;

  private static final int LAYOUT_DIALOGQUESTIONNAIRE = 15;

  private static final int LAYOUT_FRAGMENTBASECMS = 16;

  private static final int LAYOUT_FRAGMENTCAPTURE = 17;

  private static final int LAYOUT_FRAGMENTCOMPAREPAGE = 18;

  private static final int LAYOUT_FRAGMENTCROP = 19;

  private static final int LAYOUT_FRAGMENTINSECTEFFECTDETAILSUBPAGE = 20;

  private static final int LAYOUT_FRAGMENTINSTRUCTION = 21;

  private static final int LAYOUT_FRAGMENTPAGER = 22;

  private static final int LAYOUT_FRAGMENTRESULT = 23;

  private static final int LAYOUT_FRAGMENTRESULTCHANGE = 24;

  private static final int LAYOUT_FRAGMENTSUMMARY = 25;

  private static final int LAYOUT_IDENTIFYERRORVIEW = 26;

  private static final int LAYOUT_IDENTIFYINGVIEW = 27;

  private static final int LAYOUT_ITEMCOMMENT = 28;

  private static final int LAYOUT_ITEMCOMMENTEMPTY = 29;

  private static final int LAYOUT_ITEMINSECTIMPACTLABELDETAILDESCLAYOUT = 30;

  private static final int LAYOUT_ITEMINSECTIMPACTLABELLAYOUT = 31;

  private static final int LAYOUT_ITEMINSECTIMPACTLAYOUT = 32;

  private static final int LAYOUT_ITEMINSTRUCTIONSITEMLAYOUT = 33;

  private static final int LAYOUT_ITEMINSTRUCTIONSTOPVIEW = 34;

  private static final int LAYOUT_ITEMMOREARROWDOWN = 35;

  private static final int LAYOUT_ITEMMOREARROWRIGHT = 36;

  private static final int LAYOUT_ITEMRESULTCHANGECANDIDATE = 37;

  private static final int LAYOUT_ITEMRESULTCHATBOT = 38;

  private static final int LAYOUT_ITEMSCIENTIFICITEM = 39;

  private static final int LAYOUT_ITEMSECTIONTITLE = 40;

  private static final int LAYOUT_LAYOUTVIPPORTRAIT = 41;

  private static final int LAYOUT_LAYOUTWIDGETALBUMSECTION = 42;

  private static final int LAYOUT_VIEWCAPTUREBUTTONLAYOUT = 43;

  /**
   * The highest internal id, 44, equals the number of layouts and the capacity given to both
   * lookup tables below.
   */
  private static final int LAYOUT_WIDGETINFOSUMMARYVIEW = 44;

  /**
   * Keys are Android layout resource ids and values are the LAYOUT_ constants above. The initial
   * capacity of 44 fits every entry put in the static block, so the array does not grow while it
   * is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // The static block runs once when the class is initialized, before any instance method can
    // read the table, so getDataBinder always sees it complete. A repeated key would overwrite the
    // earlier entry; each R.layout name appears once here, so all 44 internal ids are reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_core, LAYOUT_ACTIVITYCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_change, LAYOUT_ACTIVITYRESULTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_breed_item_sub_item, LAYOUT_CMSBREEDITEMSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_custom_facebook_forum_item, LAYOUT_CMSCUSTOMFACEBOOKFORUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_insect_label_item, LAYOUT_CMSINSECTLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_more_examples_item, LAYOUT_CMSMOREEXAMPLESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_range_map_item, LAYOUT_CMSRANGEMAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cms_similar_gallery_item, LAYOUT_CMSSIMILARGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_body_wonder_input_layout, LAYOUT_DIALOGBODYWONDERINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cms_feedback, LAYOUT_DIALOGCMSFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insect_effect_detail_h5, LAYOUT_DIALOGINSECTEFFECTDETAILH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insect_effect_detail_layout, LAYOUT_DIALOGINSECTEFFECTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_low_quality_warning, LAYOUT_DIALOGLOWQUALITYWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_questionnaire, LAYOUT_DIALOGQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_cms, LAYOUT_FRAGMENTBASECMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capture, LAYOUT_FRAGMENTCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compare_page, LAYOUT_FRAGMENTCOMPAREPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop, LAYOUT_FRAGMENTCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insect_effect_detail_subpage, LAYOUT_FRAGMENTINSECTEFFECTDETAILSUBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instruction, LAYOUT_FRAGMENTINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager, LAYOUT_FRAGMENTPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_change, LAYOUT_FRAGMENTRESULTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_summary, LAYOUT_FRAGMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identify_error_view, LAYOUT_IDENTIFYERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identifying_view, LAYOUT_IDENTIFYINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_empty, LAYOUT_ITEMCOMMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insect_impact_label_detail_desc_layout, LAYOUT_ITEMINSECTIMPACTLABELDETAILDESCLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insect_impact_label_layout, LAYOUT_ITEMINSECTIMPACTLABELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insect_impact_layout, LAYOUT_ITEMINSECTIMPACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instructions_item_layout, LAYOUT_ITEMINSTRUCTIONSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instructions_top_view, LAYOUT_ITEMINSTRUCTIONSTOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_arrow_down, LAYOUT_ITEMMOREARROWDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_arrow_right, LAYOUT_ITEMMOREARROWRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result_change_candidate, LAYOUT_ITEMRESULTCHANGECANDIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result_chatbot, LAYOUT_ITEMRESULTCHATBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scientific_item, LAYOUT_ITEMSCIENTIFICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_title, LAYOUT_ITEMSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vip_portrait, LAYOUT_LAYOUTVIPPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_widget_album_section, LAYOUT_LAYOUTWIDGETALBUMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_capture_button_layout, LAYOUT_VIEWCAPTUREBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_info_summary_view, LAYOUT_WIDGETINFOSUMMARYVIEW);
  }

  /**
   * Builds the binding for a single inflated root view. For any layoutId not in
   * INTERNAL_LAYOUT_ID_LOOKUP it returns null without touching the view. For a known id, the
   * view's tag must be present and must equal that layout's tag string; otherwise an exception is
   * thrown instead of null, so a mismatch between the inflated XML and the requested layout fails
   * at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.fragment_crop yields 19, LAYOUT_FRAGMENTCROP. Passing a layout id
    // that is not in the table yields the SparseIntArray default of 0, which skips the whole block
    // and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so an untagged view passed with
      // a foreign layout id still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding class. The unchecked
        // RuntimeException propagates to whoever asked for the binding.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact string for its layout: "layout/" plus the layout
      // name plus "_0". The same strings are the keys of InnerLayoutIdLookup, so the two must
      // change together. equals is called on the literal, so a tag that is not a String fails to
      // match instead of throwing ClassCastException.
      switch(localizedLayoutId) {
        // Example: for R.layout.activity_core the lookup gives 1. A root tagged
        // "layout/activity_core_0" produces an ActivityCoreBindingImpl, while a root tagged
        // "layout/activity_detail_0" reaches the throw below.
        case  LAYOUT_ACTIVITYCORE: {
          if ("layout/activity_core_0".equals(tag)) {
            return new ActivityCoreBindingImpl(component, view);
          }
          // The message names the expected layout and the tag received, which shows when a view
          // was inflated from a different XML than the id passed in. Each case either returns or
          // throws, so no case falls through to the next.
          throw new IllegalArgumentException("The tag for activity_core is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTCHANGE: {
          if ("layout/activity_result_change_0".equals(tag)) {
            return new ActivityResultChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_change is invalid. Received: " + tag);
        }
        // Each call constructs a new binding object and nothing is cached here, so two calls with
        // the same view and id give two distinct bindings.
        case  LAYOUT_CMSBREEDITEMSUBITEM: {
          if ("layout/cms_breed_item_sub_item_0".equals(tag)) {
            return new CmsBreedItemSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_breed_item_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSCUSTOMFACEBOOKFORUMITEM: {
          if ("layout/cms_custom_facebook_forum_item_0".equals(tag)) {
            return new CmsCustomFacebookForumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_custom_facebook_forum_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSINSECTLABELITEM: {
          if ("layout/cms_insect_label_item_0".equals(tag)) {
            return new CmsInsectLabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_insect_label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSMOREEXAMPLESITEM: {
          if ("layout/cms_more_examples_item_0".equals(tag)) {
            return new CmsMoreExamplesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_more_examples_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSRANGEMAPITEM: {
          if ("layout/cms_range_map_item_0".equals(tag)) {
            return new CmsRangeMapItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_range_map_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CMSSIMILARGALLERYITEM: {
          if ("layout/cms_similar_gallery_item_0".equals(tag)) {
            return new CmsSimilarGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_similar_gallery_item is invalid. Received: " + tag);
        }
        // The tag and the R.layout name keep the layout file name as it stands, underscores
        // included, while the LAYOUT_ constant drops them. Only the tag and the R.layout name need
        // to match the XML file.
        case  LAYOUT_DIALOGBODYWONDERINPUTLAYOUT: {
          if ("layout/dialog_body_wonder_input_layout_0".equals(tag)) {
            return new DialogBodyWonderInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_body_wonder_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCMSFEEDBACK: {
          if ("layout/dialog_cms_feedback_0".equals(tag)) {
            return new DialogCmsFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cms_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSECTEFFECTDETAILH5: {
          if ("layout/dialog_insect_effect_detail_h5_0".equals(tag)) {
            return new DialogInsectEffectDetailH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_insect_effect_detail_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSECTEFFECTDETAILLAYOUT: {
          if ("layout/dialog_insect_effect_detail_layout_0".equals(tag)) {
            return new DialogInsectEffectDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_insect_effect_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOWQUALITYWARNING: {
          if ("layout/dialog_low_quality_warning_0".equals(tag)) {
            return new DialogLowQualityWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_low_quality_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUESTIONNAIRE: {
          if ("layout/dialog_questionnaire_0".equals(tag)) {
            return new DialogQuestionnaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_questionnaire is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASECMS: {
          if ("layout/fragment_base_cms_0".equals(tag)) {
            return new FragmentBaseCmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_cms is invalid. Received: " + tag);
        }
        // As in every case, the constructor receives the same component and view that were passed
        // in, and this class keeps no reference to the binding it returns.
        case  LAYOUT_FRAGMENTCAPTURE: {
          if ("layout/fragment_capture_0".equals(tag)) {
            return new FragmentCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPAREPAGE: {
          if ("layout/fragment_compare_page_0".equals(tag)) {
            return new FragmentComparePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compare_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROP: {
          if ("layout/fragment_crop_0".equals(tag)) {
            return new FragmentCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSECTEFFECTDETAILSUBPAGE: {
          if ("layout/fragment_insect_effect_detail_subpage_0".equals(tag)) {
            return new FragmentInsectEffectDetailSubpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insect_effect_detail_subpage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTRUCTION: {
          if ("layout/fragment_instruction_0".equals(tag)) {
            return new FragmentInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGER: {
          if ("layout/fragment_pager_0".equals(tag)) {
            return new FragmentPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pager is invalid. Received: " + tag);
        }
        // fragment_result and fragment_result_change are separate layouts with separate tags.
        // equals compares whole strings, so a root tagged for one is rejected under the other's id
        // even though the names share a prefix.
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTCHANGE: {
          if ("layout/fragment_result_change_0".equals(tag)) {
            return new FragmentResultChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUMMARY: {
          if ("layout/fragment_summary_0".equals(tag)) {
            return new FragmentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_IDENTIFYERRORVIEW: {
          if ("layout/identify_error_view_0".equals(tag)) {
            return new IdentifyErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for identify_error_view is invalid. Received: " + tag);
        }
        // identify_error_view and identifying_view are two distinct entries with different tags,
        // so each id accepts only its own root.
        case  LAYOUT_IDENTIFYINGVIEW: {
          if ("layout/identifying_view_0".equals(tag)) {
            return new IdentifyingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for identifying_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTEMPTY: {
          if ("layout/item_comment_empty_0".equals(tag)) {
            return new ItemCommentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_empty is invalid. Received: " + tag);
        }
        // This is the longest tag in the table. The whole string, suffix included, must match, so
        // a truncated or differently suffixed tag is rejected with the exception below.
        case  LAYOUT_ITEMINSECTIMPACTLABELDETAILDESCLAYOUT: {
          if ("layout/item_insect_impact_label_detail_desc_layout_0".equals(tag)) {
            return new ItemInsectImpactLabelDetailDescLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insect_impact_label_detail_desc_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSECTIMPACTLABELLAYOUT: {
          if ("layout/item_insect_impact_label_layout_0".equals(tag)) {
            return new ItemInsectImpactLabelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insect_impact_label_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSECTIMPACTLAYOUT: {
          if ("layout/item_insect_impact_layout_0".equals(tag)) {
            return new ItemInsectImpactLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_insect_impact_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTRUCTIONSITEMLAYOUT: {
          if ("layout/item_instructions_item_layout_0".equals(tag)) {
            return new ItemInstructionsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instructions_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTRUCTIONSTOPVIEW: {
          if ("layout/item_instructions_top_view_0".equals(tag)) {
            return new ItemInstructionsTopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instructions_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREARROWDOWN: {
          if ("layout/item_more_arrow_down_0".equals(tag)) {
            return new ItemMoreArrowDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_arrow_down is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREARROWRIGHT: {
          if ("layout/item_more_arrow_right_0".equals(tag)) {
            return new ItemMoreArrowRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_arrow_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULTCHANGECANDIDATE: {
          if ("layout/item_result_change_candidate_0".equals(tag)) {
            return new ItemResultChangeCandidateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result_change_candidate is invalid. Received: " + tag);
        }
        // Within a case, the tag literal, the constructor and the error message all name the same
        // layout. Swapping constructors between cases would still compile, so these three must be
        // kept in step by hand.
        case  LAYOUT_ITEMRESULTCHATBOT: {
          if ("layout/item_result_chatbot_0".equals(tag)) {
            return new ItemResultChatbotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result_chatbot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCIENTIFICITEM: {
          if ("layout/item_scientific_item_0".equals(tag)) {
            return new ItemScientificItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scientific_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONTITLE: {
          if ("layout/item_section_title_0".equals(tag)) {
            return new ItemSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_section_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIPPORTRAIT: {
          if ("layout/layout_vip_portrait_0".equals(tag)) {
            return new LayoutVipPortraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_vip_portrait is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWIDGETALBUMSECTION: {
          if ("layout/layout_widget_album_section_0".equals(tag)) {
            return new LayoutWidgetAlbumSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_widget_album_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCAPTUREBUTTONLAYOUT: {
          if ("layout/view_capture_button_layout_0".equals(tag)) {
            return new ViewCaptureButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_capture_button_layout is invalid. Received: " + tag);
        }
        // This is the last case, internal id 44. The switch has no default branch: only ids from
        // INTERNAL_LAYOUT_ID_LOOKUP reach it, and all 44 are handled by a case that returns or
        // throws.
        case  LAYOUT_WIDGETINFOSUMMARYVIEW: {
          if ("layout/widget_info_summary_view_0".equals(tag)) {
            return new WidgetInfoSummaryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_info_summary_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null means this mapper
    // has no binding for the id, which leaves a caller free to ask another mapper, such as those
    // listed by collectDependencies.
    return null;
  }

  /**
   * Variant for a layout given as an array of root views. It returns null for a null or empty
   * array and checks the first view's tag for known layouts. It has no switch that builds a
   * binding, so its result is null on every path that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking null and length first ensures views[0] below is never read from a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id folding as the single-view method; an unknown id skips the tag check and
    // goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view method: a known layout with an untagged first root throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id. A null tag and a tag
   * not in the table both give 0, so callers cannot tell the two apart and must treat 0 as no
   * layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This access is what first initializes InnerLayoutIdLookup and fills its map. Example:
    // "layout/item_comment_0" returns R.layout.item_comment, while "layout/item_comment_1" is
    // absent and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing the null from a missing key would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name using InnerBrLookup, the only place that table
   * is read.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are stored. SparseArray.get returns null for any other id, so callers
    // receive null rather than an exception for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the other modules, to be used alongside this one. A new list and new
   * mapper instances are built on every call, so a caller may keep or modify the list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below, so the list does not grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The order of the adds is the order of the returned list, so anything that walks it from the
    // start consults the base adapters mapper first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.cmsui2.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.core.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.netpromoterscore.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.picturexx.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.picturexx.resourcemod.DataBinderMapperImpl());
    result.add(new com.zaldanor.base.DataBinderMapperImpl());
    result.add(new com.zaldanor.chatbot2.DataBinderMapperImpl());
    result.add(new com.zaldanor.data.DataBinderMapperImpl());
    // Every entry is a class with the same simple name as this one, so each is written with its
    // full package instead of being imported.
    result.add(new com.mirivex.generatedAPI.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for binding-variable ids. As a static nested class it is initialized on first
   * use by convertBrIdToString, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all" and id 1 to "type"; these are the only two ids convertBrIdToString can
      // resolve to a name.
      sKeys.put(0, "_all");
      sKeys.put(1, "type");
    }
  }

  /**
   * Tag-to-resource-id table read only by getLayoutId. Like InnerBrLookup it is initialized on
   * first access, so the map is built only if getLayoutId is called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 44 up to a table of 64. With the default load
     * factor of 0.75 the resize threshold is 48, and the 44 entries stay below it, so filling the
     * map never triggers a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key is the tag string compared in the matching getDataBinder case, and each value is
      // the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a LAYOUT_ constant. A tag passed
      // through getLayoutId and then getDataBinder therefore lands in the same case. R is written
      // out in full here, while the outer static block uses the short name; both name the R class
      // of this package.
      sKeys.put("layout/activity_core_0", com.zaldanor.android.picturexx.recognize.R.layout.activity_core);
      sKeys.put("layout/activity_detail_0", com.zaldanor.android.picturexx.recognize.R.layout.activity_detail);
      sKeys.put("layout/activity_result_change_0", com.zaldanor.android.picturexx.recognize.R.layout.activity_result_change);
      sKeys.put("layout/cms_breed_item_sub_item_0", com.zaldanor.android.picturexx.recognize.R.layout.cms_breed_item_sub_item);
      sKeys.put("layout/cms_custom_facebook_forum_item_0", com.zaldanor.android.picturexx.recognize.R.layout.cms_custom_facebook_forum_item);
      sKeys.put("layout/cms_insect_label_item_0", com.zaldanor.android.picturexx.recognize.R.layout.cms_insect_label_item);
      sKeys.put("layout/cms_more_examples_item_0", com.zaldanor.android.picturexx.recognize.R.layout.cms_more_examples_item);
      sKeys.put("layout/cms_range_map_item_0", com.zaldanor.android.picturexx.recognize.R.layout.cms_range_map_item);
      sKeys.put("layout/cms_similar_gallery_item_0", com.zaldanor.android.picturexx.recognize.R.layout.cms_similar_gallery_item);
      sKeys.put("layout/dialog_body_wonder_input_layout_0", com.zaldanor.android.picturexx.recognize.R.layout.dialog_body_wonder_input_layout);
      sKeys.put("layout/dialog_cms_feedback_0", com.zaldanor.android.picturexx.recognize.R.layout.dialog_cms_feedback);
      sKeys.put("layout/dialog_insect_effect_detail_h5_0", com.zaldanor.android.picturexx.recognize.R.layout.dialog_insect_effect_detail_h5);
      sKeys.put("layout/dialog_insect_effect_detail_layout_0", com.zaldanor.android.picturexx.recognize.R.layout.dialog_insect_effect_detail_layout);
      sKeys.put("layout/dialog_low_quality_warning_0", com.zaldanor.android.picturexx.recognize.R.layout.dialog_low_quality_warning);
      sKeys.put("layout/dialog_questionnaire_0", com.zaldanor.android.picturexx.recognize.R.layout.dialog_questionnaire);
      sKeys.put("layout/fragment_base_cms_0", com.zaldanor.android.picturexx.recognize.R.layout.fragment_base_cms);
      sKeys.put("layout/fragment_capture_0", com.zaldanor.android.picturexx.recognize.R.layout.fragment_capture);
      sKeys.put("layout/fragment_compare_page_0", com.zaldanor.android.picturexx.recognize.R.layout.fragment_compare_page);
      sKeys.put("layout/fragment_crop_0", com.zaldanor.android.picturexx.recognize.R.layout.fragment_crop);
      sKeys.put("layout/fragment_insect_effect_detail_subpage_0", com.zaldanor.android.picturexx.recognize.R.layout.fragment_insect_effect_detail_subpage);
      sKeys.put("layout/fragment_instruction_0", com.zaldanor.android.picturexx.recognize.R.layout.fragment_instruction);
      sKeys.put("layout/fragment_pager_0", com.zaldanor.android.picturexx.recognize.R.layout.fragment_pager);
      sKeys.put("layout/fragment_result_0", com.zaldanor.android.picturexx.recognize.R.layout.fragment_result);
      sKeys.put("layout/fragment_result_change_0", com.zaldanor.android.picturexx.recognize.R.layout.fragment_result_change);
      sKeys.put("layout/fragment_summary_0", com.zaldanor.android.picturexx.recognize.R.layout.fragment_summary);
      sKeys.put("layout/identify_error_view_0", com.zaldanor.android.picturexx.recognize.R.layout.identify_error_view);
      sKeys.put("layout/identifying_view_0", com.zaldanor.android.picturexx.recognize.R.layout.identifying_view);
      sKeys.put("layout/item_comment_0", com.zaldanor.android.picturexx.recognize.R.layout.item_comment);
      sKeys.put("layout/item_comment_empty_0", com.zaldanor.android.picturexx.recognize.R.layout.item_comment_empty);
      sKeys.put("layout/item_insect_impact_label_detail_desc_layout_0", com.zaldanor.android.picturexx.recognize.R.layout.item_insect_impact_label_detail_desc_layout);
      sKeys.put("layout/item_insect_impact_label_layout_0", com.zaldanor.android.picturexx.recognize.R.layout.item_insect_impact_label_layout);
      sKeys.put("layout/item_insect_impact_layout_0", com.zaldanor.android.picturexx.recognize.R.layout.item_insect_impact_layout);
      sKeys.put("layout/item_instructions_item_layout_0", com.zaldanor.android.picturexx.recognize.R.layout.item_instructions_item_layout);
      sKeys.put("layout/item_instructions_top_view_0", com.zaldanor.android.picturexx.recognize.R.layout.item_instructions_top_view);
      sKeys.put("layout/item_more_arrow_down_0", com.zaldanor.android.picturexx.recognize.R.layout.item_more_arrow_down);
      sKeys.put("layout/item_more_arrow_right_0", com.zaldanor.android.picturexx.recognize.R.layout.item_more_arrow_right);
      sKeys.put("layout/item_result_change_candidate_0", com.zaldanor.android.picturexx.recognize.R.layout.item_result_change_candidate);
      sKeys.put("layout/item_result_chatbot_0", com.zaldanor.android.picturexx.recognize.R.layout.item_result_chatbot);
      sKeys.put("layout/item_scientific_item_0", com.zaldanor.android.picturexx.recognize.R.layout.item_scientific_item);
      sKeys.put("layout/item_section_title_0", com.zaldanor.android.picturexx.recognize.R.layout.item_section_title);
      sKeys.put("layout/layout_vip_portrait_0", com.zaldanor.android.picturexx.recognize.R.layout.layout_vip_portrait);
      sKeys.put("layout/layout_widget_album_section_0", com.zaldanor.android.picturexx.recognize.R.layout.layout_widget_album_section);
      sKeys.put("layout/view_capture_button_layout_0", com.zaldanor.android.picturexx.recognize.R.layout.view_capture_button_layout);
      // This is the 44th entry. Growing past 48 entries would cost one resize during this block;
      // lookups would still return the same values.
      sKeys.put("layout/widget_info_summary_view_0", com.zaldanor.android.picturexx.recognize.R.layout.widget_info_summary_view);
    }
  }
}
