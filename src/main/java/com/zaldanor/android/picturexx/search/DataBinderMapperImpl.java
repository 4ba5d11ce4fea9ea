/*
 * Creates the search module's binding for an inflated layout. The layout id is turned into a local
 * number, the root's tag is checked against that layout's expected tag, and the matching
 * BindingImpl is built. getLayoutId runs the other way, from tag to layout id. collectDependencies
 * returns the base adapters mapper.
 */
package com.zaldanor.android.picturexx.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.search.databinding.ActivitySearchBindingImpl;
import com.zaldanor.android.picturexx.search.databinding.ItemEmptyResultLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the search module's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSEARCH = 1;

  private static final int LAYOUT_ITEMEMPTYRESULTLAYOUT = 2;

  /**
   * SparseIntArray.get gives 0 for an unknown id, which is why the local numbers start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_result_layout, LAYOUT_ITEMEMPTYRESULTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root must carry its layout tag; without one it cannot be matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSEARCH: {
          // Only the _0 tag is accepted; any other tag for this layout is rejected.
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYRESULTLAYOUT: {
          if ("layout/item_empty_result_layout_0".equals(tag)) {
            return new ItemEmptyResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_result_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Builds no binding for any layout; a known layout whose first view has no tag still throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown and null tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named _all, is known; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper covers layouts this mapper does not list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Keys must equal the tags getDataBinder checks, so a layout found here also passes there.
      sKeys.put("layout/activity_search_0", com.zaldanor.android.picturexx.search.R.layout.activity_search);
      sKeys.put("layout/item_empty_result_layout_0", com.zaldanor.android.picturexx.search.R.layout.item_empty_result_layout);
    }
  }
}
