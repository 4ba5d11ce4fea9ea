/*
 * Holds the chatbot's event names as string constants whose values equal their names. Names ending
 * in _show mark something being displayed, and names ending in _click mark a tap.
 */
package com.zaldanor.android.chatbot2

/**
 * Because these are const val, each value is inlined into the calling code at compile time, so
 * changing a value only alters what callers send once they are rebuilt.
 */
object LogEvents {
    // //Chatbot返回
    const val chatbot_back_click = "chatbot_back_click"
    // //文本消息
    const val chatbot_replytext_show = "chatbot_replytext_show"
    // //自定义消息（推荐打开工具）
    const val chatbot_replycustom_show = "chatbot_replycustom_show"
    // //消息因为不可抗力无法返回的错误消息
    const val chatbot_messageerror_click = "chatbot_messageerror_click"
    // //打开TextAnythingChatbot入口点击
    const val chatbot_textanything_click = "chatbot_textanything_click"
    // //退出Chatbot时有未完成内容界面弹出
    const val chatbot_leavesurvey_show = "chatbot_leavesurvey_show"
    // //退出Chatbot时有未完成内容界发报点击close
    const val chatbot_leavesurveyclose_click = "chatbot_leavesurveyclose_click"
    // //退出Chatbot时有未完成内容界面不再提示点击
    const val chatbot_leavesurveynoagain_click = "chatbot_leavesurveynoagain_click"
    // //退出Chatbot时有未完成内容界面提交点击
    const val chatbot_leavesurveysubmit_click = "chatbot_leavesurveysubmit_click"
    // //点击开启聊天
    const val chatbot_replysurvey_click = "chatbot_replysurvey_click"

    // //点击发送
    const val chatbot_textsendout_click = "chatbot_textsendout_click"
}
