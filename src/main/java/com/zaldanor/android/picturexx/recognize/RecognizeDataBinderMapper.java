/*
 * Maps this package's layout resource ids and root-view tags to their binding implementation
 * classes for the data binding runtime. getDataBinder first turns a layout id into a small private
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root's tag against that layout's
 * exact tag string and constructs the matching BindingImpl. getLayoutId runs the other way, from
 * tag to layout id, through InnerLayoutIdLookup. The tables and the switch must change together:
 * each layout needs a constant, a lookup entry, a case and a tag entry.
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
import com.zaldanor.android.picturexx.recognize.databinding.DialogBodyWonderInputLayoutBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogInsectEffectDetailH5BindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogInsectEffectDetailLayoutBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.DialogLowQualityWarningBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentInsectEffectDetailSubpageBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentBaseCmsBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCaptureBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCropBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentResultBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.FragmentResultChangeBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.IdentifyErrorViewBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.IdentifyingViewBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ItemResultChangeCandidateBindingImpl;
import com.zaldanor.android.picturexx.recognize.databinding.ViewCaptureButtonLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The part of this package's generated DataBinderMapperImpl that the camera and result screens and the result page's
 * dialogs bind, in its form. That mapper stays out of the build until the bindings of its other layouts and the module
 * mappers it lists are in; it then replaces this one in the app's mapper.
 */
public class RecognizeDataBinderMapper extends DataBinderMapper {
  /**
   * Each constant is positive and distinct. 0 stays unused because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYCORE = 1;

  private static final int LAYOUT_DIALOGLOWQUALITYWARNING = 2;

  private static final int LAYOUT_FRAGMENTBASECMS = 3;

  private static final int LAYOUT_FRAGMENTCAPTURE = 4;

  private static final int LAYOUT_FRAGMENTCROP = 5;

  private static final int LAYOUT_FRAGMENTRESULT = 6;

  private static final int LAYOUT_FRAGMENTRESULTCHANGE = 7;

  private static final int LAYOUT_IDENTIFYERRORVIEW = 8;

  private static final int LAYOUT_IDENTIFYINGVIEW = 9;

  private static final int LAYOUT_ITEMRESULTCHANGECANDIDATE = 10;

  private static final int LAYOUT_VIEWCAPTUREBUTTONLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYDETAIL = 12;

  private static final int LAYOUT_DIALOGBODYWONDERINPUTLAYOUT = 13;

  private static final int LAYOUT_DIALOGINSECTEFFECTDETAILH5 = 14;

  private static final int LAYOUT_DIALOGINSECTEFFECTDETAILLAYOUT = 15;

  private static final int LAYOUT_FRAGMENTINSECTEFFECTDETAILSUBPAGE = 16;

  /**
   * Holds sixteen entries, one per constant, keyed by R.layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // This table is filled once at class load, before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_core, LAYOUT_ACTIVITYCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_low_quality_warning, LAYOUT_DIALOGLOWQUALITYWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_cms, LAYOUT_FRAGMENTBASECMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_capture, LAYOUT_FRAGMENTCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop, LAYOUT_FRAGMENTCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_change, LAYOUT_FRAGMENTRESULTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identify_error_view, LAYOUT_IDENTIFYERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identifying_view, LAYOUT_IDENTIFYINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result_change_candidate, LAYOUT_ITEMRESULTCHANGECANDIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_capture_button_layout, LAYOUT_VIEWCAPTUREBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_body_wonder_input_layout, LAYOUT_DIALOGBODYWONDERINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insect_effect_detail_h5, LAYOUT_DIALOGINSECTEFFECTDETAILH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insect_effect_detail_layout, LAYOUT_DIALOGINSECTEFFECTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insect_effect_detail_subpage, LAYOUT_FRAGMENTINSECTEFFECTDETAILSUBPAGE);
  }

  /**
   * Receives the layout id being bound and that layout's root view. It returns a new BindingImpl,
   * throws when the tag is absent or wrong, and returns null for layouts outside the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_crop gives 5, while an id from another module gives 0 and
    // falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag gives no way to choose an implementation, so binding stops with an
      // exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The order of the cases differs from the constant values and has no effect. Each case
      // accepts exactly one tag string.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          // A tag from another layout, or any other variant of this one, is rejected. The message
          // includes the received tag so it shows what the view actually was.
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCORE: {
          if ("layout/activity_core_0".equals(tag)) {
            return new ActivityCoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_core is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOWQUALITYWARNING: {
          if ("layout/dialog_low_quality_warning_0".equals(tag)) {
            return new DialogLowQualityWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_low_quality_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASECMS: {
          if ("layout/fragment_base_cms_0".equals(tag)) {
            return new FragmentBaseCmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_cms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAPTURE: {
          if ("layout/fragment_capture_0".equals(tag)) {
            return new FragmentCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROP: {
          // With layoutId R.layout.fragment_crop and tag layout/fragment_crop_0, this builds
          // FragmentCropBindingImpl. The same id with tag layout/fragment_result_0 throws below.
          if ("layout/fragment_crop_0".equals(tag)) {
            return new FragmentCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop is invalid. Received: " + tag);
        }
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
        case  LAYOUT_IDENTIFYERRORVIEW: {
          if ("layout/identify_error_view_0".equals(tag)) {
            return new IdentifyErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for identify_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_IDENTIFYINGVIEW: {
          if ("layout/identifying_view_0".equals(tag)) {
            return new IdentifyingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for identifying_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULTCHANGECANDIDATE: {
          if ("layout/item_result_change_candidate_0".equals(tag)) {
            return new ItemResultChangeCandidateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result_change_candidate is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCAPTUREBUTTONLAYOUT: {
          if ("layout/view_capture_button_layout_0".equals(tag)) {
            return new ViewCaptureButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_capture_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBODYWONDERINPUTLAYOUT: {
          if ("layout/dialog_body_wonder_input_layout_0".equals(tag)) {
            return new DialogBodyWonderInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_body_wonder_input_layout is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTINSECTEFFECTDETAILSUBPAGE: {
          if ("layout/fragment_insect_effect_detail_subpage_0".equals(tag)) {
            return new FragmentInsectEffectDetailSubpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insect_effect_detail_subpage is invalid. Received: " + tag);
        }
      }
    }
    // Null lets a merged mapper ask the next mapper about this layout id.
    return null;
  }

  /**
   * The variant for layouts that yield several root views. For this table it never builds a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layout ids in the table. A missing tag
      // throws, just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so no binding is ever created from a view array.
    return null;
  }

  /**
   * Reverse lookup for when only a view is at hand: its root tag names the layout, and the id
   * found here can then be passed to getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 is never a valid resource id, so callers read it as no known layout.
      return 0;
    }
    // For example, layout/fragment_result_0 gives R.layout.fragment_result, while any tag outside
    // the sixteen keys gives 0 through the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, the _all id, has a name; any other id yields null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A merged mapper also loads the mappers listed here, so the base adapters mapper is reached
   * through the same chain.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id names. As a nested class, its table is built on first use by
   * convertBrIdToString rather than when the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The tag-to-layout-id table for getLayoutId, built on first use like InnerBrLookup. Its keys
   * are the same strings getDataBinder compares against, so a renamed tag must change in both
   * places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_core_0", com.zaldanor.android.picturexx.recognize.R.layout.activity_core);
      sKeys.put("layout/activity_detail_0", com.zaldanor.android.picturexx.recognize.R.layout.activity_detail);
      sKeys.put("layout/dialog_low_quality_warning_0", com.zaldanor.android.picturexx.recognize.R.layout.dialog_low_quality_warning);
      sKeys.put("layout/fragment_base_cms_0", com.zaldanor.android.picturexx.recognize.R.layout.fragment_base_cms);
      sKeys.put("layout/fragment_capture_0", com.zaldanor.android.picturexx.recognize.R.layout.fragment_capture);
      sKeys.put("layout/fragment_crop_0", com.zaldanor.android.picturexx.recognize.R.layout.fragment_crop);
      sKeys.put("layout/fragment_result_0", com.zaldanor.android.picturexx.recognize.R.layout.fragment_result);
      sKeys.put("layout/fragment_result_change_0", com.zaldanor.android.picturexx.recognize.R.layout.fragment_result_change);
      sKeys.put("layout/identify_error_view_0", com.zaldanor.android.picturexx.recognize.R.layout.identify_error_view);
      sKeys.put("layout/identifying_view_0", com.zaldanor.android.picturexx.recognize.R.layout.identifying_view);
      sKeys.put("layout/item_result_change_candidate_0", com.zaldanor.android.picturexx.recognize.R.layout.item_result_change_candidate);
      sKeys.put("layout/view_capture_button_layout_0", com.zaldanor.android.picturexx.recognize.R.layout.view_capture_button_layout);
      sKeys.put("layout/dialog_body_wonder_input_layout_0", com.zaldanor.android.picturexx.recognize.R.layout.dialog_body_wonder_input_layout);
      sKeys.put("layout/dialog_insect_effect_detail_h5_0", com.zaldanor.android.picturexx.recognize.R.layout.dialog_insect_effect_detail_h5);
      sKeys.put("layout/dialog_insect_effect_detail_layout_0", com.zaldanor.android.picturexx.recognize.R.layout.dialog_insect_effect_detail_layout);
      sKeys.put("layout/fragment_insect_effect_detail_subpage_0", com.zaldanor.android.picturexx.recognize.R.layout.fragment_insect_effect_detail_subpage);
    }
  }
}
