package com.zaldanor.base.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.StringRes
import com.zaldanor.android.core.route.agreement.OpenPrivacyPolicyPageRequest
import com.zaldanor.android.core.route.agreement.OpenTermsOfUsePageRequest
import com.zaldanor.base.R

/**
 * The policy text under a paywall: its "Terms of Use" and "Privacy Policy" open those pages, and it sits at the
 * bottom of the screen when the page is shorter than the screen.
 */
object PolicyViewUtil {

    fun setPrivacyStyleLong(textView: TextView, @StringRes text: Int) {
        textView.text = textView.context.getString(text)
        setPolicyClick(textView)
    }

    /** Makes the terms and privacy names in the view's own text open their pages. */
    fun setPolicyClick(textView: TextView) {
        // The text is rebuilt as a plain string, so any spans already in the view are dropped.
        val text = textView.text.toString()
        val spannable = SpannableString(text)
        link(spannable, text, textView.context.getString(R.string.vip_text_terms_of_use)) { OpenTermsOfUsePageRequest().post() }
        link(spannable, text, textView.context.getString(R.string.setting_text_privacy_policy)) { OpenPrivacyPolicyPageRequest().post() }
        textView.text = spannable
        // Without LinkMovementMethod the clickable spans would not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun link(spannable: SpannableString, text: String, name: String, open: () -> Unit) {
        // Only the first occurrence is linked. A name absent from the text is left plain.
        val start = text.indexOf(name)
        if (start < 0) return
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = open()
        }, start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Moves the policy view down by the room the scroll view's content leaves free. */
    fun setPolicyPosition(policyView: View, scrollView: ScrollView) {
        val content = scrollView.getChildAt(0) ?: return
        // Needs laid-out heights; before layout both are 0 and nothing moves. For example, a 2000
        // px scroll view with 1700 px of content moves the view down 300 px.
        val room = scrollView.height - content.height
        // Content taller than the scroll view leaves translationY as it was.
        if (room > 0) policyView.translationY = room.toFloat()
    }
}
