/*
 * Shows a list of strings as numbered rows in a bottom sheet and reports which row the user taps.
 * newInstance stores the list and the selected string in the fragment arguments, and onCreate
 * reads them back. onCreateView then builds one text row per entry and highlights the selected
 * one. onStart sizes the sheet to the smaller of a thirteen-row height and 70% of the screen, and
 * shows a mask view when the rows overflow. A tap dismisses the sheet and passes the row's string
 * to listener.onSelect, and every dismissal also calls listener.onDismiss.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setRipple
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.DialogCmsMenuBinding
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.min

class CmsMenuDialog : BottomSheetDialogFragment() {
    companion object {
        private const val ARG_ITEMS = "arg_items"
        private const val ARG_CURRENT_ITEM = "arg_current_item"
        /**
         * bundleOf stores the list with putSerializable, so the List passed in must be a
         * Serializable implementation or bundleOf throws.
         */
        fun newInstance(items: List<String>, currentItem: String) = CmsMenuDialog().apply {
            arguments = bundleOf(
                ARG_ITEMS to items,
                ARG_CURRENT_ITEM to currentItem,
            )
        }
    }

    var listener: Listener? = null

    private lateinit var binding: DialogCmsMenuBinding

    private var items: List<String>? = null
    private var currentItem: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it is called here rather
        // than in onStart.
        setStyle(STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme)
        arguments?.let {
            @Suppress("UNCHECKED_CAST")
            items = it.getSerializable(ARG_ITEMS) as? List<String>
            currentItem = it.getString(ARG_CURRENT_ITEM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogCmsMenuBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        val hItem = ResUtils.getDimension(R.dimen.x40).toInt()
        val itemHeight = ResUtils.getDimension(R.dimen.x74).toInt()
        val textSize = ResUtils.getDimension(R.dimen.x32)
        // If the selected string appears more than once, this ends up holding the last matching
        // index.
        var currentItemPosition = 0
        items?.forEachIndexed { index, item ->
            context?.let { context ->
                val itemTextView = AppCompatTextView(context).apply {
                    layoutParams =
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight)
                    if (LocaleManager.getInstance().language == "ar") {
                        textDirection = View.TEXT_DIRECTION_RTL
                    }
                    gravity = Gravity.CENTER_VERTICAL
                    includeFontPadding = false
                    setPaddingRelative(hItem, 0, hItem, 0)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    setTextColor(
                        ResUtils.getColor(
                            if (item == currentItem) R.color.Theme else R.color.Grey
                        )
                    )
                    // The number is zero-padded below ten: index 0 gives "01. item", and index 9
                    // gives "10. item".
                    text = "${if (index < 9) "0" else ""}${index + 1}. $item"
                    this.setRipple()
                    // Dismissing the sheet also runs the onDismiss override, so one tap reaches
                    // both onSelect and onDismiss on the listener.
                    this.setSingleClickListener {
                        dismissAllowingStateLoss()
                        listener?.onSelect(item)
                    }
                    if (item == currentItem) {
                        currentItemPosition = index
                    }
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
                binding.llContainer.addView(itemTextView)
            }
        }
        // From index 11 on, the selected row may sit below the visible area. post waits until the
        // rows are laid out, and fullScroll then jumps to the end of the list, not to that exact
        // row.
        if (currentItemPosition >= 11) {
            binding.nsv.post {
                binding.nsv.fullScroll(View.FOCUS_DOWN)
            }
        }

        binding.vClose.setSingleClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            val activity = activity ?: return
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            wm.defaultDisplay.getSize(point)
            val sh = ViewUtils.getScreenHeight()
            val canUseHeight = sh * 0.7f
            // Only the first 13 rows count toward the height, plus an x72 allowance. With 20 items
            // this is 13 × x74 + x72, and h2 then caps that at 70% of the screen height.
            val finalHeight =
                ResUtils.getDimension(R.dimen.x74) * min(items?.size ?: 0, 13) + ResUtils.getDimension(
                    R.dimen.x72
                )
            val h2 = min(finalHeight, canUseHeight)
            // The mask appears when some rows can't fit. Its top margin of h2 − x80 places it x80
            // above the bottom edge of the visible sheet.
            if ((items?.size ?: 0) > 13 || finalHeight > canUseHeight) {
                val marginTop = ResUtils.getDimension(R.dimen.x80)
                (binding.vMask.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                    lp.topMargin = (h2 - marginTop).toInt()
                    binding.vMask.requestLayout()
                    binding.vMask.visibility = View.VISIBLE
                }
            }
            val behavior = (dialog as? BottomSheetDialog)?.apply {
                window?.let {
                    it.setGravity(Gravity.BOTTOM)
                    // This sets the Material sheet container and peekHeight to the same h2, so the
                    // sheet opens straight at that height with no partially expanded step.
                    it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { layout ->
                        val lp = layout.layoutParams
                        lp.height = h2.toInt()
                        layout.requestLayout()
                    }
                }
            }?.behavior
            behavior?.peekHeight = h2.toInt()
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    interface Listener {
        fun onDismiss()
        fun onSelect(menu: String)
    }
}
