/*
 * Dialog asking the user for a recommendation score. onCreate fills the layout's score row with
 * eleven tappable labels, and each one calls onScore, which logs the score, shows the nps_text3
 * toast and dismisses the dialog. Any dismissal reaches the callback.
 */
package com.zaldanor.android.netpromoterscore

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.base.utils.DialogUtil
import com.zaldanor.utils.ui.ToastUtils

/**
 * "How likely are you to recommend the app?" with the scores 0 to 10; a score is logged, thanked
 * for and closes the dialog.
 */
class NpsDialog(context: Context, private val callback: OnNpsDialogCallback) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_nps)
        // The layout must contain ll_nps_scores; without it, !! throws.
        val scores = findViewById<LinearLayout>(R.id.ll_nps_scores)!!
        for (score in 0..10) {
            scores.addView(TextView(context).apply {
                text = score.toString()
                gravity = Gravity.CENTER
                // A width of 0 with weight 1 splits the row equally among the 11 labels.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                // Each lambda captures its own score, so tapping label 7 logs 7.
                setSingleClickListener { onScore(score) }
            })
        }
        // Because it is set here, it fires on every dismissal, including the one from onScore.
        setOnDismissListener { callback.onDismiss() }
        DialogUtil.logEvent("nps_show", null)
    }

    private fun onScore(score: Int) {
        DialogUtil.logEvent("nps_score_click", logEventBundleOf("score" to score))
        ToastUtils.showShort(R.string.nps_text3)
        dismiss()
    }
}
