/*
 * Renders the welcome entity into its item layout, with the entity's text in the text view and the
 * given avatar resource in the image view.
 */
package com.zaldanor.android.chatbot2.adapterviews

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zaldanor.android.chatbot2.R
import com.zaldanor.android.chatbot2.entity.ChatbotWelcome2Entity

/** The greeting card, with the bot's avatar when the entity asks for it. */
class WelcomeView2 : BaseChatbotView<ChatbotWelcome2Entity>(ChatbotWelcome2Entity::class.java) {
    override fun getLayoutId(): Int = R.layout.chatbot2_item_welcome

    override fun render(view: View, entity: ChatbotWelcome2Entity, avatar: Int) {
        view.findViewById<TextView>(R.id.chatbot2_tv_welcome).text = entity.text
        view.findViewById<ImageView>(R.id.chatbot2_iv_avatar).apply {
            // The avatar image is set even when hidden; with showAvatar false the view becomes
            // GONE and takes up no space.
            visibility = if (entity.showAvatar) View.VISIBLE else View.GONE
            setImageResource(avatar)
        }
    }
}
