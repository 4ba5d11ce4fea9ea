/*
 * Shows an intro screen where a trial sentence, with one phrase highlighted, shrinks into place
 * and then hands over to Vip51077TempActivity. onCreate styles the text with setHighlightFont and
 * starts the scale from createScaleAnimation on it. Through doOnAnimationEnd it waits for the 700
 * ms scale plus a 500 ms delay, then opens the next screen with this screen's extras and finishes
 * itself.
 */
package com.zaldanor.android.guide.memo51077.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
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
import com.zaldanor.android.guide.memo51077.R
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

class Vip51077AActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo51077_activity_vip_a)
        // The status bar is made immersive with light-mode icons only when a window is present.
        this.window?.let {
            StatusBarUtil.setImmerseLayout(it)
            StatusBarUtil.setStatusBarLightMode(it, true)
        }

        val str1 = ResUtils.getString(R.string.bui_memo51077_conversionpage_loading_start7dayfreetrial)
        val str2 = ResUtils.getString(R.string.bui_memo51077_conversionpage_loading_free)
        val textView = findViewById<AppCompatTextView>(R.id.tv_start_7_day_free_trial)
        // str2 is the phrase highlighted inside str1; if str1 does not contain it,
        // setHighlightFont leaves the text from the layout in place.
        setHighlightFont(textView, str2, str1, "#4480F7")
        val animation = createScaleAnimation()
        // The end listener is registered before startAnimation, so it is already in place when the
        // scale finishes.
        animation.doOnAnimationEnd {
            // Posting to the main looper keeps navigation on the UI thread and runs it 500 ms
            // after the scale ends, about 1200 ms after it starts.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    val starter = Intent(this@Vip51077AActivity, Vip51077TempActivity::class.java)
                    // When the launching intent has no extras, an empty Bundle is forwarded
                    // instead, so putExtras gets a non-null argument.
                    val bundle = this@Vip51077AActivity.intent.extras ?: Bundle()
                    starter.putExtras(bundle)
                    this@Vip51077AActivity.startActivity(starter)
                    // Finishing removes this screen, so going back from the next screen does not
                    // return here.
                    this@Vip51077AActivity.finish()
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }, 500)
        }
        textView.startAnimation(animation)
    }

    private fun createScaleAnimation(): Animation {
        // The scale goes from 2x width and 1.5x height down to normal size, pivoting on the view's
        // center (0.5 of its own width and height).
        val scaleAnimation = ScaleAnimation(
            2.0f, 1.0f, 1.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 700
        scaleAnimation.repeatCount = 0
        return scaleAnimation
    }

    /**
     * 设置文字的不同字体，颜色以及大小
     */
    private fun setHighlightFont(
        textView: AppCompatTextView,
        highlightText: String,
        text: String,
        color: String
    ) {
        try {
            // indexOf finds the first match; a phrase of length 4 at index 10 gives spans covering
            // 10 to 14. If the phrase is absent, startIndex is -1, setSpan throws, and the catch
            // skips setting the text.
            val startIndex = text.indexOf(highlightText)
            val endIndex = startIndex + highlightText.length
            val spannableStr = SpannableString(text)
            //颜色高亮
            spannableStr.setSpan(
                ForegroundColorSpan(Color.parseColor(color)),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //字体加粗
            spannableStr.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //字体放大
            spannableStr.setSpan(
                AbsoluteSizeSpan(textView.resources.getDimensionPixelSize(R.dimen.x56), false),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            textView.text = spannableStr
        } catch (e: Exception) {
            // Failures are logged only when AppContext.isDebugMode() is true; otherwise they are
            // dropped.
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    /**
     * setAnimationListener replaces any listener already on the animation, so only the last action
     * registered this way runs.
     */
    private inline fun Animation.doOnAnimationEnd(
        crossinline action: () -> Unit
    ) {
        this.setAnimationListener(object :
            Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                action.invoke()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }
}
