package com.zaldanor.base.utils

import android.os.Bundle
import android.util.Log

object DialogUtil {

    /** Analytics events go to the app's log. */
    fun logEvent(eventName: String, params: Bundle?) {
        // A null params is logged as the text "null".
        Log.i("LogEvent", "$eventName $params")
    }
}
