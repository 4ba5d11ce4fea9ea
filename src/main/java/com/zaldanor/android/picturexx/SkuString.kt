/*
 * Defines the product ids for the app's subscriptions and a private table that maps each id to a
 * BillingSkuData holding its trial flag, trial days and period type. The table is the source for
 * getTrialDays. isTrialSku instead decides from its own fixed list of four ids, not from the
 * table's trial flag. isFirstMonthDiscount matches one id exactly.
 */
package com.zaldanor.android.picturexx

object SkuString {
    const val INSECT_SUBS_YEARLY_WITH_ONE_MONTH_DISCOUNT = "sub_yearly_1mt"     //一个月折扣价格订阅
    /**
     * The table gives this id 30 trial days, but isFirstMonthDiscount compares only against the id
     * above, so it returns false for this one.
     */
    const val INSECT_SUBS_YEARLY_WITH_ONE_MONTH_DISCOUNT_2 = "sub_yearly_1mt_2"     //一个月折扣价格订阅

    const val SUBS_YEAR_19_99_29_99 = "insect_sub_yearly_19.99_29.99"
    const val SUBS_YEAR_19_WITH_7_DAYS_TRIAL_19_99_29_99 = "insect_sub_yearly_19.99_29.99_7dt" // 年订阅 7 天免费试用

    const val SUBS_YEAR_19_WITH_3_DAYS_TRIAL_19_99_29_99 = "insect_sub_yearly_19.99_29.99_3dt" // 年订阅 3 天免费试用

    const val SUBS_YEAR_19_WITH_7_DAYS_TRIAL = "sub_yearly_7dt"
    const val SUBS_MONTH = "sub_month"
    const val SUBS_WEEK = "sub_week"
    const val SUBS_YEAR_19 = "sub_yearly"

    /**
     * Each of these three constants holds its own name as its value.
     */
    const val insect_sub_month_2 = "insect_sub_month_2"
    const val insect_sub_yearly_7dt_2 = "insect_sub_yearly_7dt_2"
    const val insect_sub_week_3 = "insect_sub_week_3"

    // 参数：SKU、是否试用、试用天数、SKU的类型 0 - Week , 1 - Month , 2 - Year
    private val totalSkuList: Map<String, BillingSkuData> = mapOf(
        SUBS_YEAR_19 to BillingSkuData(SUBS_YEAR_19, false, 0, 2),
        SUBS_YEAR_19_99_29_99 to BillingSkuData(SUBS_YEAR_19_99_29_99, false, 0, 2),
        SUBS_YEAR_19_WITH_7_DAYS_TRIAL to BillingSkuData(SUBS_YEAR_19_WITH_7_DAYS_TRIAL, true, 7, 2),
        SUBS_YEAR_19_WITH_7_DAYS_TRIAL_19_99_29_99 to BillingSkuData(SUBS_YEAR_19_WITH_7_DAYS_TRIAL_19_99_29_99,
            true,
            7,
            2
        ),
        SUBS_YEAR_19_WITH_3_DAYS_TRIAL_19_99_29_99 to BillingSkuData(SUBS_YEAR_19_WITH_3_DAYS_TRIAL_19_99_29_99,
            true,
            3,
            2
        ),
        SUBS_MONTH to BillingSkuData(SUBS_MONTH, false, 0, 1),
        SUBS_WEEK to BillingSkuData(SUBS_WEEK, false, 0, 0),
        insect_sub_week_3 to BillingSkuData(insect_sub_week_3, false, 0, 0),
        insect_sub_yearly_7dt_2 to BillingSkuData(insect_sub_yearly_7dt_2, true, 7, 2),
        insect_sub_month_2 to BillingSkuData(insect_sub_month_2, false, 0, 1),
        INSECT_SUBS_YEARLY_WITH_ONE_MONTH_DISCOUNT to BillingSkuData(INSECT_SUBS_YEARLY_WITH_ONE_MONTH_DISCOUNT,
            true,
            30,
            2
        ),
        INSECT_SUBS_YEARLY_WITH_ONE_MONTH_DISCOUNT_2 to BillingSkuData(INSECT_SUBS_YEARLY_WITH_ONE_MONTH_DISCOUNT_2,
            true,
            30,
            2
        )
    )

    /**
     * A null or unlisted id falls to else and gives false. For example, "sub_yearly_1mt" gives
     * false here, even though the table marks it as a trial with 30 days.
     */
    fun isTrialSku(sku: String?): Boolean {
        return when (sku) {
            SUBS_YEAR_19_WITH_7_DAYS_TRIAL -> true
            SUBS_YEAR_19_WITH_7_DAYS_TRIAL_19_99_29_99 -> true
            SUBS_YEAR_19_WITH_3_DAYS_TRIAL_19_99_29_99 -> true
            insect_sub_yearly_7dt_2 -> true
            else -> false
        }
    }

    /**
     * This is the yearly id with a 7-day trial, so getTrialDays(retainSku) returns 7.
     */
    val retainSku = SUBS_YEAR_19_WITH_7_DAYS_TRIAL_19_99_29_99

    /**
     * Returns null for an id missing from the table and 0 for a non-trial entry such as
     * SUBS_MONTH. "sub_yearly_1mt" gives 30.
     */
    fun getTrialDays(sku: String): Int? {
        return totalSkuList[sku]?.trialDays
    }

    /**
     * The match is exact on the string, so "sub_yearly_1mt_2" returns false.
     */
    fun isFirstMonthDiscount(sku: String): Boolean {
        return sku == INSECT_SUBS_YEARLY_WITH_ONE_MONTH_DISCOUNT
    }
}
