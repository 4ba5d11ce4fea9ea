/*
 * Binds location rows to a title and subtitle. When setKeyword has stored a nonempty keyword,
 * matches in the title are colored through an HTML font tag.
 */
package com.zaldanor.android.picturexx.splash.adapter

import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.picturexx.splash.R

class ChooseLocationAdapter :
    BaseQuickAdapter<ChooseLocationItem, BaseViewHolder>(R.layout.item_choose_location) {

    /**
     * setKeyword only stores this value, so rows already bound keep their old look until they are
     * rebound.
     */
    private var keyword: String = ""

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    override fun convert(helper: BaseViewHolder, item: ChooseLocationItem) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        if (keyword.isNotEmpty()) {
            tvTitle.setHighlightFont(keyword, item.title, "#1DBF97")
        } else {
            tvTitle.text = item.title
        }
        helper.setText(R.id.tv_sub_title, item.subTitle)
    }

    // Wraps every case-insensitive match of regexStr in a colored font tag
    private fun TextView.setHighlightFont(regexStr: String, targetStr: String, colorStr: String) {
        // This is a literal, case-ignoring match that inserts regexStr itself: keyword "par" on
        // "Paris" gives "<font color='#1DBF97'>par</font>is", so the shown case changes.
        val sb = targetStr.replace(
            regexStr,
            "<font color='${colorStr}'>$regexStr</font>",
            true
        )
        text = Html.fromHtml(sb)
    }

}
