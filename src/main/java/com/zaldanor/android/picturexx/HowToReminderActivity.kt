/*
 * Shows a full-screen Compose page about the trial reminder, with three actions: close it,
 * acknowledge it, or ask to be reminded by email. The launch extras become common event arguments
 * and supply the SKU, and both are read in onCreate before super.onCreate runs. doCreateView then
 * connects the composable's callbacks to the activity's handlers. The email path opens a dialog
 * whose listener checks the address, and registerEmail then derives a reminder day count from the
 * SKU's trial length and observes a repository request. The activity finishes only when that
 * request succeeds, and every user action logs an event name before it acts.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.R
import com.zaldanor.android.picturexx.widget.GradientButton
import com.zaldanor.utils.app.ResUtils

class HowToReminderActivity : BaseActivity() {

    /**
     * Looked up once, on first access in doCreateView, and kept for the rest of the activity's
     * life.
     */
    private val composeView by lazy {
        findViewById<ComposeView>(R.id.compose_view)
    }

    /**
     * Holds the SKU from the launch extras, or stays empty when the extra is missing or is not a
     * String; registerEmail uses it to look up the trial length.
     */
    private var currentSku = ""

    companion object {

        @JvmStatic
        fun start(context: Context?) {
            // Starts the screen with no extra log arguments by passing an empty bundle to the
            // other overload.
            start(context, bundleOf())
        }

        @JvmStatic
        fun start(context: Context?, logBundle: Bundle) {
            // A null context makes the call do nothing, so no activity is started.
            if (context == null) return
            val intent = Intent(context, HowToReminderActivity::class.java)
            // The bundle's entries become intent extras, which onCreate copies into event
            // arguments and reads "sku" from.
            intent.putExtras(logBundle)
            context.startActivity(intent)
        }
    }

    override fun getLogPageName() = "vip_reminderaccessedalert"

    override fun getLayoutId() = R.layout.activity_how_to_reminder

    override fun onCreate(savedInstanceState: Bundle?) {
        val extras = intent.extras

        // Copies every extra into the common event arguments so that later logEvent calls carry
        // the launch context. This runs before super.onCreate, so the arguments are in place
        // before the base class does its own setup.
        extras?.keySet()?.forEach { key ->
            updateCommonEventArgs(key to extras.get(key))
        }

        // The type check means a "sku" extra of another type, such as an Int, gives an empty SKU
        // instead of being read as a String.
        currentSku = when (extras?.get("sku")) {
            is String -> extras.getString("sku") ?: ""
            else -> ""
        }
        super.onCreate(savedInstanceState)
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // The composable holds no state of its own, so every user action arrives back here through
        // these callbacks.
        composeView.setContent {
            HowToReminderActivityView(
                modifier = Modifier,
                onCloseClick = ::onCloseClick,
                onGotItClick = ::onGotItClick,
                onEmailRemindClick = { onRemindViaEmail() },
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

    /**
     * Logs the click, builds a listener for the dialog's two outcomes, then logs the dialog
     * opening and opens it.
     */
    private fun onRemindViaEmail() {
        logEvent("vip_reminderaccessedalertsendemail_click")
        val onEmailReminderListener: OnEmailReminderListener = object : OnEmailReminderListener {
            override fun onEmailSubmit(dialog: BaseDialog, email: String) {
                logEvent("inputemailbyreminder_submit_click")
                // The raw entry is posted as its own event before validation, so invalid addresses
                // are logged as well.
                LogEventRequest(
                    "inputemailbyreminder_email_click",
                    logEventBundleOf("string1" to email)
                ).post()
                // A valid address starts the request, and the dialog is dismissed only if that
                // request succeeds. An invalid one shows a toast and leaves the dialog open so the
                // user can correct it.
                if (RegexUtils.isEmail(email)) {
                    registerEmail(email, onSuccess = { dialog.dismiss() })
                } else {
                    ToastUtils.showError(R.string.text_invalid_email_address_title)
                }
            }

            // Declining closes both the dialog and this screen.
            override fun onNoNeed(dialog: BaseDialog) {
                logEvent("inputemailbyreminder_notneed_click")
                dialog.dismiss()
                finish()
            }
        }
        logEvent("inputemailbyreminder_open")
        // Any exception from opening the dialog is swallowed, and its stack trace is logged only
        // in debug mode. In that case the screen stays as it was.
        try {
            InputEmailByReminderDialog.open(onEmailReminderListener, supportFragmentManager)
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    /**
     * Shows progress, then sends the reminder request. The success or error handler decides
     * whether the screen closes.
     */
    private fun registerEmail(email: String, onSuccess: () -> Unit) {
        showProgress()
        // Remind two days before the trial ends, but never less than one day ahead.
        var trialDays = SkuString.getTrialDays(currentSku) ?: 7
        trialDays -= 2
        // A 7-day trial, which is also the default when the lookup returns null, gives 5. A 3-day
        // trial gives 1, and a 2-day or 1-day trial drops to 0 or -1 and is raised to 1.
        val remindDays = if (trialDays <= 0) 1 else trialDays
        val remindUserToAttentionTrialMessageMethod = UserRepository.getInstance()
            .sendRemindUserToAttentionTrialMessageMethod(remindDays, email)
        // Each emitted result goes to ResponseUtil.handleResult, which calls the success or error
        // method below.
        remindUserToAttentionTrialMessageMethod.observe(
            this@HowToReminderActivity
        ) { it ->
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<RemindUserToAttentionTrialMessage>() {
                // Dismisses the email dialog through onSuccess, hides progress and closes the
                // screen.
                override fun success(data: RemindUserToAttentionTrialMessage?) {
                    LogUtils.e(RemindUserToAttentionTrialMessage::class.simpleName + " Requested Successfully...")
                    logEvent("vip_reminderaccessedalertregisteremail_success")
                    onSuccess.invoke()
                    hideProgress()
                    finish()
                }

                // Hides progress and shows a toast but leaves the dialog and screen open, so the
                // user can submit again.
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

/**
 * Lays out a close icon at the top, a scrollable text area in the middle and a fixed button area
 * at the bottom, all inside a white page with side and top padding.
 */
@Composable
private fun HowToReminderActivityView(
    modifier: Modifier,
    onCloseClick: () -> Unit,
    onGotItClick: () -> Unit,
    onEmailRemindClick: () -> Unit,
) {
    // base page property
    Surface(
        color = Color.White,
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // Page
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.x50))
                .padding(top = dimensionResource(id = R.dimen.x60))
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_close_black),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.x50))
                    .clickable(onClick = onCloseClick)
            )
            Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.x50)))
            // weight(1f) gives this column whatever height the close icon and bottom buttons
            // leave. Long text therefore scrolls here instead of pushing the buttons off screen.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = stringResource(id = R.string.ptandroidzy1_riskfreetext_title),
                    color = colorResource(R.color.DarkGray),
                    fontSize = dimensionResource(id = R.dimen.x48).value.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.x40))
                )
                // The body text is a format string filled in with the app name.
                val string: String = ResUtils.getString(
                    R.string.android_riskfreetext_text,
                    ResUtils.getString(R.string.app_name)
                )
                Text(
                    text = string,
                    fontSize = dimensionResource(id = R.dimen.x32).value.sp,
                    lineHeight = dimensionResource(id = R.dimen.x40).value.sp
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = dimensionResource(id = R.dimen.x40), bottom = dimensionResource(id = R.dimen.x80))
            ) {
                // A left-to-right gradient between two blues fills the primary button.
                val brush = Brush.horizontalGradient(
                    listOf(
                        androidx.compose.ui.graphics.Color(0xFF3D7AF6),
                        androidx.compose.ui.graphics.Color(0xFF6E9FF8)
                    )
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    GradientButton(
                        onClick = onGotItClick,
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.x200)),
                        gradient = brush,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        content = {
                            Text(stringResource(R.string.ptandroidzy1_riskfreetext_button), color = Color.White, modifier = Modifier.padding(vertical = 12.dp))
                        }
                    )
                }
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.x10)))

                // Aligned to the horizontal centre of the bottom column, below the primary button.
                TextButton(onClick = onEmailRemindClick, modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally)) {
                    Text(stringResource(R.string.ptandroidzy1_riskfreetext_emailchoice))
                }
            }
        }
    }
}

/**
 * Renders the page in the IDE preview with no-op callbacks.
 */
@Preview
@Composable
fun PreviewSubscriptionReminderEnsureActivityView() {
    val modifier: Modifier = Modifier
    HowToReminderActivityView(modifier = modifier, {}, {}, {})
}
