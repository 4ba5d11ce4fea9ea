package com.zaldanor.android.chatbot2.config;

import com.zaldanor.android.chatbot2.adapterviews.BaseChatbotView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * How the chat looks: the send button's icon, the input's hint, the title and tool bar, the bot's avatar, the colour
 * of chosen things, the views drawing custom messages, and who handles back.
 */
public class ChatbotUiConfig {
    /**
     * Only the send icon is fixed at construction. The other fields are set afterwards and stay
     * null or 0 until then.
     */
    private final int sendIcon;
    private String editHint;
    private String title;
    private int chatbotAvatar;
    private int selectedColor;
    /**
     * The tool bar shows unless turned off.
     */
    private boolean visibleToolBar = true;
    /**
     * A message that is not a text or related questions is drawn by the first view whose
     * entityClass matches it. One must match, or the chat throws.
     */
    private final List<BaseChatbotView<?>> views = new ArrayList<>();
    private OnBackPressListener onBackPressListener;

    public ChatbotUiConfig(int sendIcon) {
        this.sendIcon = sendIcon;
    }

    /** Answers a back press in the chat; method is the chat's own back handling. True: the press is consumed. */
    public interface OnBackPressListener {
        /**
         * Return true to handle the press, calling method if the chat should still leave. False,
         * or no listener, makes the chat leave itself.
         */
        boolean onBackPress(Function0<Unit> method);
    }

    public int getSendIcon() {
        return sendIcon;
    }

    public String getEditHint() {
        return editHint;
    }

    public void setEditHint(String editHint) {
        this.editHint = editHint;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getChatbotAvatar() {
        return chatbotAvatar;
    }

    public void setChatbotAvatar(int chatbotAvatar) {
        this.chatbotAvatar = chatbotAvatar;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public boolean isVisibleToolBar() {
        return visibleToolBar;
    }

    public void setVisibleToolBar(boolean visibleToolBar) {
        this.visibleToolBar = visibleToolBar;
    }

    /**
     * The list itself is returned, so views are added through it.
     */
    public List<BaseChatbotView<?>> getViews() {
        return views;
    }

    public OnBackPressListener getOnBackPressListener() {
        return onBackPressListener;
    }

    public void setOnBackPressListener(OnBackPressListener onBackPressListener) {
        this.onBackPressListener = onBackPressListener;
    }
}
