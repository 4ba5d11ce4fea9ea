/*
 * Wraps the item_cms_webview2 layout, whose root view is itself the CmsJsbFixedWebView. The
 * binding therefore holds no child fields, and getRoot returns that view directly. inflate builds
 * the view, optionally adds it to a parent, and passes it to bind.
 */
package com.zaldanor.android.cmsui2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldanor.android.cmsui2.R;
import com.zaldanor.android.cmsui2.widget.webview.CmsJsbFixedWebView;

public final class ItemCmsWebview2Binding implements ViewBinding {
  @NonNull
  private final CmsJsbFixedWebView rootView;

  private ItemCmsWebview2Binding(@NonNull CmsJsbFixedWebView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CmsJsbFixedWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmsWebview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmsWebview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cms_webview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmsWebview2Binding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A non-null root that is not a
    // CmsJsbFixedWebView fails instead at the cast below, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCmsWebview2Binding((CmsJsbFixedWebView) rootView);
  }
}
