/*
 * First page of the tip with memo "19727". Tapping "Got it" plays a 500 ms exit animation on the
 * tip container that shrinks it, fades it and shifts it by an offset derived from the target
 * point. When the animation ends, the activity finishes. The base class then logs the close with
 * memo "197271".
 */
package com.zaldanor.android.tips.memo19727.activity

import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView

import com.zaldanor.android.tips.base.BaseSnapTipsActivity
import com.zaldanor.android.tips.memo19727.R

class SnapTips19727AActivity : BaseSnapTipsActivity() {
    /**
     * "197271" is the full page name, memo "19727" plus page digit "1". This value reaches
     * CloseSnapTipsHandler as the event name and the A/B lookup key.
     */
    override fun getMemo() = "197271"

    override fun getLogPageName() = "snaptips_19727a"

    override fun getLayoutId() = R.layout.tips_memo19727_activity_a

    override fun doCreateView(savedInstanceState: Bundle?) {
        super.doCreateView(savedInstanceState)
        findViewById<TextView>(R.id.tv_got_it).setOnClickListener {
            // Taps that arrive after the activity has begun finishing are ignored, so the exit
            // animation is not started again.
            if (isFinishing) {
                return@setOnClickListener
            }
            // The offset is the target minus half the container size. For example, a target of
            // (300, 500) with a 400×800 container gives a shift of (100, 100) pixels.
            val translateX = targetPositionX - findViewById<FrameLayout>(R.id.tips_memo19727_fragment_a_container).width * 0.5
            val translateY = targetPositionY - findViewById<FrameLayout>(R.id.tips_memo19727_fragment_a_container).height * 0.5

            findViewById<FrameLayout>(R.id.tips_memo19727_fragment_a_container).startAnimation(createExitAnimation(translateX.toFloat(), translateY.toFloat()))
        }
    }

    private fun createExitAnimation(translateX: Float, translateY: Float): Animation {
        // false lets each child keep its own interpolator. The duration set below still applies to
        // all three children.
        val animation = AnimationSet(false)
        animation.addAnimation(ScaleAnimation(1f, 0.1f, 1f, 0.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f))
        animation.addAnimation(TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, translateX, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, translateY))
        animation.addAnimation(AlphaAnimation(1f, 0.0f))
        animation.duration = 500
        // fillAfter keeps the shrunk, transparent end state until finish() runs, so the view does
        // not snap back for a frame.
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // Guards against calling finish() a second time if the activity is already
                // finishing.
                if (!isFinishing) {
                    finish()
                }
            }
        })
        return animation
    }
}
