/*
 * Shows an intro screen whose trial prompt has one phrase set in blue, bold and larger, plays a
 * 700 ms shrink animation on that prompt, and 500 ms after it ends opens Vip50435TempActivity with
 * this intent's extras, then finishes. The doOnAnimationEnd extension reduces the animation
 * listener to a single end callback, and that callback drives the hand-off.
 */
package com.zaldanor.android.guide.memo50435.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import com.zaldanor.android.guide.memo50435.R
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import android.content.Intent

class Vip50435AActivity : AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo50426_activity_vip_a)
        // The block runs only when window is non-null, and both status bar calls receive the same
        // window.
        window?.let { 
            StatusBarUtil.setImmerseLayout(it)
            StatusBarUtil.setStatusBarLightMode(it, true)
        }
        val str = ResUtils.getString(R.string.bui_memo50435_conversionpage_loading_start7dayfreetrial)
        val highLightStr = ResUtils.getString(R.string.bui_memo50435_conversionpage_loading_free)
        val tv7DayFreeTrial = findViewById<AppCompatTextView>(R.id.tv_start_7_day_free_trial).apply {
            // Styles only the first occurrence of highLightStr inside str.
            setHighlightFont(this, highLightStr, str, "#4480F7")
        }
        val animation = createScaleAnimation().apply {
            doOnAnimationEnd {
                // Posting to the main looper keeps startActivity and finish on the UI thread, and
                // the 500 ms delay holds the settled text on screen before leaving.
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        val intent = Intent(this@Vip50435AActivity, Vip50435TempActivity::class.java)
                        // Forwards all incoming extras, or an empty Bundle when there are none, so
                        // the next screen reads the same values this one received.
                        intent.putExtras(this@Vip50435AActivity.intent.extras ?: Bundle())
                        startActivity(intent)
                        finish()
                    } catch ( e: Throwable) {
                        e.printStackTrace()
                    }
                }, 500)
            }
        }
        tv7DayFreeTrial.startAnimation(animation)
    }

    /**
     * 设置动画结束监听
     */
    private fun Animation.doOnAnimationEnd(action: () -> Unit) {
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) { action() }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    private fun createScaleAnimation(): Animation {
        // With RELATIVE_TO_SELF and a 0.5 pivot, the view starts at 2x width and 1.5x height and
        // shrinks around its center to its natural size.
        val scaleAnimation = ScaleAnimation(
            2.0f,  // startX
            1.0f,  // endX
            1.5f,  // startY
            1.0f,  // endY
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f,  // pivotX
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f   // pivotY
        )
        scaleAnimation.duration = 700 // 700ms 动画时长
        // The animation plays once, so onAnimationEnd and the delayed navigation fire once.
        scaleAnimation.repeatCount = 0
        return scaleAnimation
    }

    /**
     * Example: with str "Start FREE trial" and highlightStr "FREE", index is 6 and end is 10. If
     * highlightStr is absent, index is -1, setSpan throws, and the catch leaves the layout's text
     * in place; a bad color string ends the same way.
     */
    private fun setHighlightFont(textView: AppCompatTextView, highlightStr: String, str: String, color: String) {
        try {
            val index = str.indexOf(highlightStr)
            val end = index + highlightStr.length
            val spannable = SpannableString(str)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor(color)), index, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), index, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Passing false for dip makes the dimension's pixel value apply as-is.
            spannable.setSpan(AbsoluteSizeSpan(textView.resources.getDimensionPixelSize(R.dimen.x56), false), index, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannable
        } catch (e: Exception) {
            // Failures are logged only in debug mode and are otherwise silent.
            if (AppContext.isDebugMode()) LogUtils.e(Log.getStackTraceString(e))
        }
    }
}
