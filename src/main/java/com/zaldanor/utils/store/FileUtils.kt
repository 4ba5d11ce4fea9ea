package com.zaldanor.utils.store

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import com.zaldanor.android.core.app.AppContext

object FileUtils {

    /** The file path of a file or media-store uri; null when the provider gives none. */
    @JvmStatic
    fun getFilePath(uri: Uri?): String? {
        uri ?: return null
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        return AppContext.peekContext().contentResolver
            .query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
    }
}
