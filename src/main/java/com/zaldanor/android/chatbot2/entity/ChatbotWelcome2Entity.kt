package com.zaldanor.android.chatbot2.entity

/** The bot's greeting, shown by WelcomeView2. */
class ChatbotWelcome2Entity(val text: String) {
    /**
     * False unless the caller sets it.
     */
    var showAvatar: Boolean = false
}
