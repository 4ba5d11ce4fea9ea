/*
 * A bottom menu bar with four selectable tabs and a camera button, inflated from
 * widget_common_menu_bar through data binding. Every button goes to one shared click listener. For
 * a tab, it marks the tab selected if it wasn't already, then reports the menu constant to the
 * OnClickView callback; the camera button reports but is never selected. onClick simulates a tap
 * by constant, while showMenu changes only the highlight and does not notify. setOnClickView must
 * be called before any tap, because the listener dereferences the callback with !!.
 */
package com.zaldanor.android.picturexx.splash.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.WidgetCommonMenuBarBinding

class CommonMenuBar : ConstraintLayout {
    /**
     * These are the values passed to onMenuClick. MENU_CAMERA is 4, out of sequence, and showMenu
     * ignores it.
     */
    companion object {
        const val MENU_0 = 0
        const val MENU_1 = 1
        const val MENU_CAMERA = 4
        const val MENU_2 = 2
        const val MENU_3 = 3
    }

    private var mOnClickView: OnClickView? = null
    private lateinit var mMenuBarBinding: WidgetCommonMenuBarBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        init(context)
    }

    /**
     * Property initializers run after the super call and before each secondary constructor body,
     * so this listener already exists when init attaches it.
     */
    private val menuClickListener = OnClickListener { v ->
        shakeCamera()
        when (v.id) {
            R.id.tab0 -> {
                // Tapping an already selected tab skips re-selection but still notifies the
                // callback; tapping tab1 twice gives two onMenuClick(MENU_1) calls.
                if (!mMenuBarBinding.tab0.isSelected) {
                    showMenu(MENU_0)
                }
                mOnClickView!!.onMenuClick(MENU_0)
            }

            R.id.tab1 -> {
                if (!mMenuBarBinding.tab1.isSelected) {
                    showMenu(MENU_1)
                }
                mOnClickView!!.onMenuClick(MENU_1)
            }

            R.id.camera -> {
                mOnClickView!!.onMenuClick(MENU_CAMERA)
            }

            R.id.tab2 -> {
                if (!mMenuBarBinding.tab2.isSelected) {
                    showMenu(MENU_2)
                }
                mOnClickView!!.onMenuClick(MENU_2)
            }

            R.id.tab3 -> {
                if (!mMenuBarBinding.tab3.isSelected) {
                    showMenu(MENU_3)
                }
                mOnClickView!!.onMenuClick(MENU_3)
            }
        }
    }

    private fun init(context: Context?) {
        // With attachToRoot false, the binding root is returned unattached and added explicitly
        // below.
        mMenuBarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_common_menu_bar,
            this,
            false
        )
        this.addView(mMenuBarBinding.root)
        initEvents()
    }

    private fun initEvents() {
        mMenuBarBinding.tab0.setOnClickListener(menuClickListener)
        mMenuBarBinding.tab1.setOnClickListener(menuClickListener)
        mMenuBarBinding.camera.setOnClickListener(menuClickListener)
        mMenuBarBinding.tab2.setOnClickListener(menuClickListener)
        mMenuBarBinding.tab3.setOnClickListener(menuClickListener)
    }

    /**
     * Type values that match no constant are ignored.
     */
    fun onClick(type: Int) {
        when (type) {
            MENU_0 -> menuClickListener.onClick(mMenuBarBinding.tab0)
            MENU_1 -> menuClickListener.onClick(mMenuBarBinding.tab1)
            MENU_2 -> menuClickListener.onClick(mMenuBarBinding.tab2)
            MENU_3 -> menuClickListener.onClick(mMenuBarBinding.tab3)
            MENU_CAMERA -> menuClickListener.onClick(mMenuBarBinding.camera)
        }
    }

    fun selectNone() {
        mMenuBarBinding.tab0.isSelected = false
        mMenuBarBinding.tab1.isSelected = false
        mMenuBarBinding.tab2.isSelected = false
        mMenuBarBinding.tab3.isSelected = false
        mMenuBarBinding.camera.isSelected = false
    }

    interface OnClickView {
        fun onMenuClick(menu: Int)
    }

    fun setOnClickView(mOnClickView: OnClickView?) {
        this.mOnClickView = mOnClickView
    }

    /**
     * Clearing all selections first keeps at most one tab selected. MENU_CAMERA or an unknown
     * value leaves none selected.
     */
    fun showMenu(type: Int) {
        selectNone()
        when (type) {
            MENU_0 -> mMenuBarBinding.tab0.isSelected = true
            MENU_1 -> mMenuBarBinding.tab1.isSelected = true
            MENU_2 -> mMenuBarBinding.tab2.isSelected = true
            MENU_3 -> mMenuBarBinding.tab3.isSelected = true
        }
    }

    /**
     * Empty body; it is called on every tap before the tap is dispatched.
     */
    fun shakeCamera() {}
}
