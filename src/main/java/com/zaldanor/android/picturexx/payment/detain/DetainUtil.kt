/*
 * Gates the retention offer on a persisted show counter and the user's VIP history.
 * recordRetainShow increments the counter, so the offer is allowed at most until the first
 * recorded show.
 */
package com.zaldanor.android.picturexx.payment.detain

import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.base.viewmodel.AppViewModel

object DetainUtil {
    fun canShowRetain(): Boolean {
        val isVipInHistory = AppViewModel.instance.additionalData?.isVipInHistory == true

        // A null stored value counts as 0.
        val showRefundCount: Int = PersistData.getCompat("convert_retain_count", 0) ?: 0

        // For example, a count of 1, or any past VIP status, returns false.
        return showRefundCount == 0 && !isVipInHistory
    }

    fun recordRetainShow() {
        PersistData["convert_retain_count"] =
            (PersistData.getCompat("convert_retain_count", 0) ?: 0) + 1
    }
}
