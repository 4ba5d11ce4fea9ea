/*
 * Inflates its layout and hands setup to doCreateView once the view exists. Events are posted with
 * an empty bundle when no params are given.
 */
package com.zaldanor.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldanor.android.core.route.analysis.LogEventRequest

/**
 * A bottom sheet with the layout of getLayoutId(); doCreateView builds on it.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    abstract val logPageName: String?

    abstract fun getLayoutId(): Int

    abstract fun doCreateView(savedInstanceState: Bundle?)

    /**
     * The view is not attached here; the fragment machinery adds it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses run after the view is created, so they can look up its children.
        doCreateView(savedInstanceState)
    }

    fun logEvent(event: String, params: Bundle? = null) {
        LogEventRequest(event, params ?: Bundle()).post()
    }
}
