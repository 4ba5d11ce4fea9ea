package com.zaldanor.android.chatbot2.chatbot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evlavan.generatedAPI.kotlinAPI.aichat.GetBiteAnswerMessage
import com.evlavan.generatedAPI.kotlinAPI.aichat.GetRelatedQuestionMessage
import com.evlavan.generatedAPI.kotlinAPI.aichat.QuestionAndAnswer
import com.zaldanor.android.chatbot2.config.ChatBotChatConfig
import com.zaldanor.android.chatbot2.entity.ChatbotRelatedQuestionsEntity
import com.zaldanor.android.chatbot2.entity.ChatbotTextEntity
import com.zaldanor.base.server.ServerConnector
import com.zaldanor.generatedAPI.kotlinAPI.chatbot.AddMessageParam

/**
 * A chat with the app server's bot. Its messages are the list the chat shows; a question goes to the server with
 * the session's earlier questions and answers, its answer is added, then the questions related to both.
 */
class NormalChatBot {
    private val sessionCreated = MutableLiveData<Long>()
    val onSessionCreatedLiveData: LiveData<Long> = sessionCreated

    private val messages = MutableLiveData<List<Any>>(emptyList())
    val messagesLiveData: LiveData<List<Any>> = messages

    /** The bot's messages recorded for the session (the greeting). */
    val appServerMessages = mutableListOf<AddMessageParam>()

    private val history = mutableListOf<QuestionAndAnswer>()
    private var sessionId: Long? = null
    var chatConfig: ChatBotChatConfig? = null

    /** True while a question waits for its answer. */
    var waiting = false
        private set

    /** The number of questions answered in this chat. */
    val answeredCount: Int
        get() = history.size

    /** Shows a message drawn by one of the ui config's views. */
    fun sendCustomMsg(entity: Any) = add(entity)

    /** Records the bot's messages for the session; with needReply the last one's text is asked as a question. */
    fun sendAppServerMessage(params: MutableList<AddMessageParam>, needReply: Boolean) {
        appServerMessages.addAll(params)
        // Only the last message's text is asked, and it is not shown as a user text.
        if (needReply) params.lastOrNull()?.messageContent?.text?.let { sendGptMsg(it, null, false) }
    }

    /**
     * Asks the server the question (shown in the list when showInList) with the session's history; an insect named in
     * the config's extra fields (the identified one) opens that history. The session starts with the first question.
     */
    fun sendGptMsg(question: String, imageUrl: String?, showInList: Boolean) {
        // A blank question, or one sent while another waits, is dropped. This keeps one request in
        // flight, so history stays in question order.
        if (question.isBlank() || waiting) return
        if (showInList) add(ChatbotTextEntity(question, true))
        // The session id is the time of the first question. It is made once and announced on
        // onSessionCreatedLiveData.
        val session = sessionId ?: System.currentTimeMillis().also {
            sessionId = it
            sessionCreated.value = it
        }
        // This entry is rebuilt for every question and put before the history, never stored in it,
        // so answeredCount counts only real answers. With a name and two answers, the server gets
        // three entries.
        val identified = chatConfig?.extraFields?.get("commonName")?.let { name ->
            listOf(QuestionAndAnswer().apply { this.question = IDENTIFIED_QUESTION; this.answer = mutableListOf(name) })
        }.orEmpty()
        // Cleared on both success and error; otherwise every later question would be dropped.
        waiting = true
        ServerConnector.appServer.observe(GetBiteAnswerMessage(session.toString(), identified + history, question))
            .subscribe({ answered ->
                waiting = false
                add(ChatbotTextEntity(answered.answer, false))
                history.add(QuestionAndAnswer().apply {
                    this.question = question
                    this.answer = mutableListOf(answered.answer)
                })
                // Asked only after the answer is added, so the related questions follow it in the
                // list.
                requestRelatedQuestions(question, answered.answer)
            }, {
                waiting = false
                add(ChatbotTextEntity(ERROR_TEXT, false))
            })
    }

    private fun requestRelatedQuestions(question: String, answer: String) {
        // Without a config there is no language or country, so no related questions are asked.
        val config = chatConfig ?: return
        ServerConnector.appServer.observe(GetRelatedQuestionMessage(config.languageCode, config.countryCode, question, answer))
            .subscribe({ related ->
                if (related.relatedQuestions.isNotEmpty()) add(ChatbotRelatedQuestionsEntity(related.relatedQuestions))
            }, {})
    }

    private fun add(entity: Any) {
        // A new list every time, so observers get a new value holding the whole chat.
        messages.value = messages.value.orEmpty() + entity
    }

    companion object {
        const val IDENTIFIED_QUESTION = "Which insect did I identify?"
        const val ERROR_TEXT = "Sorry, I can't answer right now. Please try again."
    }
}
