/*
 * Picks photos with MultiImageSelector, but only after storage permission is granted. The selector
 * gets camera visibility, count and listener first. Then it is set to single mode when maxNum is
 * 1, or to multi mode seeded with selectedImages otherwise, and started with request code 0.
 */
package com.zaldanor.imagepicker

import com.zaldanor.android.ui.base.RuntimePermissionActivity
import com.zaldanor.imagepicker.bean.ResultImage
import com.zaldanor.utils.permission.PermissionUtils
import com.zaldanor.utils.permission.callback.OnGetPermissionCallback

import java.util.ArrayList

object ImagePicker {

    fun pickPhoto(activity: RuntimePermissionActivity?, showCamera: Boolean, maxNum: Int, selectedImages: ArrayList<ResultImage>?, listener: MultiImageSelector.SelectorListener?) {
        // A null activity makes the call do nothing, not even a permission check.
        activity?.let {
            PermissionUtils.checkPermission(activity, PermissionUtils.STORAGE, object : OnGetPermissionCallback {
                override fun onGetPermission() {
                    val selector = MultiImageSelector.create()
                            .showCamera(showCamera)
                            .count(maxNum)
                            .listener(listener)
                    if (maxNum == 1) {
                        selector.single()
                    } else {
                        selector.multi().origin(selectedImages)
                    }
                    selector.start(activity, 0)
                }
            })
        }
    }
}
