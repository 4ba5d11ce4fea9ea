/*
 * Wraps a RecyclerView from an inflated layout between a header frame and a footer frame, whose
 * layout heights hold the pull-to-refresh and load-more state. A touch listener on the list
 * divides vertical drags by dragRate and passes them to onMove, which grows the header or footer.
 * On release, each panel either stays at heightToLoadMore and notifies the OnRefreshListener, or
 * collapses. Callers end a load with resetLoadState. Subclasses can take over drag handling
 * through onMoveDown and onMoveUp, using OnMoveCallback to set panel heights.
 */
package com.zaldanor.base.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldanor.base.R;
import com.zaldanor.base.databinding.WidgetXRecyclerViewBinding;
import com.zaldanor.utils.stability.LogUtils;
import com.zaldanor.utils.ui.ViewUtils;

/**
 * implements custom recycle view
 * including: pull to refresh, load more
 *
 */
public class XRecyclerView extends RelativeLayout {

    private WidgetXRecyclerViewBinding binding;

    /**
     * Finger travel is divided by this before a panel is resized; at 2, a 40 px drag changes the
     * height by 20 px.
     */
    private float dragRate = 2;
    private float heightToLoadMore;
    private OnRefreshListener onRefreshListener;
    private OnMoveCallback onMoveCallback;

    /**
     * Raw Y of the previous touch event, or -1 when no gesture is being tracked.
     */
    private float mLastY = -1;
    /**
     * A pull-up grows the footer only when the last visible position plus this value equals the
     * item count; with the default of 1, that is when the final item is visible.
     */
    private int countDownItemPosToLoad = 1;
    /**
     * Lists with at most this many items allow the footer to grow whatever the scroll position.
     */
    private int minItemCountToLoad = 3;

    public XRecyclerView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Height a panel must reach to trigger loading, computed from 55 by ViewUtils.dp2px.
        heightToLoadMore = ViewUtils.dp2px(55);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_x_recycler_view, this, true);
        onMoveCallback = new OnMoveCallback() {
            @Override
            public void setHeaderHeight(int height) {
                setHeaderVisibleHeight(height, false);
            }

            @Override
            public void setFooterHeight(int height) {
                setBottomVisibleHeight(height, false);
            }
        };

        binding.rv.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Seeds the last Y when a gesture arrives before any ACTION_DOWN was seen here, so
                // the first move gives a zero delta instead of measuring from -1.
                if (mLastY == -1) {
                    mLastY = event.getRawY();
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        LogUtils.d("--------- ACTION_DOWN ---------");
                        mLastY = event.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        LogUtils.d("--------- ACTION_MOVE ---------");
                        // The delta is taken against the previous event, so panel height builds up
                        // one increment at a time.
                        final float deltaY = event.getRawY() - mLastY;
                        mLastY = event.getRawY();
                        onMove(deltaY / dragRate);
                        break;

                    case MotionEvent.ACTION_UP:
                        LogUtils.d("--------- ACTION_UP ---------");
                        if (null != onRefreshListener) {
                            // A header at or past the threshold triggers the listener and is held
                            // at exactly heightToLoadMore with the loading text; otherwise it
                            // collapses.
                            if (getHeaderVisibleHeight() >= heightToLoadMore) {
                                onRefreshListener.onPullDownFinished();
                                setHeaderVisibleHeight((int) heightToLoadMore, true);
                            } else {
                                setHeaderVisibleHeight(0, false);
                            }

                            if (getBottomVisibleHeight() >= heightToLoadMore) {
                                onRefreshListener.onPullUpFinished();
                                setBottomVisibleHeight((int) heightToLoadMore, true);
                            } else {
                                setBottomVisibleHeight(0, false);
                            }
                        } else {
                            // Without a listener, both panels collapse at once after any drag.
                            resetLoadState(true);
                        }

                        // Clears tracking so the next gesture seeds mLastY again.
                        mLastY = -1;
                        break;
                }

                // Returning false lets the RecyclerView still handle the event and scroll
                // normally.
                return false;
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return binding.rv;
    }

    public void setDragRate(float rate) {
        dragRate = rate;
    }

    public void setHeightToLoadMore(float height) {
        heightToLoadMore = height;
    }

    public void setCountDownItemPosToLoad(int countDownPos) {
        countDownItemPosToLoad = countDownPos;
    }

    public void setMinItemCountToLoad(int minCount) {
        minItemCountToLoad = minCount;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void resetLoadState(boolean ignoreDelay) {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; without ignoreDelay the panels stay visible for 600 ms before collapsing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setHeaderVisibleHeight(0, false);
                setBottomVisibleHeight(0, false);
            }
        }, ignoreDelay ? 0 : 600);
    }

    private void onMove(float yOffset) {
        // yOffset > 0 is a downward drag; a subclass returning true from onMoveDown takes over the
        // header resize. The header grows only while the list is at its top.
        if (yOffset > 0 && !onMoveDown(binding.rv, yOffset, onMoveCallback)
                && !binding.rv.canScrollVertically(-1)) {
            // The int cast truncates toward zero, so an offset of 0.5 px adds nothing.
            setHeaderVisibleHeight((int) yOffset + getHeaderVisibleHeight(), false);
        }

        if (yOffset < 0 && !onMoveUp(binding.rv, yOffset, onMoveCallback)) {
            final RecyclerView.LayoutManager layoutManager = binding.rv.getLayoutManager();

            // With no layout manager the footer grows on any upward drag; layout managers that are
            // not a LinearLayoutManager, or a subclass of it, never grow the footer.
            if (null == layoutManager) {
                // yOffset is negative here, so subtracting it enlarges the footer; -10 adds 10 px.
                setBottomVisibleHeight(getBottomVisibleHeight() - (int) yOffset, false);
            } else if (layoutManager instanceof LinearLayoutManager) {
                final RecyclerView.Adapter adapter = binding.rv.getAdapter();

                if (null != adapter && (((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() + countDownItemPosToLoad == adapter.getItemCount()
                        || adapter.getItemCount() <= minItemCountToLoad)) {
                    setBottomVisibleHeight(getBottomVisibleHeight() - (int) yOffset, false);
                }
            }
        }
    }

    /**
     * Negative heights clamp to 0, so dragging back up hides the header but cannot shrink it
     * further.
     */
    private void setHeaderVisibleHeight(int visibleHeight, boolean isLoading) {
        if (visibleHeight < 0) {
            visibleHeight = 0;
        }

        // The header's parent in the inflated layout must be a LinearLayout, or this cast fails.
        final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.flHeader.getLayoutParams();
        lp.height = visibleHeight;
        binding.flHeader.setLayoutParams(lp);
        // The label shows loading when held, a release prompt at or past the threshold during a
        // drag, and the pull prompt below it.
        binding.tvHeader.setText(visibleHeight >= heightToLoadMore
                ? (isLoading ? R.string.text_loading : R.string.text_release_to_load)
                : R.string.text_pull_down_to_load);
    }

    private int getHeaderVisibleHeight() {
        final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.flHeader.getLayoutParams();
        return lp.height;
    }

    /**
     * Mirrors setHeaderVisibleHeight for the footer, with the pull-up prompt below the threshold.
     */
    private void setBottomVisibleHeight(int visibleHeight, boolean isLoading) {
        if (visibleHeight < 0) {
            visibleHeight = 0;
        }

        final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.flFooter.getLayoutParams();
        lp.height = visibleHeight;
        binding.flFooter.setLayoutParams(lp);
        binding.tvFooter.setText(visibleHeight >= heightToLoadMore
                ? (isLoading ? R.string.text_loading : R.string.text_release_to_load)
                : R.string.text_pull_up_to_load);
    }

    private int getBottomVisibleHeight() {
        final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.flFooter.getLayoutParams();
        return lp.height;
    }

    /**
     * Subclass hook: returning true skips the default header growth for this move, and the
     * callback lets the override set panel heights itself.
     */
    protected boolean onMoveDown(RecyclerView recyclerView, float yOffset, OnMoveCallback callback) {
        return false;
    }

    /**
     * Upward counterpart of onMoveDown: returning true skips the default footer growth.
     */
    protected boolean onMoveUp(RecyclerView recyclerView, float yOffset, OnMoveCallback callback) {
        return false;
    }

    /**
     * onPullDownFinished fires when a released header met the threshold, and onPullUpFinished does
     * the same for the footer; both can fire on one release.
     */
    public interface OnRefreshListener {
        void onPullDownFinished();
        void onPullUpFinished();
    }

    /**
     * Passed to the move hooks; each method sets a panel height in drag mode, clamped at 0 and
     * without the loading label.
     */
    public interface OnMoveCallback {
        void setHeaderHeight(int height);
        void setFooterHeight(int height);
    }
}
