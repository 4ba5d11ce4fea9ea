/*
 * A PagerAdapter in which each page's key object is the page view itself. instantiateItem asks the
 * subclass for a view, adds it to the container and returns it. isViewFromObject matches by
 * identity, and destroyItem removes that view again.
 */
package com.zaldanor.base.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public abstract class BannerAdapter extends PagerAdapter {
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @NonNull
    public abstract View getView(LayoutInflater inflater, int position);

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view is requested on every instantiation; none is recycled.
        View view = getView(LayoutInflater.from(container.getContext()), position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
