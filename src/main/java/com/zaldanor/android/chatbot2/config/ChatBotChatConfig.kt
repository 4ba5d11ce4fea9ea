package com.zaldanor.android.chatbot2.config

import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode

/**
 * What a chat is about: the page it is logged under, the user's language and country, the kind of session, and
 * extra fields that the questions carry (the identified insect's name).
 */
class ChatBotChatConfig(val pageName: String?, val languageCode: LanguageCode, val countryCode: String) {
    /**
     * Stays "common" unless the caller sets it.
     */
    var sessionType: String = "common"
    /**
     * A non-null "commonName" here makes every question's history start with the identified
     * insect.
     */
    var extraFields: MutableMap<String, String?> = mutableMapOf()
}
