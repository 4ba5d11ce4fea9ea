/*
 * A capture button that turns a touch into either a single tap or a timed long press. Touch
 * handling measures how long the finger has been down against LONG_TAP_THRESHOLD, then plays the
 * scale-up and scale-down animator sets and chains each next step from a set's end callback. A
 * long press runs a progress animation that fills the bound progress view, while a self-reposting
 * runnable reports ongoing taps at a fixed interval. When that animation ends, the button shrinks
 * and the end is reported. After a capture finishes, animatorHasEnded blocks further touches until
 * resume() is called.
 */
package com.zaldanor.android.picturexx.recognize.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.databinding.DataBindingUtil
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.ViewCaptureButtonLayoutBinding

class CaptureButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Notified when a long press starts, on each interval tick while it lasts, and when the
     * progress animation ends.
     */
    internal var onLongTouchingListener: OnLongTouchingListener? = null

    /**
     * Wall-clock time of the last ACTION_DOWN, compared with LONG_TAP_THRESHOLD on MOVE and UP.
     */
    private var mStartTouchingTime = 0L

    /**
     * Keeps the long-press sequence from starting more than once in one gesture; cleared on every
     * ACTION_UP.
     */
    private var isLongTapping = false

    private var enableLongTouching = false

    private var onSingleTapListener: OnSingleTapListener? = null

    private val binding: ViewCaptureButtonLayoutBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_capture_button_layout,
            this,
            true
        )

    /**
     * Delay between onContinueTapping calls; with the default 3000 ms total time this gives
     * roughly six calls per full long press.
     */
    private var mFrameExtractInterval = 500L

    // Re-posts itself every mFrameExtractInterval while a long tap is in progress
    private val runnable: Runnable by lazy {
        Runnable {
            onLongTouchingListener?.onContinueTapping()
            postDelayed(runnable, mFrameExtractInterval)
        }
    }

    init {
        // The video-capture layout stays hidden until a long press is under way; resume() restores
        // this state.
        binding.llCaptureVideo.visibility = View.GONE
    }


    /**
     * Grows the button to 1.2 times its size in 150 ms; shrinkAnimator reverses it.
     */
    private val expandAnimator: AnimatorSet by lazy {
        AnimatorSet().apply {
            setTarget(this@CaptureButtonView)
            val scaleXAnimator = ObjectAnimator.ofFloat(
                this@CaptureButtonView, View.SCALE_X, 1.0f, 1.2f
            ).apply {
                duration = 150L
            }
            val scaleYAnimator = ObjectAnimator.ofFloat(
                this@CaptureButtonView, View.SCALE_Y, 1.0f, 1.2f
            ).apply {
                duration = 150L
            }
            play(scaleXAnimator).with(scaleYAnimator)
            interpolator = LinearInterpolator()
            duration = 150L
        }
    }


    private val shrinkAnimator: AnimatorSet by lazy {
        AnimatorSet().apply {
            setTarget(this@CaptureButtonView)
            val scaleXAnimator = ObjectAnimator.ofFloat(
                this@CaptureButtonView, View.SCALE_X, 1.2f, 1.0f
            ).apply {
                duration = 150L
            }
            val scaleYAnimator = ObjectAnimator.ofFloat(
                this@CaptureButtonView, View.SCALE_Y, 1.2f, 1.0f
            ).apply {
                duration = 150L
            }
            play(scaleXAnimator).with(scaleYAnimator)
            interpolator = LinearInterpolator()
        }
    }

    /**
     * The duration is read from mTotalTime only once, when this is first accessed, so setTotalTime
     * takes effect only if called before the first long press.
     */
    private val progressAnimation by lazy {
        ValueAnimator.ofFloat(0.0f, 1.0f).apply {
            duration = mTotalTime
        }
    }

    private var mTotalTime = 3000L

    /**
     * Set once a capture has finished; while true, onTouchEvent consumes and ignores every event.
     */
    internal var animatorHasEnded = false

    private fun expandView(listener: AnimationEndListener) {
        // Listeners are removed before cancelling so that cancelling a running set does not fire
        // the callback left from an earlier request, which would otherwise run a stale step such
        // as starting a long press.
        expandAnimator.removeAllListeners()
        shrinkAnimator.removeAllListeners()
        expandAnimator.cancel()
        shrinkAnimator.cancel()
        expandAnimator.doOnEnd {
            listener.onAnimationEnd(it)
        }
        expandAnimator.start()
    }

    private fun shrinkView(listener: AnimationEndListener) {
        // Same order as expandView: clearing listeners before cancelling leaves only the new
        // callback to run.
        expandAnimator.removeAllListeners()
        shrinkAnimator.removeAllListeners()
        expandAnimator.cancel()
        shrinkAnimator.cancel()
        shrinkAnimator.doOnEnd {
            listener.onAnimationEnd(it)
        }
        shrinkAnimator.start()
    }

    private fun startProgressAnimation() {
        // Clearing listeners before cancel keeps a previous run's end handler from firing, which
        // would end the capture at once.
        progressAnimation.removeAllUpdateListeners()
        progressAnimation.removeAllListeners()
        progressAnimation.cancel()
        // Maps the animated fraction, 0 to 1, onto the progress view.
        progressAnimation.addUpdateListener {
            val value = it.animatedValue as? Float
            value?.let {
                binding.cpv.setProgress(value)
            }
        }
        progressAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            // Runs when the fill completes after mTotalTime, and also when a running fill is
            // cancelled on release, since a cancelled ValueAnimator reports its end too; either
            // way the button shrinks, the listener hears onEndTapping and the interval runnable
            // stops.
            override fun onAnimationEnd(animator: Animator) {
                shrinkView {
                    onLongTouchingListener?.onEndTapping()
                    animatorHasEnded = true
                    removeCallbacks(runnable)
                }
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        })
        progressAnimation.start()
    }

    fun setOnSingleTapListener(listener: OnSingleTapListener) {
        this.onSingleTapListener = listener
    }

    fun setOnLongTouchingListener(listener: OnLongTouchingListener) {
        // Registering a long-press listener switches the long-press path on.
        this.enableLongTouching(true)
        this.onLongTouchingListener = listener
    }

    /**
     * Must be called before the first long press to change the fill duration.
     */
    fun setTotalTime(time: Long) {
        this.mTotalTime = time
    }

    fun enableLongTouching(enabled: Boolean) {
        this.enableLongTouching = enabled
    }

    /**
     * Returns the button to photo mode and accepts touches again after a finished capture.
     */
    fun resume() {
        binding.ivCapturePhoto.visibility = View.VISIBLE
        binding.llCaptureVideo.visibility = View.GONE
        animatorHasEnded = false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (animatorHasEnded) return true

        if (enableLongTouching) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    mStartTouchingTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {
                    // A long press begins only with a MOVE event at least 300 ms after DOWN;
                    // earlier moves are consumed without effect.
                    if (System.currentTimeMillis() - mStartTouchingTime < LONG_TAP_THRESHOLD)
                        return true

                    if (!isLongTapping) {
                        isLongTapping = true
                        // The long-press state begins only after the button has fully expanded:
                        // then the listener is told, the fill starts, the video layout replaces
                        // the photo icon and the first tick is scheduled.
                        expandView {
                            this.onLongTouchingListener?.onStartLongTap()
                            startProgressAnimation()
                            binding.ivCapturePhoto.visibility = View.GONE
                            binding.llCaptureVideo.visibility = View.VISIBLE
                            postDelayed(runnable, mFrameExtractInterval)
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    isLongTapping = false
                    // A release within 300 ms, such as DOWN at t=0 and UP at t=250, counts as a
                    // single tap: the button pulses and then blocks further touches.
                    if (System.currentTimeMillis() - mStartTouchingTime < LONG_TAP_THRESHOLD) {
                        expandView {
                            shrinkView {
                                animatorHasEnded = true
                                onSingleTapListener?.onSingleTap()
                            }
                        }
                        return true
                    }
                    // A release after the threshold but before expansion finished: shrinking
                    // clears the expand callback, so the long press never starts and no end is
                    // reported.
                    if (expandAnimator.isRunning) {
                        shrinkView { }
                        return true
                    }
                    // If the fill is running, cancelling it triggers its end handler, which
                    // finishes the capture.
                    progressAnimation.cancel()
                }
            }
        } else {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    mStartTouchingTime = System.currentTimeMillis()
                }
                MotionEvent.ACTION_MOVE -> {

                }
                MotionEvent.ACTION_UP -> {
                    isLongTapping = false
                    // Without long-press support every release is a tap, and animatorHasEnded
                    // stays false, so the button keeps accepting taps.
                    expandView {
                        shrinkView {
                            onSingleTapListener?.onSingleTap()
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Clears the runnable and all listeners before cancelling, so no end handler runs and
     * onEndTapping is not reported.
     */
    fun cancelAllAnimations() {
        removeCallbacks(runnable)

        expandAnimator.removeAllListeners()
        expandAnimator.cancel()
        shrinkAnimator.removeAllListeners()
        shrinkAnimator.cancel()
        progressAnimation.removeAllUpdateListeners()
        progressAnimation.removeAllListeners()
        progressAnimation.cancel()
    }

    companion object {
        /**
         * Milliseconds a touch must last before it is treated as a long press.
         */
        const val LONG_TAP_THRESHOLD = 300L
    }

    /**
     * Lets expandView and shrinkView take a lambda that runs when the set ends.
     */
    fun interface AnimationEndListener {
        fun onAnimationEnd(animator: Animator)
    }

    interface OnLongTouchingListener {
        fun onStartLongTap()
        fun onContinueTapping()
        fun onEndTapping()
    }

    fun interface OnSingleTapListener {
        fun onSingleTap()
    }
}
