/*
 * A frame layout that inflates a heart layout, whose child's background is a frame animation, and
 * plays that animation once on request. play starts the animation, shows the heart and posts a
 * task to a Handler. That task runs after the sum of all frame durations, stops the animation and
 * hides the heart. A call to play while the animation is running is ignored.
 */
package com.zaldanor.base.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldanor.base.R;

public class HeartBigView extends FrameLayout {

    private AnimationDrawable animationDrawable;
    private View heartView;
    private Handler animHandler;

    public HeartBigView(@NonNull Context context) {
        super(context);
        init();
    }

    public HeartBigView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HeartBigView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_heart_big_view, this, true);
        heartView = findViewById(R.id.heart);
        // The heart view's background must be an AnimationDrawable, or this cast throws during
        // construction; a null background leaves the field null, and play then does nothing.
        animationDrawable = (AnimationDrawable) heartView.getBackground();
        // With no Looper given, the Handler binds to the looper of the thread that builds the
        // view, so the hide task runs on that thread.
        animHandler = new Handler();
    }

    public void play() {
        if (animationDrawable == null) {
            return;
        }
        // Ignoring calls while the animation runs keeps hide tasks from stacking up.
        if (animationDrawable.isRunning()) {
            return;
        }
        animationDrawable.start();
        heartView.setVisibility(VISIBLE);
        // The delay is the sum of the frame durations: 10 frames of 50 ms give 500 ms before the
        // stop and hide.
        animHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stops the animation only if it is still running, then always hides the heart.
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                heartView.setVisibility(GONE);
            }
        }, getTotalDuration(animationDrawable));
    }

    private int getTotalDuration(AnimationDrawable animationDrawable) {
        int totalDuration = 0;
        for (int i=0; i< animationDrawable.getNumberOfFrames(); i++) {
            // getDuration gives each frame's time in milliseconds, so the total is in
            // milliseconds, as postDelayed expects.
            totalDuration += animationDrawable.getDuration(i);
        }
        return totalDuration;
    }
}
