package com.zaldanor.android.ui.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.core.os.BundleKt;

import com.zaldanor.android.core.route.analysis.LogEventRequest;

import kotlin.Pair;

/**
 * An app screen: onCreate runs beforeCreate, sets the layout of getLayoutId() and then doCreateView. Its events
 * carry the common event args set on it.
 */
public abstract class BaseActivity extends RuntimePermissionActivity {
    private final Bundle commonEventArgs = new Bundle();
    private Dialog progress;

    public abstract int getLayoutId();

    public abstract String getLogPageName();

    public abstract void doCreateView(Bundle savedInstanceState);

    /** Runs before the activity is created, e.g. to fix its orientation. */
    protected void beforeCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so what it sets is in place before the activity is created.
        beforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        doCreateView(savedInstanceState);
    }

    /** Adds (or replaces) args that every later event of this screen carries. */
    @SafeVarargs
    public final void updateCommonEventArgs(Pair<String, ?>... args) {
        // A later arg with the same key overwrites the earlier one.
        commonEventArgs.putAll(BundleKt.bundleOf(args));
    }

    public void logEvent(String event) {
        logEvent(event, null);
    }

    /** The event's own params win over the common args of the same name. */
    public void logEvent(String event, Bundle params) {
        // A copy, so one event's params never end up in the common args of later events.
        Bundle bundle = new Bundle(commonEventArgs);
        if (params != null) bundle.putAll(params);
        new LogEventRequest(event, bundle).post();
    }

    /** A modal spinner over the screen until hideProgress. */
    public void showProgress() {
        // One dialog per activity, built at the first call and reused afterwards.
        if (progress == null) {
            progress = new Dialog(this);
            progress.setContentView(new ProgressBar(this));
            // Back cannot close it; only hideProgress does.
            progress.setCancelable(false);
            progress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Showing a dialog on a finishing activity's window can throw, so nothing is shown then.
        if (!isFinishing()) progress.show();
    }

    public void hideProgress() {
        // Does nothing if the spinner was never shown.
        if (progress != null) progress.dismiss();
    }
}
