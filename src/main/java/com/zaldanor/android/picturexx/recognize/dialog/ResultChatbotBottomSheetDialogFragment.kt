/*
 * Shows a full-height bottom sheet that hosts a chatbot conversation about an identified subject.
 * The companion's open sets commonName and shows the sheet. doCreateView then builds the chatbot
 * configs, places a ChatbotFragment in the child container, and posts a welcome text both on
 * screen and to the app server. onCreateDialog sizes the sheet and lets the back key open a survey
 * when the chatbot fragment allows it. commonName must be set before the view is created, because
 * initChatbot copies it into extraFields.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.chatbot2.ChatbotLauncher
import com.zaldanor.android.chatbot2.adapterviews.WelcomeView2
import com.zaldanor.android.chatbot2.chatbot.NormalChatBot
import com.zaldanor.android.chatbot2.config.ChatBotChatConfig
import com.zaldanor.android.chatbot2.config.ChatbotSurveyConfig
import com.zaldanor.android.chatbot2.config.ChatbotUiConfig
import com.zaldanor.android.chatbot2.entity.ChatbotWelcome2Entity
import com.zaldanor.android.chatbot2.views.ChatbotFragment
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.ui.base.BaseBottomSheetDialogFragment
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.MessageFrom
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.MessageType
import com.zaldanor.generatedAPI.kotlinAPI.chatbot.AddMessageParam
import com.zaldanor.generatedAPI.kotlinAPI.chatbot.MessageContent
import com.zaldanor.utils.stability.LogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ResultChatbotBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    private val chatbot: NormalChatBot = NormalChatBot()
    private var chatbotFragment: ChatbotFragment? = null
    private var commonName: String? = null
    /**
     * Holds the latest id emitted by onSessionCreatedLiveData; it stays 0 until that emits.
     */
    private var sessionId: Long = 0
    override fun doCreateView(view: Bundle?) {
        initChatbot()

        // The close button and the chatbot's back listener both end in dialog?.onBackPressed(), so
        // they close the sheet the same way.
        this.view?.findViewById<View>(R.id.close_iv)?.setSingleClickListener {
            logEvent("identifybotbannar_close_click")
            dialog?.onBackPressed()
        }
    }

    private fun initChatbot() {
        val uiConfig = ChatbotUiConfig(R.drawable.icon_result_chatbot_send)
        uiConfig.setEditHint("Ask me anything")
        uiConfig.chatbotAvatar = R.drawable.icon_result_chatbot
        uiConfig.setVisibleToolBar(false)
        uiConfig.selectedColor = resources.getColor(R.color.colorAccent)
        uiConfig.views.add(WelcomeView2())
        uiConfig.setOnBackPressListener(object : ChatbotUiConfig.OnBackPressListener {
            // Returns true to mark the back press as handled; the method argument is never
            // invoked, so only the dialog's back handling runs.
            override fun onBackPress(method: () -> Unit): Boolean {
                dialog?.onBackPressed()
                return true
            }
        })

        // Survey settings: enabled, with an interval of one day in milliseconds and the accent
        // colour.
        val surveyConfig = ChatbotSurveyConfig(true, CHATBOT_SURVEY_INTERVAL, R.color.colorAccent)

        val chatConfig =
            ChatBotChatConfig(logPageName, AppViewModel.instance.languageCode, AppViewModel.instance.countryCode).apply {
                this.sessionType = "identify"
                this.extraFields = mutableMapOf(
                    "commonName" to this@ResultChatbotBottomSheetDialogFragment.commonName,
                    "countryName" to AppViewModel.instance.countryCode
                )
            }

        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        chatbot.onSessionCreatedLiveData.observe(this) {
            sessionId = it
        }

        chatbotFragment = ChatbotLauncher.getChatbotFragment(chatbot, chatConfig, uiConfig, surveyConfig)
        // commitAllowingStateLoss commits even after state is saved, at the cost of losing this
        // transaction if state is restored.
        childFragmentManager.beginTransaction().replace(R.id.fragment_container_view, chatbotFragment!!)
            .commitAllowingStateLoss()

        // The welcome text is shown locally as a custom entity with the avatar, and then recorded
        // to the app server as a bot text message.
        chatbot.sendCustomMsg(
            ChatbotWelcome2Entity(WELCOME_TEXT).apply { showAvatar = true })

        chatbot.sendAppServerMessage(
            mutableListOf(
                AddMessageParam().apply {
                    sessionId = this@ResultChatbotBottomSheetDialogFragment.sessionId
                    from = MessageFrom.CHAT_BOT
                    messageContent = MessageContent().apply {
                        text = WELCOME_TEXT
                        messageType = MessageType.TEXT
                    }
                }
            ),
            false)

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_result_chatbot
    }

    override val logPageName: String?
        get() = "identifybotbannar"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context, the base dialog is returned and none of the sheet setup below
        // applies.
        val bottomSheetDialog = BottomSheetDialog(context ?: return super.onCreateDialog(savedInstanceState),
            R.style.TransparentBottomSheetStyle)

        bottomSheetDialog.setOnShowListener {
            val dialog = bottomSheetDialog

            val window = dialog.window ?: return@setOnShowListener
            // Looks up the Material sheet container; the non-null assertion throws if the layout
            // lacks it.
            val bottomSheet = window.decorView.findViewById<View>(R.id.design_bottom_sheet)!!

            val layoutParams = bottomSheet.layoutParams as ViewGroup.LayoutParams
            // MATCH_PARENT makes the sheet fill the window height instead of wrapping its content.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams

            val sheetBehavior = BottomSheetBehavior.from(bottomSheet)

            sheetBehavior.skipCollapsed = true
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

            val screenHeight = displayMetrics.heightPixels


            // The peek height is 75% of the screen height, e.g. 2000 px gives 1500; if the
            // activity is gone, the metrics stay 0 and so does the peek height.
            sheetBehavior.peekHeight = (screenHeight * 0.75).toInt()

            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With dragging off and the sheet forced to expanded, it can only be closed through
            // the close button or back.
            sheetBehavior.isDraggable = false
        }

        bottomSheetDialog.dismissWithAnimation = true
        // Back key shows the survey instead of closing, when the chatbot allows it
        bottomSheetDialog.setOnKeyListener { _, keyCode, _ ->
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                if (chatbotFragment?.enableSurveyDialog() == true) {
                    chatbotFragment?.showDefaultSurvey()
                    return@setOnKeyListener true
                }
            }
            // Other keys, and back when no survey is allowed, return false so the dialog handles
            // them normally.
            false
        }
        return bottomSheetDialog
    }


    companion object {

        /**
         * 60 * 60 * 1000 * 24 = 86,400,000 ms, one day; this fits in Int before widening to Long.
         */
        private const val CHATBOT_SURVEY_INTERVAL: Long = 60 * 60 * 1000 * 24
        private const val WELCOME_TEXT: String =
            "Hi, I'm Dr. Buzzy your friendly bug expert.Ask me anything about bugs or browse the frequently asked questions below for inspiration"

        fun open(fragmentManager: FragmentManager, commonName: String?) {
            // Any exception from show, such as FragmentManager rejecting a show after state is
            // saved, is swallowed here; the stack trace is logged only in debug mode.
            try {
                ResultChatbotBottomSheetDialogFragment().apply {
                    this.commonName = commonName
                }.show(fragmentManager, "ResultChatbotBottomSheetDialogFragment")
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }
    }
}
