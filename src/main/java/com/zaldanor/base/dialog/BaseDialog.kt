package com.zaldanor.base.dialog

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.zaldanor.android.core.route.analysis.LogEventRequest

/**
 * The app's dialog fragment: subclasses build their own view.
 */
abstract class BaseDialog : DialogFragment() {

    fun logEvent(event: String, params: Bundle? = null) {
        // A null params is sent as an empty Bundle.
        LogEventRequest(event, params ?: Bundle()).post()
    }
}
