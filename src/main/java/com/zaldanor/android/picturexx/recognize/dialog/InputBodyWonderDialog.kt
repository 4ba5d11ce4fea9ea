/*
 * A bottom-sheet dialog for editing free text. It pre-fills an edit field with initContent, shows
 * a live character count, and hands the final text to an optional listener when the done button is
 * tapped. onCreateView inflates the binding, onViewCreated fills the field and wires the
 * listeners, and onResume moves focus into the field. The no-arg and one-arg constructors leave
 * the listener null, so tapping done then only logs the event.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.databinding.DialogBodyWonderInputLayoutBinding
import com.zaldanor.base.dialog.BaseBottomDialog

class InputBodyWonderDialog constructor(
    private val initContent: String,
    private val onInputBodyWonderListener: OnInputBodyWonderListener?
) : BaseBottomDialog() {

    constructor() : this("")

    constructor(initContent: String) : this(initContent, null)

    /**
     * Set in onCreateView, so onViewCreated, the listeners and onResume all depend on onCreateView
     * having run first.
     */
    private lateinit var binding: DialogBodyWonderInputLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBodyWonderInputLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.etContent.setText(initContent)
        initListener()
    }

    private fun initListener() {
        binding.ivClose.setSingleClickListener {
            logEvent("xxinput_close_click")
            dismiss()
        }
        binding.tvDone.setSingleClickListener {
            logEvent("xxinput_submit_click", logEventBundleOf("content" to binding.etContent.text.toString()))
            // Tapping done does not dismiss the dialog; the listener gets the dialog so it can
            // dismiss it after handling the text.
            onInputBodyWonderListener?.onDone(this, binding.etContent.text.toString())
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence counts as length 0 and is treated the same as an empty field.
                val length = s?.length ?: 0
                binding.tvTextLength.text = "$length/1000"
                // Empty text makes done unclickable and dims it to 0.6 alpha. For example, typing
                // "ab" shows "2/1000" and restores full alpha.
                binding.tvDone.isClickable = length > 0
                binding.tvDone.alpha = if (length > 0) 1f else .6f
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested on every resume, so returning to the dialog puts the cursor back in
        // the field.
        binding.etContent.requestFocus()
    }

    interface OnInputBodyWonderListener {
        fun onDone(dialog: BaseBottomDialog, content: String)
    }

    companion object {
        const val TAG = "__input_body_wonder_dialog__"

        @JvmStatic
        fun open(fragmentManager: FragmentManager?, initContent: String, onInputBodyWonderListener: OnInputBodyWonderListener) {
            // A null manager makes the call do nothing, with no dialog and no error.
            if (fragmentManager == null) return
            InputBodyWonderDialog(initContent, onInputBodyWonderListener).show(fragmentManager, TAG)
        }
    }
}
