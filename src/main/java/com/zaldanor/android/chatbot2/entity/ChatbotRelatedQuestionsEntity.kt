package com.zaldanor.android.chatbot2.entity

/** The questions offered after an answer; choosing one asks it. */
class ChatbotRelatedQuestionsEntity(val questions: List<String>)
