/*
 * Reads A/B-test variables by key and turns them into values callers can use: a random show
 * decision for a dialog, a group string, a page id, a sample id and integer survey rates. Most
 * readers get an AbtestingVariable through AbtestUtils. They fall back to false, "", null or 0
 * when the variable is missing or does not parse. getConversionPageId instead asks
 * AbtestGetVariableRequest and, when that gives nothing, falls back to app config.
 */
package com.zaldanor.base.utils

import com.zaldanor.abtesting.generatedAPI.kotlinAPI.config.AbtestingVariable
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.abtest.AbtestGetVariableRequest

import kotlin.random.Random

import com.zaldanor.abtest.utils.AbtestUtils

object AbTestUtil {


    private fun getABConfig(key: String): AbtestingVariable? {
        return AbtestUtils.getAbtestingVariable(key)
    }

    //01. ab测试 - 弹窗 variable为随机概率
    fun canQuestionnaireDialogShow(): Boolean {
        val abConfig = getABConfig("survey_questionnaire_rate")
        var result = false
        try {
            // A missing variable returns false at once, and non-numeric text throws and is caught
            // below. With a rate of "0.3", Random.nextDouble() in [0,1) gives true on about 30% of
            // calls; a rate of 1 or more always gives true.
            val dialogShowRate = abConfig?.variable?.toDouble() ?: return false

            if (Random.nextDouble() < dialogShowRate) {
                result = true
            }

        } catch (e: Exception) {

            result = false

        }

        return result
    }

    //02. ab测试 - 对照页分组
    fun getConversionPageGroup(): String {
        val abConfig = getABConfig("conversion_page")
        return try {
            abConfig?.variableData ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    //03获取对照页ID 为空或为0时读取默认配置
    fun getConversionPageId(): Int {
        val pageId = AbtestGetVariableRequest("conversion_page").toResult()
        // Both null and 0 count as unset.
        return if (pageId != null && pageId != 0) {
            pageId
        } else {
            val value = AppContext.getConfig("BUI_DEFAULT_MEMO")
            val value1 = AppContext.getConfig("BUI_DEFAULT_MEMO_INDEX")
            (value + value1).toInt()
        }
    }

    fun getSampleId(): String? {
        val abConfig = getABConfig("sample_identify_uid")
        return try {
            abConfig?.variable
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The "First" readers use the variable field, while the matching "NoFirst" readers use
     * variableData of the same key.
     */
    fun surveyNoVipFirst(): Int {
        val abConfig = getABConfig("survey_rate")
        return try {
            abConfig?.variable?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }


    fun surveyVipFirst(): Int {
        val abConfig = getABConfig("vip_survey_rate")
        return try {
            abConfig?.variable?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }


    fun surveyNOVipNoFirst(): Int {
        val abConfig = getABConfig("survey_rate")
        return try {
            abConfig?.variableData?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }


    fun surveyVipNoFirst(): Int {
        val abConfig = getABConfig("vip_survey_rate")
        return try {
            abConfig?.variableData?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }


    const val tag_conversion_page = "conversion_page"

}
