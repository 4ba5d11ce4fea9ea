/*
 * Binds each community Item into a list row: owner avatar, post image, nickname, upload date, a
 * like count, a vote section and a comment section. convert sets the fixed parts and then calls
 * convertPayloads with all three payload keys, so a full bind and a partial refresh draw those
 * sections with the same code. In convertPayloads, each PAYLOAD_ key found in the payload list
 * redraws only its own section. The vote and comment sections are cleared and rebuilt from freshly
 * inflated child rows, at most three of each.
 */
package com.zaldanor.android.picturexx.splash.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.base.widget.HeartView
import com.zaldanor.utils.app.ResUtils
import com.mirivex.generatedAPI.api.model.Item

class CommunityAdapter :BaseQuickAdapter<Item,BaseViewHolder>(R.layout.item_community){

    override fun convert(helper: BaseViewHolder, item: Item) {

        // A null vipInfo counts as not VIP; the same flag drives the highlight background here and
        // the golden leaf below.
        val isVip = item.owner.vipInfo?.isVip ?: false
        helper.setVisible(R.id.v_background,isVip)
        Glide.with(helper.getView<View>(R.id.iv_avatar))
                .load(item.owner.headImgUrl)
                .circleCrop()
                .into(helper.getView<View>(R.id.iv_avatar) as ImageView)
        // Uses the thumbnail when present and falls back to the full picture URL when thumbnail is
        // null.
        Glide.with(helper.getView<View>(R.id.item_image))
                .load(item.thumbnail ?: item.picUrl)
                .centerCrop()
                .into(helper.getView<View>(R.id.item_image) as ImageView)

        // The two iv_edit calls run in order, so the second decides: the icon shows when name is
        // null or empty, e.g. name "" gives true. Clicks on every listed child view go to the
        // adapter's child-click callback.
        helper.setGone(R.id.iv_golden_leaf,isVip)
                .setText(R.id.tv_nickname,item.owner.nickname)
                .setText(R.id.tv_upload_date,item.uploadDate.toLocaleString())
                .setVisible(R.id.iv_edit,false)
                .setVisible(R.id.iv_edit,item.name?.isEmpty()?:true)
                .addOnClickListener(R.id.item_image,R.id.top_container,R.id.more,R.id.iv_like,R.id.iv_comment,R.id.iv_share,R.id.iv_edit)

        // Passing all three keys makes a full bind draw the like, vote and comment sections
        // exactly as a partial refresh would.
        convertPayloads(helper,item, listOf(PAYLOAD_COLLECT, PAYLOAD_VOTE,PAYLOAD_COMMENT))
    }

    override fun convertPayloads(helper: BaseViewHolder, item: Item, payloads: List<Any?>) {
        with(helper.itemView) {

            if (payloads.contains(PAYLOAD_COLLECT)) {
                (findViewById<View>(R.id.iv_like) as HeartView).setIsLike(item.isCollected ?: false)
                // The bind throws here if the Item arrives with a null collectCount.
                val collectCount = item.collectCount!!
                (findViewById<View>(R.id.tv_like_count) as TextView).let {
                    // A count of 0 or less hides the label; 1 uses the singular string; 1500 shows
                    // "999+"; 42 uses the plural string with 42.
                    it.visibility = if (collectCount <= 0) View.GONE else View.VISIBLE
                    it.text =
                        if (collectCount == 1) ResUtils.getString(R.string.text_some_like, collectCount)
                        else if(collectCount > 999) ResUtils.getString(R.string.text_some_likes, "999+")
                        else ResUtils.getString(R.string.text_some_likes, collectCount)
                }
            }


            if (payloads.contains(PAYLOAD_VOTE)) {
                val itemSuggestions = item.itemSuggestions
                if(itemSuggestions.isNullOrEmpty()){
                    (findViewById<View>(R.id.ll_vote_section) as LinearLayout).visibility = View.GONE
                }else{
                    (findViewById<View>(R.id.ll_vote_section) as LinearLayout).visibility = View.VISIBLE

                    if(itemSuggestions.size > 1){
                        // Sorts the item's own list in place, so the model keeps the new order;
                        // votes 2, 9, 5, 1 become 9, 5, 2, 1.
                        itemSuggestions.sortByDescending { it.num }
                    }

                    (findViewById<View>(R.id.ll_vote_section) as LinearLayout).removeAllViews()
                    // Caps the rows at MAX_VOTE_NUM, so four suggestions show three and two show
                    // two.
                    val voteSize = if(itemSuggestions.size > MAX_VOTE_NUM) MAX_VOTE_NUM else itemSuggestions.size
                    for(index in 0 until voteSize){

                        val voteItem = itemSuggestions[index]
                        // Inflating with a null parent drops the XML root's layout params; addView
                        // then applies the LinearLayout's defaults.
                        val view = LayoutInflater.from((findViewById<View>(R.id.ll_vote_section) as LinearLayout).context).inflate(R.layout.item_community_vote,null)
                        (findViewById<View>(R.id.ll_vote_section) as LinearLayout).addView(view)
                        view.findViewById<TextView>(R.id.tv_name).text = voteItem.flowerName
                        view.findViewById<TextView>(R.id.tv_agree).text = ResUtils.getString(R.string.text_some_agreed, voteItem.num)

                    }
                }
            }

            if(payloads.contains(PAYLOAD_COMMENT)){

                val comments = item.comments
                if(comments.isNullOrEmpty()){
                    (findViewById<View>(R.id.ll_comment_section) as LinearLayout).visibility = View.GONE
                }else{
                    (findViewById<View>(R.id.ll_comment_section) as LinearLayout).visibility = View.VISIBLE


                    (findViewById<View>(R.id.ll_comment_section) as LinearLayout).removeAllViews()
                    // Comments are not sorted; the first MAX_COMMENT_NUM in list order are shown.
                    val commentSize = if(comments.size > MAX_COMMENT_NUM) MAX_COMMENT_NUM else comments.size
                    for(index in 0 until commentSize){

                        val commentItem = comments[index]
                        val commentView = LayoutInflater.from((findViewById<View>(R.id.ll_comment_section) as LinearLayout).context).inflate(R.layout.item_community_comment,null)
                        (findViewById<View>(R.id.ll_comment_section) as LinearLayout).addView(commentView)


                        val isVip = commentItem.user?.vipInfo?.isVip ?: false
                        val userName = commentItem.user?.nickname ?: ResUtils.getString(R.string.text_unknown)
                        // For a VIP user "Ann" with content "hi", the text is " Ann hi", and the
                        // leading space is later covered by the leaf icon.
                        val text = "${(if (isVip) " " else "")}${userName} ${commentItem.content}"
                        val ssb = SpannableStringBuilder(text)
                        // Appends the picture label once for each attached image, after the
                        // comment content.
                        for(index in 0 until (commentItem.images?.size ?: 0)){
                            ssb.append(ResUtils.getString(R.string.comment_text_picture))
                        }
                        // VIP comments start with a placeholder space that the leaf icon replaces
                        val nameEnd = (if (isVip) 1 else 0) + userName.length
                        // Both spans cover 0 to nameEnd, so they style the name and the leaf
                        // placeholder but not the content; for " Ann hi" that is 4 characters.
                        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, nameEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ssb.setSpan(ForegroundColorSpan(ResUtils.getColor(R.color.Grey363D48)), 0, nameEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        if(isVip){
                            // The image span replaces the single placeholder character at index 0
                            // with the leaf drawable.
                            ssb.setSpan(ImageSpan((findViewById<View>(R.id.ll_comment_section) as LinearLayout).context, R.drawable.icon_goldenleaf), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        commentView.findViewById<TextView>(R.id.tv).text = ssb
                    }
                }
            }

        }
    }

    /**
     * Payload matching uses contains on these exact strings, so a refresh must pass one of these
     * constants.
     */
    companion object {
        const val PAYLOAD_COLLECT = "payload_collect"
        const val PAYLOAD_VOTE = "payload_vote"
        const val PAYLOAD_COMMENT = "payload_comment"
        const val MAX_VOTE_NUM = 3

        const val MAX_COMMENT_NUM = 3
    }
}
