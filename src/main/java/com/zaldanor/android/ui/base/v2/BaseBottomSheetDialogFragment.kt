/*
 * A bottom sheet built on view binding. The subclass creates the binding in onCreateView, and its
 * root becomes the view. doCreateView then runs with the binding set. Events are posted with an
 * empty bundle when params are null.
 */
package com.zaldanor.android.ui.base.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldanor.android.core.route.analysis.LogEventRequest

/**
 * A bottom sheet whose view is the binding of getViewBinding; doCreateView builds on it.
 */
abstract class BaseBottomSheetDialogFragment<B : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * The binding is set in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    abstract val logPageName: String?

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun doCreateView(savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new binding replaces the old one each time the view is created.
        binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is ready by this point, so doCreateView can use it.
        doCreateView(savedInstanceState)
    }

    fun logEvent(event: String, params: Bundle? = null) {
        // Null params are replaced with an empty bundle.
        LogEventRequest(event, params ?: Bundle()).post()
    }
}
