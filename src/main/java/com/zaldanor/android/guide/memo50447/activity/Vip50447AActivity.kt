/*
 * Shows a splash-style screen that highlights a phrase inside a sentence and plays a scale-down
 * animation on it. When the animation ends, a 500 ms delay follows, then the screen opens
 * Vip50447TempActivity with this intent's extras and finishes itself. The full run is about 1.2 s:
 * 700 ms of animation plus the delay.
 */
package com.zaldanor.android.guide.memo50447.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.guide.base.StatusBarUtil
import com.zaldanor.android.guide.memo50447.R
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

class Vip50447AActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo50447_activity_vip_a)
        window?.let {
            StatusBarUtil.setImmerseLayout(it)
            StatusBarUtil.setStatusBarLightMode(it, true)
        }
        // The highlight phrase is expected to appear inside the full sentence. If it does not, the
        // sentence is left without styling (see setHighlightFont).
        val text = ResUtils.getString(R.string.bui_memo50447_coversionpage_loading_start7dayfreetrial)
        val hightLightText = ResUtils.getString(R.string.bui_memo50447_coversionpage_loading_7day)
        val tvByStr = findViewById<AppCompatTextView>(R.id.tv_start_7_day_free_trial)
        setHighlightFont(tvByStr, hightLightText, text, "#4480F7")

        val animation = createScaleAnimation()
        animation.doOnAnimationEnd {
            // The delay is posted on the main looper so the next screen starts on the UI thread
            // half a second after the scale ends.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    val intent = Intent(this, Vip50447TempActivity::class.java)
                    // Forwards every extra this screen received. If there were none, an empty
                    // Bundle is passed.
                    intent.putExtras(getIntent().extras ?: Bundle())
                    startActivity(intent)
                    finish()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            },500)
        }
        tvByStr.startAnimation(animation)
    }

    private fun createScaleAnimation(): Animation {
        // Scales from 2x width and 1.5x height down to normal size, pivoting on the view's centre
        // (0.5 of its own size on each axis).
        val scalAnimation = ScaleAnimation(2f, 1f, 1.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scalAnimation.duration = 700 // 动画持续时间
        scalAnimation.repeatCount = 0 // 动画重复次数

        return scalAnimation
    }

    /**
     * 高亮某个文字
     *
     * @param textView
     * @param hightlighText
     * @param text
     * @param hightLightColor
     */
    private fun setHighlightFont(
        textView: AppCompatTextView,
        hightlighText: String,
        text: String,
        hightLightColor: String
    ) {
        try {
            // Only the first occurrence is styled. If the phrase is missing, start is -1; a
            // 5-character phrase then gives the range -1..4, setSpan throws, and the catch below
            // leaves the text unstyled.
            val start = text.indexOf(hightlighText)
            val end = start + hightlighText.length
            val style = SpannableString(text)
            // The three spans cover the same range: colour, bold, and a larger size.
            // EXCLUSIVE_EXCLUSIVE keeps them from spreading to text inserted at either edge.
            style.setSpan(
                ForegroundColorSpan(Color.parseColor(hightLightColor)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            style.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // With dip=false, the size from the x56 dimension is applied as raw pixels.
            style.setSpan(
                AbsoluteSizeSpan(
                    textView.resources.getDimensionPixelSize(R.dimen.x56),
                    false
                ),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = style
        } catch (err: Exception) {
            // Styling failures are logged only in debug builds and are otherwise silent.
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(err))
            }
        }
    }

    /**
     * Installing this listener replaces any listener already set on the animation. Only the end
     * callback runs the action.
     */
    private inline fun Animation.doOnAnimationEnd(crossinline action: () -> Unit) {
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animator: Animation) {
                action()
            }

            override fun onAnimationRepeat(animator: Animation) {}

            override fun onAnimationStart(animator: Animation) {}
        })
    }
}
