package com.zaldanor.android.chatbot2.entity

/** A text of the chat: the user's question or the bot's answer (fromUser false). */
class ChatbotTextEntity(val text: String, val fromUser: Boolean)
