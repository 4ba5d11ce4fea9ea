/*
 * Resolves this module's six data-binding layouts to their binding classes. getDataBinder turns an
 * R.layout id into a local constant through a SparseIntArray. It then requires the view's tag to
 * be exactly "layout/<name>_0" and constructs the matching binding. getLayoutId does the reverse,
 * from tag to layout id, through a HashMap. convertBrIdToString knows only id 0.
 * collectDependencies adds the library's base-adapters mapper, so its layouts can be resolved too.
 */
package com.zaldanor.android.picturexx.payment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.payment.databinding.FragmentBillingABindingImpl;
import com.zaldanor.android.picturexx.payment.databinding.FragmentBillingBBindingImpl;
import com.zaldanor.android.picturexx.payment.databinding.FragmentBillingRetainBindingImpl;
import com.zaldanor.android.picturexx.payment.databinding.FragmentPremiumBindingImpl;
import com.zaldanor.android.picturexx.payment.databinding.FragmentPremiumCenterBindingImpl;
import com.zaldanor.android.picturexx.payment.databinding.ItemPremiumCenterTopCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the native paywall's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout isn't one of these.
   */
  private static final int LAYOUT_FRAGMENTBILLINGA = 1;

  private static final int LAYOUT_FRAGMENTBILLINGB = 2;

  private static final int LAYOUT_FRAGMENTBILLINGRETAIN = 3;

  private static final int LAYOUT_FRAGMENTPREMIUM = 4;

  private static final int LAYOUT_FRAGMENTPREMIUMCENTER = 5;

  private static final int LAYOUT_ITEMPREMIUMCENTERTOPCARD = 6;

  /**
   * Sized for the six entries the static block puts in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_a, LAYOUT_FRAGMENTBILLINGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_b, LAYOUT_FRAGMENTBILLINGB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_retain, LAYOUT_FRAGMENTBILLINGRETAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_center, LAYOUT_FRAGMENTPREMIUMCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_center_top_card, LAYOUT_ITEMPREMIUMCENTERTOPCARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module looks up to 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Known layouts must carry a tag; a view inflated otherwise fails here instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBILLINGA: {
          // For example, a view from fragment_billing_a tagged "layout/fragment_billing_a_0"
          // yields FragmentBillingABindingImpl, while any other tag throws instead of falling back
          // to null.
          if ("layout/fragment_billing_a_0".equals(tag)) {
            return new FragmentBillingABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_a is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINGB: {
          if ("layout/fragment_billing_b_0".equals(tag)) {
            return new FragmentBillingBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_b is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINGRETAIN: {
          if ("layout/fragment_billing_retain_0".equals(tag)) {
            return new FragmentBillingRetainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_retain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUM: {
          if ("layout/fragment_premium_0".equals(tag)) {
            return new FragmentPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMCENTER: {
          if ("layout/fragment_premium_center_0".equals(tag)) {
            return new FragmentPremiumCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREMIUMCENTERTOPCARD: {
          if ("layout/item_premium_center_top_card_0".equals(tag)) {
            return new ItemPremiumCenterTopCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_premium_center_top_card is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned for layouts not in the table, leaving them to other mappers such as the
    // dependency listed below.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has multiple root views, so this variant never finds a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, so a caller cannot tell them apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is known; for any other id SparseArray.get returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listing this mapper makes the base-adapters mapper's layouts resolvable alongside this
    // module's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are loaded on first use, so their tables are built only when a lookup
   * needs them.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must be exactly the tags tested in getDataBinder; adding a layout means updating
     * this map, the SparseIntArray and the switch together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_billing_a_0", com.zaldanor.android.picturexx.payment.R.layout.fragment_billing_a);
      sKeys.put("layout/fragment_billing_b_0", com.zaldanor.android.picturexx.payment.R.layout.fragment_billing_b);
      sKeys.put("layout/fragment_billing_retain_0", com.zaldanor.android.picturexx.payment.R.layout.fragment_billing_retain);
      sKeys.put("layout/fragment_premium_0", com.zaldanor.android.picturexx.payment.R.layout.fragment_premium);
      sKeys.put("layout/fragment_premium_center_0", com.zaldanor.android.picturexx.payment.R.layout.fragment_premium_center);
      sKeys.put("layout/item_premium_center_top_card_0", com.zaldanor.android.picturexx.payment.R.layout.item_premium_center_top_card);
    }
  }
}
