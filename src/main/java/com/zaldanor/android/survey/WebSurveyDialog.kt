/*
 * Shows a modal inviting the user to take a web survey and keeps persisted state that limits how
 * often it appears. checkAndShow first asks needShow, which passes only if the dialog was not
 * already shown today, the close count is below two, the caller is not a sample and the A/B switch
 * is on. showDialog skips those checks. A close click raises the stored counter and taking the
 * survey sets it to the cap, which stops later checkAndShow calls from showing it. Every analytics
 * event goes through one helper that adds from and vip.
 */
package com.zaldanor.android.survey

import android.app.Activity
import android.os.Bundle
import android.text.format.DateUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.survey.base.PersistKey
import com.zaldanor.android.survey.base.SurveyAbTest
import com.zaldanor.android.ui.base.BaseDialog

class WebSurveyDialog(
    activity: Activity,
    private val surveyLink: String,
    private val listener: WebSurveyListener?,
    private val isVip: Boolean,
    private val from: String
) :
    BaseDialog(activity) {
    interface WebSurveyListener {
        fun onDismiss(dialog: WebSurveyDialog);
        fun onTakeSurvey(dialog: WebSurveyDialog, surveyLink: String);
    }

    companion object {
        private const val MAX_REJECT_COUNT = 2
        @JvmStatic
        fun checkAndShow(
            activity: Activity,
            isSample: Boolean,
            isVip: Boolean,
            listener: WebSurveyListener?,
            from: String
        ) {
            if (WebSurveyDialog.needShow(isVip, isSample)) {
                // The timestamp is written before the URL lookup, so an empty or missing link
                // still uses up the day's showing.
                PersistData.set(PersistKey.LAST_SHOWN_SURVEY_TS, System.currentTimeMillis())
                val surveyLink: String? = SurveyAbTest.obtainWebSurveyUrl(isVip)
                if (!surveyLink.isNullOrEmpty()) {
                    WebSurveyDialog(activity, surveyLink, listener, isVip, from).show()
                }
            }
        }

        @JvmStatic
        fun needShow(isVip: Boolean, isSample: Boolean): Boolean {
            // With no stored value, 0 (the epoch) is passed and isToday is false, so a first run
            // gets past this check.
            val lastShownSurveyTs = PersistData.get(PersistKey.LAST_SHOWN_SURVEY_TS) as Long?
            val show = DateUtils.isToday(lastShownSurveyTs ?: 0)
            if (show) {
                return false
            }
            val closeClickCount =
                PersistData.get(PersistKey.WEB_SURVEY_CLOSE_CLICK_COUNT, 0) as Int
            // Example: after two close clicks the count is 2, 2 >= 2, so the dialog stays hidden
            // for good.
            if (closeClickCount >= MAX_REJECT_COUNT) {
                return false
            }
            return !isSample && SurveyAbTest.enableWebSurvey(
                isVip
            )
        }

        /**
         * Unlike checkAndShow, this applies no frequency checks and does not update the last-shown
         * timestamp.
         */
        @JvmStatic
        fun showDialog(
            activity: Activity,
            isVip: Boolean,
            listener: WebSurveyListener?,
            from: String
        ) {
            val surveyLink: String? = SurveyAbTest.obtainWebSurveyUrl(isVip)
            if (!surveyLink.isNullOrEmpty()) {
                WebSurveyDialog(activity, surveyLink, listener, isVip, from).show()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_web_survey
    override fun getLogPageName(): String = "websurvey"
    override fun initView() {
        logWebSurveyEvents("generalsurveymodal_open")
        // Back presses and outside taps do not close the dialog, so closing goes through the two
        // buttons below.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setDialogWidthPercent(0.83f)
        initListener()
    }

    private fun initListener() {
        val ivClose = findViewById<AppCompatImageView>(R.id.iv_websurvey_close)
        ivClose.setSingleClickListener {
            val closeClickCount =
                PersistData.get(PersistKey.WEB_SURVEY_CLOSE_CLICK_COUNT, 0) as Int
            // The dialog is not dismissed here; whether it closes is left to the listener's
            // onDismiss.
            PersistData.set(PersistKey.WEB_SURVEY_CLOSE_CLICK_COUNT, closeClickCount + 1)
            logWebSurveyEvents("generalsurveymodal_close_click")
            listener?.onDismiss(this@WebSurveyDialog)
        }

        val tvTakeSurvey = findViewById<TextView>(R.id.tv_websurvey_take_survey)
        tvTakeSurvey.setSingleClickListener {
            // Once the survey is taken, the dialog is not offered again
            PersistData.set(
                PersistKey.WEB_SURVEY_CLOSE_CLICK_COUNT,
                MAX_REJECT_COUNT
            )
            logWebSurveyEvents(
                "generalsurveymodal_yes_click",
                logEventBundleOf("content" to surveyLink)
            )
            listener?.onTakeSurvey(this@WebSurveyDialog, surveyLink)
        }
    }

    private fun logWebSurveyEvents(eventName: String, bundle: Bundle? = null) {
        val defaultBundle = logEventBundleOf(
            "from" to from,
            "vip" to isVip
        )
        // Keys from the caller's bundle overwrite any default key with the same name.
        bundle?.let { defaultBundle.putAll(it) }
        logEvent(eventName, defaultBundle)
    }

    /**
     * The close event is logged on every dismissal, whichever button led to it.
     */
    override fun dismiss() {
        logWebSurveyEvents("generalsurveymodal_close")
        super.dismiss()
    }
}
