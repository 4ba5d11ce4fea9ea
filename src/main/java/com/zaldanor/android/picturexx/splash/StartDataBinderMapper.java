package com.zaldanor.android.picturexx.splash;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.databinding.ActivityDeeplinkHandlerBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemHomePopularTopicCardBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.WidgetCommonMenuBarBindingImpl;

/**
 * The part of this package's generated DataBinderMapperImpl that the start's screens bind, in its form. That
 * mapper stays out of the build until the bindings of its other 40 layouts (guides, chatbot, dialogs) are in;
 * it then replaces this one in the app's mapper.
 */
public class StartDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDEEPLINKHANDLER = 1;

  private static final int LAYOUT_ITEMHOMEPOPULARTOPICCARD = 2;

  private static final int LAYOUT_WIDGETCOMMONMENUBAR = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deeplink_handler, LAYOUT_ACTIVITYDEEPLINKHANDLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_popular_topic_card, LAYOUT_ITEMHOMEPOPULARTOPICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_common_menu_bar, LAYOUT_WIDGETCOMMONMENUBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDEEPLINKHANDLER: {
          if ("layout/activity_deeplink_handler_0".equals(tag)) {
            return new ActivityDeeplinkHandlerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deeplink_handler is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPOPULARTOPICCARD: {
          if ("layout/item_home_popular_topic_card_0".equals(tag)) {
            return new ItemHomePopularTopicCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_popular_topic_card is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOMMONMENUBAR: {
          if ("layout/widget_common_menu_bar_0".equals(tag)) {
            return new WidgetCommonMenuBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_common_menu_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activity_deeplink_handler_0":
        return R.layout.activity_deeplink_handler;
      case "layout/item_home_popular_topic_card_0":
        return R.layout.item_home_popular_topic_card;
      case "layout/widget_common_menu_bar_0":
        return R.layout.widget_common_menu_bar;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
