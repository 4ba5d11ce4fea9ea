package com.zaldanor.utils.store

import com.zaldanor.android.core.app.AppContext

object PathUtils {

    /** The app's private data folder, /data/data/<package>. */
    fun getInternalAppDataPath(): String = AppContext.peekContext().applicationInfo.dataDir
}
