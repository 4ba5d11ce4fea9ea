/*
 * A TextWatcher that trims the edited text whenever a change makes it longer than maxLength, and
 * puts the cursor at the cut end.
 */
package com.zaldanor.base.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Cuts the text of [editText] back to [maxLength] characters.
 */
class MaxLengthWatcher(private val maxLength: Int, private val editText: EditText, context: Context?) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // Deleting here calls this watcher again, and that second pass finds length equal to
        // maxLength and stops. For example, with maxLength 5, pasting "abcdefg" leaves "abcde"
        // with the cursor at 5.
        if (s.length > maxLength) {
            s.delete(maxLength, s.length)
            editText.setSelection(maxLength)
        }
    }
}
