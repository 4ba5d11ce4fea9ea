package com.zaldanor.android.picturexx

/**
 * One plan of SkuString's catalogue: its SKU, whether it starts with a free trial, the trial's days and its period
 * (0 - week, 1 - month, 2 - year).
 */
data class BillingSkuData(
    val sku: String,
    val isTrial: Boolean,
    val trialDays: Int,
    val skuType: Int,
)
