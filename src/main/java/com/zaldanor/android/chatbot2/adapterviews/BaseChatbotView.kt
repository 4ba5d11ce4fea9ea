package com.zaldanor.android.chatbot2.adapterviews

import android.view.View

/**
 * Draws the chat's messages of one entity class from its own layout (added to ChatbotUiConfig.views).
 */
abstract class BaseChatbotView<T : Any>(val entityClass: Class<T>) {
    abstract fun getLayoutId(): Int

    abstract fun render(view: View, entity: T, avatar: Int)

    /**
     * The entity must be an instance of entityClass; another type fails with ClassCastException
     * once the subclass's render receives it.
     */
    @Suppress("UNCHECKED_CAST")
    fun renderAny(view: View, entity: Any, avatar: Int) = render(view, entity as T, avatar)
}
