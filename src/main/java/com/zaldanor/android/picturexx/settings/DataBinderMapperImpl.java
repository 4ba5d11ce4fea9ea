/*
 * Turns the layout resource ids and root view tags of five settings layouts into binding
 * instances. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to
 * 5. getDataBinder then checks the root tag against that layout's expected tag string and builds
 * the matching Impl class. getLayoutId runs the other way, from a tag string to a resource id,
 * through InnerLayoutIdLookup. Layouts from other modules get null or 0 here, and
 * collectDependencies returns the base adapters mapper so those ids can be looked up there.
 */
package com.zaldanor.android.picturexx.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.settings.databinding.DialogSelectLanguageBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.FragmentMembershipManageEmailInputBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.FragmentMembershipManagePrivilegePageBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.FragmentProfileBindingImpl;
import com.zaldanor.android.picturexx.settings.databinding.FragmentQaDebugBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the settings module's data-binding layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGSELECTLANGUAGE = 1;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPMANAGEEMAILINPUT = 2;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPMANAGEPRIVILEGEPAGE = 3;

  private static final int LAYOUT_FRAGMENTPROFILE = 4;

  private static final int LAYOUT_FRAGMENTQADEBUG = 5;

  /**
   * Keys are resource ids and values are the local numbers used by the switch in getDataBinder. An
   * unknown key reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_language, LAYOUT_DIALOGSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership_manage_email_input, LAYOUT_FRAGMENTMEMBERSHIPMANAGEEMAILINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership_manage_privilege_page, LAYOUT_FRAGMENTMEMBERSHIPMANAGEPRIVILEGEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qa_debug, LAYOUT_FRAGMENTQADEBUG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of these five, so the method falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is what selects the layout variant. Without it no branch can be chosen, so the
        // method throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGSELECTLANGUAGE: {
          // The _0 tag is the only one accepted for each layout. Any other tag is rejected with
          // the received value in the message.
          if ("layout/dialog_select_language_0".equals(tag)) {
            return new DialogSelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPMANAGEEMAILINPUT: {
          if ("layout/fragment_membership_manage_email_input_0".equals(tag)) {
            return new FragmentMembershipManageEmailInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_manage_email_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPMANAGEPRIVILEGEPAGE: {
          if ("layout/fragment_membership_manage_privilege_page_0".equals(tag)) {
            return new FragmentMembershipManagePrivilegePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_manage_privilege_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQADEBUG: {
          if ("layout/fragment_qa_debug_0".equals(tag)) {
            return new FragmentQaDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qa_debug is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For these five layouts the tag is only checked and no binding is built. This overload
    // therefore returns null whenever it gets past the null check, or throws when the first view
    // has no tag.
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
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, which becomes 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0, named _all, is known. SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returned so that the base adapters mapper can also be consulted for the ids this mapper
    // answers with null or 0.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Each key matches a tag string tested in getDataBinder, so a layout resolved here by tag
      // also passes that check.
      sKeys.put("layout/dialog_select_language_0", com.zaldanor.android.picturexx.settings.R.layout.dialog_select_language);
      sKeys.put("layout/fragment_membership_manage_email_input_0", com.zaldanor.android.picturexx.settings.R.layout.fragment_membership_manage_email_input);
      sKeys.put("layout/fragment_membership_manage_privilege_page_0", com.zaldanor.android.picturexx.settings.R.layout.fragment_membership_manage_privilege_page);
      sKeys.put("layout/fragment_profile_0", com.zaldanor.android.picturexx.settings.R.layout.fragment_profile);
      sKeys.put("layout/fragment_qa_debug_0", com.zaldanor.android.picturexx.settings.R.layout.fragment_qa_debug);
    }
  }
}
