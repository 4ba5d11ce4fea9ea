package com.zaldanor.android.picturexx

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.dialog.InputEmailByReminderDialog
import com.zaldanor.android.picturexx.dialog.InputEmailByReminderDialog.OnEmailReminderListener
import com.zaldanor.android.ui.base.BaseActivity
import com.zaldanor.base.dialog.BaseDialog
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.component.generatedAPI.kotlinAPI.vip.RemindUserToAttentionTrialMessage
import com.zaldanor.utils.data.RegexUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

class HowToReminderActivity : BaseActivity() {

    private val composeView by lazy {
        findViewById<ComposeView>(R.id.compose_view)
    }

    private var currentSku = ""

    companion object {

        @JvmStatic
        fun start(context: Context?) {
            // Starts with an empty bundle, so no log args and no sku are passed.
            start(context, bundleOf())
        }

        @JvmStatic
        fun start(context: Context?, logBundle: Bundle) {
            // A null context is ignored and no activity is started.
            if (context == null) return
            val intent = Intent(context, HowToReminderActivity::class.java)
            intent.putExtras(logBundle)
            context.startActivity(intent)
        }
    }

    override fun getLogPageName() = "vip_reminderaccessedalert"

    override fun getLayoutId() = R.layout.activity_how_to_reminder

    override fun onCreate(savedInstanceState: Bundle?) {
        val extras = intent.extras

        // Every launch extra, including "sku", is copied into the common event args, so this
        // activity's events carry the caller's log context.
        extras?.keySet()?.forEach { key ->
            updateCommonEventArgs(key to extras.get(key))
        }

        // A "sku" extra that is missing or not a String leaves currentSku empty. The type check
        // stops a non-String value from reaching getString.
        currentSku = when (extras?.get("sku")) {
            is String -> extras.getString("sku") ?: ""
            else -> ""
        }
        // The extras are read before super.onCreate so that the args and sku are set before the
        // view is built.
        super.onCreate(savedInstanceState)
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        composeView.setContent {
            HowToReminderActivityView(
                modifier = Modifier,
                onCloseClick = ::onCloseClick,
                onGotItClick = ::onGotItClick,
                onRemindViaEmail = { onRemindViaEmail() },
            )
        }
    }

    private fun onCloseClick() {
        logEvent("vip_reminderaccessedalertcross_click")
        finish()
    }

    private fun onGotItClick() {
        logEvent("vip_reminderaccessedalertok_click")
        LogUtils.e("How to reminder : onGotItClick")
        finish()
    }

    private fun onRemindViaEmail() {
        logEvent("vip_reminderaccessedalertsendemail_click")
        val onEmailReminderListener: OnEmailReminderListener = object : OnEmailReminderListener {
            override fun onEmailSubmit(dialog: BaseDialog, email: String) {
                logEvent("inputemailbyreminder_submit_click")
                LogEventRequest(
                    "inputemailbyreminder_email_click",
                    logEventBundleOf("string1" to email)
                ).post()
                // The raw input is logged before this check, so invalid addresses are recorded
                // too.
                if (RegexUtils.isEmail(email)) {
                    registerEmail(email, onSuccess = { dialog.dismiss() })
                } else {
                    ToastUtils.showError(R.string.text_invalid_email_address_title)
                }
            }

            override fun onNoNeed(dialog: BaseDialog) {
                logEvent("inputemailbyreminder_notneed_click")
                // Declining email closes both the dialog and this screen.
                dialog.dismiss()
                finish()
            }
        }
        logEvent("inputemailbyreminder_open")
        // If the dialog cannot be opened, the screen stays up without it. The stack trace is
        // logged only in debug builds.
        try {
            InputEmailByReminderDialog.open(onEmailReminderListener, supportFragmentManager)
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    private fun registerEmail(email: String, onSuccess: () -> Unit) {
        showProgress()
        // Remind two days before the trial ends, but never less than one day ahead.
        var trialDays = SkuString.getTrialDays(currentSku) ?: 7
        // Worked example: a 7-day trial gives 5 remind days. A 3-day trial gives 1, and a 2-day
        // trial drops to 0 and is raised to 1 on the next line.
        trialDays -= 2
        val remindDays = if (trialDays <= 0) 1 else trialDays
        val remindUserToAttentionTrialMessageMethod = UserRepository.getInstance()
            .sendRemindUserToAttentionTrialMessageMethod(remindDays, email)
        remindUserToAttentionTrialMessageMethod.observe(
            this@HowToReminderActivity
        ) { it ->
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<RemindUserToAttentionTrialMessage>() {
                override fun success(data: RemindUserToAttentionTrialMessage?) {
                    LogUtils.e(RemindUserToAttentionTrialMessage::class.simpleName + " Requested Successfully...")
                    logEvent("vip_reminderaccessedalertregisteremail_success")
                    // The dialog is dismissed before the activity finishes. On error the dialog
                    // stays open so the user can retry.
                    onSuccess.invoke()
                    hideProgress()
                    finish()
                }

                override fun error(e: Throwable?) {
                    LogUtils.e(
                        "Failed to perform ${RemindUserToAttentionTrialMessage::class.simpleName} request...",
                        e
                    )
                    logEvent("vip_reminderaccessedalertregisteremail_failed")
                    ToastUtils.showError(R.string.text_failed)
                    hideProgress()
                }
            })
        }
    }

}
