/*
 * Builds a chatbot screen. UI, survey and chat configs go with a NormalChatBot to ChatbotLauncher,
 * and the fragment it returns is placed in R.id.fragment_fl. A welcome message is then pushed into
 * the chat. If the launching intent carried a question, that question is sent after it. The
 * session id the chatbot emits is kept in sessionId.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldanor.android.chatbot2.ChatbotLauncher
import com.zaldanor.android.chatbot2.adapterviews.WelcomeView2
import com.zaldanor.android.chatbot2.chatbot.NormalChatBot
import com.zaldanor.android.chatbot2.config.ChatBotChatConfig
import com.zaldanor.android.chatbot2.config.ChatbotSurveyConfig
import com.zaldanor.android.chatbot2.config.ChatbotUiConfig
import com.zaldanor.android.chatbot2.entity.ChatbotWelcome2Entity
import com.zaldanor.android.ui.base.BaseActivity
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.MessageFrom
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.MessageType
import com.zaldanor.generatedAPI.kotlinAPI.chatbot.AddMessageParam
import com.zaldanor.generatedAPI.kotlinAPI.chatbot.MessageContent

class FunbugsChatbotActivity : BaseActivity() {
    private val chatbot = NormalChatBot()
    private var questionMessage: String? = null
    /**
     * Starts at 0 and is overwritten each time onSessionCreatedLiveData emits.
     */
    private var sessionId = 0L

    override fun getLayoutId(): Int {
        return R.layout.activity_normal_chatbot
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Null when the extra is absent or open was given null, and the question step at the end
        // of initChatbot is then skipped.
        questionMessage = intent.getStringExtra("questionMessage")
        initChatbot()
    }

    private fun initChatbot() {
        val chatbotUiConfig = ChatbotUiConfig(R.drawable.icon_result_chatbot_send).apply {
            editHint = "Ask me anything"
            title = "Dr.Buzzy Help"
            chatbotAvatar = R.drawable.icon_chatbot
            selectedColor = resources.getColor(R.color.colorAccent)
            views.add(WelcomeView2())
        }

        // Uses CHATBOT_SURVEY_INTERVAL, which is one day, and the accent colour.
        val chatbotSurveyConfig =
            ChatbotSurveyConfig(true, CHATBOT_SURVEY_INTERVAL, R.color.colorAccent)

        val chatbotChatConfig =
            ChatBotChatConfig(
                "funbugs",
                AppViewModel.instance.languageCode,
                AppViewModel.instance.countryCode
            ).apply {
                sessionType = "common"
            }

        // LiveData.observe ties this observer to the activity's lifecycle, so updates stop once
        // the activity is destroyed.
        chatbot.onSessionCreatedLiveData.observe(this) {
            sessionId = it
        }

        val fragment = ChatbotLauncher.getChatbotFragment(
            chatbot,
            chatbotChatConfig,
            chatbotUiConfig,
            chatbotSurveyConfig
        )
        // replace drops any fragment already in the container. commitAllowingStateLoss does not
        // throw if state was already saved, but then this transaction can be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_fl, fragment)
            .commitAllowingStateLoss()

        chatbot.sendCustomMsg(
            ChatbotWelcome2Entity(WELCOME_TEXT).apply {
                showAvatar = true
            }
        )
        // The same WELCOME_TEXT goes out again as a TEXT message from CHAT_BOT. sessionId is
        // whatever the field holds when this param is built.
        chatbot.sendAppServerMessage(
            mutableListOf(
                AddMessageParam().apply {
                    this.sessionId = this@FunbugsChatbotActivity.sessionId
                    this.from = MessageFrom.CHAT_BOT
                    this.messageContent = MessageContent().apply {
                        this.text = WELCOME_TEXT
                        this.messageType = MessageType.TEXT
                    }
                }
            ), false
        )

        questionMessage?.run {
            chatbot.sendGptMsg(this, null, true)
        }
    }


    override fun getLogPageName(): String = "funbugschatbot"

    companion object {
        /**
         * 24 × 3600 × 1000 = 86,400,000, which is one day in milliseconds.
         */
        private const val CHATBOT_SURVEY_INTERVAL = 24 * 3600 * 1000L
        private const val WELCOME_TEXT =
            "Hi, I'm Dr. Buzzy your friendly bug expert.Ask me anything about bugs or browse the frequently asked questions below for inspiration"

        /**
         * With a null questionMessage the screen opens with only the welcome message.
         */
        fun open(context: Context, questionMessage: String?) {
            val intent = Intent(context, FunbugsChatbotActivity::class.java)
            intent.putExtra("questionMessage", questionMessage)
            context.startActivity(intent)
        }

    }
}
