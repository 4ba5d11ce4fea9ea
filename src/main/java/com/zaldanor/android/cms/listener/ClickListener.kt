/*
 * Generic callback that receives the clicked view and its data of type T.
 */
package com.zaldanor.android.cms.listener

import android.view.View

interface ClickListener<T> {
    fun onClick(view: View, data: T)
}
