/*
 * Inflates getLayoutId() as the fragment's view and then calls doCreateView. Subclasses supply the
 * layout, the page name and the setup.
 */
package com.zaldanor.android.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zaldanor.android.core.route.analysis.LogEventRequest;

/**
 * A page fragment: its view is the layout of getLayoutId(), then doCreateView builds on it.
 */
public abstract class BaseFragment extends Fragment {

    public abstract String getLogPageName();

    public abstract int getLayoutId();

    public abstract void doCreateView(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container; the fragment manager adds it.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // doCreateView runs after the view exists and before the view state is restored.
        doCreateView(savedInstanceState);
    }

    public void logEvent(String event, Bundle params) {
        // Null params are posted as an empty bundle.
        new LogEventRequest(event, params == null ? new Bundle() : params).post();
    }
}
