package com.zaldanor.android.chatbot2.config

/**
 * The survey asked when the user leaves a chat: whether it is on, the least time between two surveys (ms), and the
 * colour of its chosen answer.
 */
class ChatbotSurveyConfig(val enable: Boolean, val interval: Long, val selectedColor: Int)
