/*
 * Connects a NormalChatBot to the screen. The host sets chatbot, chatConfig, uiConfig and
 * surveyConfig before the view is created. Typed questions and taps on related questions go to
 * sendGptMsg, and each list the bot posts to messagesLiveData replaces the adapter's items. The
 * toolbar arrow and the system back press both lead to onBack, which lets uiConfig's listener step
 * in before the survey is shown or the activity is finished. The time of the last survey is kept
 * in PersistData, so its interval holds across launches.
 */
package com.zaldanor.android.chatbot2.views

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldanor.android.chatbot2.LogEvents
import com.zaldanor.android.chatbot2.R
import com.zaldanor.android.chatbot2.chatbot.NormalChatBot
import com.zaldanor.android.chatbot2.config.ChatBotChatConfig
import com.zaldanor.android.chatbot2.config.ChatbotSurveyConfig
import com.zaldanor.android.chatbot2.config.ChatbotUiConfig
import com.zaldanor.android.chatbot2.entity.ChatbotRelatedQuestionsEntity
import com.zaldanor.android.chatbot2.entity.ChatbotTextEntity
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.utils.data.PersistData

/**
 * The chat: its messages, the input and the send button. The texts and related questions are drawn here, other
 * messages by the ui config's views. Leaving after a question may ask the survey, at most once per its interval.
 */
class ChatbotFragment : Fragment() {
    /**
     * These are set by the host before the view exists and are read from onViewCreated on; reading
     * one that was never set throws UninitializedPropertyAccessException.
     */
    lateinit var chatbot: NormalChatBot
    lateinit var chatConfig: ChatBotChatConfig
    lateinit var uiConfig: ChatbotUiConfig
    lateinit var surveyConfig: ChatbotSurveyConfig

    /**
     * Created once with the fragment and attached again to the list each time the view is created.
     */
    private val adapter = MessageAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.chatbot2_fragment_chatbot, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Toolbar>(R.id.chatbot2_toolbar).apply {
            // Hiding the tool bar also hides its back arrow; the system back press still reaches
            // onBack through the dispatcher callback below.
            visibility = if (uiConfig.isVisibleToolBar) View.VISIBLE else View.GONE
            title = uiConfig.title
            setNavigationIcon(R.drawable.arrow_back_black)
            setNavigationOnClickListener { onBack() }
        }
        view.findViewById<RecyclerView>(R.id.chatbot2_rv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ChatbotFragment.adapter
        }
        val input = view.findViewById<EditText>(R.id.chatbot2_et).apply { hint = uiConfig.editHint }
        view.findViewById<ImageView>(R.id.chatbot2_iv_send).apply {
            setImageResource(uiConfig.sendIcon)
            setOnClickListener {
                val text = input.text.toString().trim()
                // The waiting check here keeps the input from being cleared for a question that
                // sendGptMsg would drop, since sendGptMsg returns at once while an answer is
                // pending.
                if (text.isNotEmpty() && !chatbot.waiting) {
                    logEvent(LogEvents.chatbot_textsendout_click)
                    input.setText("")
                    chatbot.sendGptMsg(text, null, true)
                }
            }
        }
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. The bot posts a
        // new list for every message, so the adapter swaps in the whole list, redraws it and
        // scrolls to the newest entry.
        chatbot.messagesLiveData.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
            view.findViewById<RecyclerView>(R.id.chatbot2_rv).scrollToPosition(it.size - 1)
        }
        // Registered with viewLifecycleOwner, so the callback goes away with the view. It is
        // enabled from the start and takes every back press while the view is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBack()
        })
    }

    private fun onBack() {
        logEvent(LogEvents.chatbot_back_click)
        val leave = {
            if (enableSurveyDialog()) showDefaultSurvey() else requireActivity().finish()
        }
        // The listener receives leave as its method. A true return means it took the press and may
        // call leave later. A null listener or a false return both fail the != true test, so leave
        // runs at once.
        if (uiConfig.onBackPressListener?.onBackPress { leave() } != true) leave()
    }

    /** The survey is due when it is on, a question was answered, and the last one is an interval old. */
    fun enableSurveyDialog(): Boolean {
        // A survey never shown reads as 0, so it is due as soon as it is enabled and one question
        // has been answered. With an interval of 3_600_000 ms and a survey shown 1_000_000 ms ago,
        // 1_000_000 < 3_600_000, so the result is false and back finishes the activity.
        val last = PersistData.get(KEY_SURVEY_SHOWN_AT, 0L)
        return surveyConfig.enable && chatbot.answeredCount > 0 && System.currentTimeMillis() - last >= surveyConfig.interval
    }

    fun showDefaultSurvey() {
        logEvent(LogEvents.chatbot_leavesurvey_show)
        // The time is stored before the dialog opens, so the next check counts from this showing
        // whichever button is chosen; all three buttons only log events.
        PersistData.set(KEY_SURVEY_SHOWN_AT, System.currentTimeMillis())
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.chatbot2_survey_question)
            .setPositiveButton(R.string.chatbot2_survey_yes) { _, _ -> logEvent(LogEvents.chatbot_leavesurveysubmit_click) }
            .setNegativeButton(R.string.chatbot2_survey_no) { _, _ -> logEvent(LogEvents.chatbot_leavesurveysubmit_click) }
            .setNeutralButton(R.string.chatbot2_survey_close) { _, _ -> logEvent(LogEvents.chatbot_leavesurveyclose_click) }
            .show()
    }

    private fun logEvent(event: String) {
        // Every event sends the chat's pageName under "from".
        LogEventRequest(event, Bundle().apply { putString("from", chatConfig.pageName) }).post()
    }

    private inner class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<Any> = emptyList()

        override fun getItemCount() = items.size

        /**
         * The view type is a layout id, which onCreateViewHolder inflates directly. Questions and
         * answers get separate layouts depending on fromUser.
         */
        override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
            is ChatbotTextEntity -> if (item.fromUser) R.layout.chatbot2_item_question else R.layout.chatbot2_item_answer
            is ChatbotRelatedQuestionsEntity -> R.layout.chatbot2_item_related
            else -> customView(item).getLayoutId()
        }

        /**
         * Takes the first configured view whose entityClass accepts the item. An item with no
         * matching view makes first throw NoSuchElementException.
         */
        private fun customView(item: Any) = uiConfig.views.first { it.entityClass.isInstance(item) }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView
            when (val item = items[position]) {
                is ChatbotTextEntity -> view.findViewById<TextView>(R.id.chatbot2_tv_text).text = item.text
                is ChatbotRelatedQuestionsEntity -> view.findViewById<LinearLayout>(R.id.chatbot2_ll_related).apply {
                    // Holders are reused, so the question views of an earlier binding are removed
                    // before the new ones are added.
                    removeAllViews()
                    item.questions.forEach { question ->
                        addView(TextView(context).apply {
                            text = question
                            setTextColor(uiConfig.selectedColor)
                            // The padding values are in pixels.
                            setPadding(0, 12, 0, 12)
                            // A tapped related question is asked like a typed one and shown in the
                            // list; it is ignored while an answer is pending.
                            setOnClickListener { chatbot.sendGptMsg(question, null, true) }
                        })
                    }
                }
                else -> customView(item).renderAny(view, item, uiConfig.chatbotAvatar)
            }
        }
    }

    companion object {
        private const val KEY_SURVEY_SHOWN_AT = "chatbot2_survey_shown_at"
    }
}
