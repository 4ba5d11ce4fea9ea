/*
 * Builds the chat page by giving the same chat config to both the chatbot and a new
 * ChatbotFragment, along with the UI and survey configs, so the bot and its page share one config.
 */
package com.zaldanor.android.chatbot2

import com.zaldanor.android.chatbot2.chatbot.NormalChatBot
import com.zaldanor.android.chatbot2.config.ChatBotChatConfig
import com.zaldanor.android.chatbot2.config.ChatbotSurveyConfig
import com.zaldanor.android.chatbot2.config.ChatbotUiConfig
import com.zaldanor.android.chatbot2.views.ChatbotFragment

/** Makes the chat's page for a chatbot and its configs. */
object ChatbotLauncher {
    fun getChatbotFragment(
        chatbot: NormalChatBot,
        chatConfig: ChatBotChatConfig,
        uiConfig: ChatbotUiConfig,
        surveyConfig: ChatbotSurveyConfig
    ): ChatbotFragment {
        chatbot.chatConfig = chatConfig
        return ChatbotFragment().apply {
            this.chatbot = chatbot
            this.chatConfig = chatConfig
            this.uiConfig = uiConfig
            this.surveyConfig = surveyConfig
        }
    }
}
