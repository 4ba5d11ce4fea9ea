/*
 * Holds a fixed mapping from ProductType to store SKU and reads it both ways: getSku and getSkus
 * read it forward, and getProductType scans for entries whose SKU equals the input. Types not in
 * the map, such as Year, give null from getSku, and null, empty or unknown SKUs give
 * ProductType.None.
 */
package com.zaldanor.android.picturexx.payment.util

import com.zaldanor.android.picturexx.payment.billing.ProductType

object BillingUtil {

    val productTypeSkuMap: Map<ProductType, String> = mapOf(
        ProductType.Year19 to "sub_yearly",

        ProductType.Year19_7DT to "sub_yearly_7dt",

        ProductType.Year19_8DT to "insect_sub_yearly_7dt",

        ProductType.Month to "sub_month",

        ProductType.Week to "sub_week",
    ).filter { it.value.isNotEmpty() }

    fun getProductType(sku: String?): ProductType {
        if (sku.isNullOrEmpty()) {
            return ProductType.None
        }
        val typeMap = productTypeSkuMap.filter { it.value == sku }
        // filter keeps map insertion order, so if two types shared a SKU the one declared first
        // would win; for example, "sub_week" gives Week.
        return typeMap.keys.firstOrNull() ?: ProductType.None
    }

    fun getSku(productType: ProductType): String? {
        return productTypeSkuMap[productType]
    }

    fun getSkus(): List<String> {
        return productTypeSkuMap.values.toList()
    }
}
