package com.zaldanor.component.generatedAPI.kotlinAPI

/**
 * Result codes of the server, as found in a purchase's or restore's "result".
 */
enum class ErrorCodes(val value: Int, val title: String) {
    /**
     * 成功
     */
    SUCCESS(1, ""),

    /**
     * The purchase being restored belongs to another user.
     */
    TRANSACTION_BELONG_TO_OTHER_USER(3001, ""),
    /**
     * Values are compared with the server's "result"; for example, 3001 means
     * TRANSACTION_BELONG_TO_OTHER_USER.
     */
    ;
}
