package com.zaldanor.android.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import com.zaldanor.android.core.route.analysis.LogEventRequest;

/**
 * A dialog with the layout of getLayoutId(); initView builds on it once it is set.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Activity activity) {
        super(activity);
    }

    public abstract int getLayoutId();

    public abstract String getLogPageName();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // initView runs after setContentView, so the layout's views exist when it looks them up.
        initView();
    }

    /** The dialog's width as a share of the screen's, e.g. 0.83f. */
    public void setDialogWidthPercent(float percent) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // On a 1080 px wide screen, 0.83f gives 896.4, cut to 896 px. The height is not changed.
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * percent);
        getWindow().setAttributes(params);
    }

    public void logEvent(String event, Bundle params) {
        // Null params are sent as an empty bundle.
        new LogEventRequest(event, params == null ? new Bundle() : params).post();
    }
}
