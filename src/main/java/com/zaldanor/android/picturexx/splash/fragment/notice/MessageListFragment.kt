/*
 * Shows the user's notices as a paged list and binds each one to a notice row. The `Messages` view
 * model fetches one page per request through `ServerConnector`, wraps each response as a success
 * `Resource`, and pulls its message list out. The fragment hands that view model and a private
 * adapter to `PageableListFragment`, which drives the paging. The adapter binds a full row in
 * `convert`. `convertPayloads` repaints only the read/unread background when an item is notified
 * with `PAYLOAD_READIED`.
 */
package com.zaldanor.android.picturexx.splash.fragment.notice

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.vm.PageableViewModel
import com.zaldanor.base.server.ServerConnector
import com.zaldanor.base.utils.DateUtils
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.enums.NoticeType
import com.mirivex.generatedAPI.api.message.GetMessagesMessage
import com.mirivex.generatedAPI.api.model.Message

/**
 * Shows a pageable message list whose paging state lives in the passed-in view model, and renders
 * each message as a notice row. A list recreated by the fragment manager loads the user's messages
 * again through its own view model.
 */
class MessageListFragment(private val vm: PageableViewModel<GetMessagesMessage, Message> = Messages()) :
    PageableListFragment<GetMessagesMessage, Message>() {

    /** The pages of the user's messages, as the server gives them. */
    class Messages : PageableViewModel<GetMessagesMessage, Message>() {
        override fun getApiClass() = GetMessagesMessage::class.java
        override fun getItemClass() = Message::class.java
        override fun getItemId(item: Message): Any = item.noticeId
        /**
         * A null response gives a null list, not an empty one.
         */
        override fun parseData(data: GetMessagesMessage?): List<Message>? = data?.messages
        /**
         * The page number goes into the request unchanged, and each server reply is wrapped as a
         * success `Resource` for the view model.
         */
        override fun loadData(page: Int) = ServerConnector.sendMessage(GetMessagesMessage(page)).map { Resource.success(it) }
    }

    companion object {
        /**
         * Notifying an item with this payload makes `convertPayloads` repaint its background and
         * skip a full rebind.
         */
        const val PAYLOAD_READIED: String = "payload_readied"
    }


    /**
     * Created once per fragment instance and returned by every `getAdapter` call.
     */
    private val adapter: BaseQuickAdapter<Message, out BaseViewHolder> = Adapter()

    override fun getAdapter(): BaseQuickAdapter<Message, out BaseViewHolder> {
        return adapter
    }

    override fun getViewModel(): PageableViewModel<GetMessagesMessage, Message> {
        return vm
    }

    private inner class Adapter : BaseQuickAdapter<Message, BaseViewHolder>(R.layout.list_item_notice) {

        /**
         * Running on `itemView` makes every `findViewById` search only this row. The `COMMENT`
         * branch leaves early with `return@run`, which skips the generic title handling at the
         * end.
         */
        override fun convert(helper: BaseViewHolder, item: Message) = helper.itemView.run {
            val rootLayout: LinearLayout = findViewById(R.id.rl_root)
            // Unread rows get a tinted background. Read rows clear it so that a recycled view does
            // not keep the tint from an earlier item.
            rootLayout.background = if (item.isRead) null
            else ColorDrawable(ContextCompat.getColor(context, R.color.Blue20639EDA))
            // Visibility is set in both branches because row views are reused, so a hidden
            // thumbnail must be shown again for the next item that has one.
            item.thumbnail.isNullOrEmpty().let {
                if (it){
                    findViewById<ImageView>(R.id.iv_message).visibility = View.GONE
                }else{
                    findViewById<ImageView>(R.id.iv_message).visibility = View.VISIBLE
                    Glide.with(context).load(item.thumbnail).into(findViewById<ImageView>(R.id.iv_message))
                }
            }

            item.content.isNullOrEmpty().let {
                if (it){
                    findViewById<TextView>(R.id.tv_detail).visibility = View.GONE
                }else{
                    findViewById<TextView>(R.id.tv_detail).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_detail).text = item.content
                }
            }

            // `createTime` is turned into a relative "ago" text by `DateUtils`.
            findViewById<TextView>(R.id.tv_date).text =
                DateUtils.getDateAgoString(item.createTime)
            // A null type skips this block and takes the generic path below.
            item.type?.let{
                when(it){
                    NoticeType.COMMENT -> {
                        val title: String? = item.fromUser?.nickname
                        val imageUrl: String? = item.fromUser?.headImgUrl
                        findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_title).text =
                            title.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.notification_text_null_user_nickname)
                        findViewById<ImageView>(R.id.iv).visibility = View.VISIBLE
                        Glide.with(context).load(imageUrl)
                            .centerCrop()
                            .circleCrop()
                            .placeholder(R.drawable.default_portrait)
                            .into(findViewById<ImageView>(R.id.iv))
                        // Returning here keeps the avatar visible and stops the message title
                        // below from overwriting the commenter's name.
                        return@run
                    }
                    else -> {

                    }
                }
            }
            // Non-comment notices hide the avatar and show the message's own title, hiding the
            // title view when the title is empty.
            findViewById<ImageView>(R.id.iv).visibility = View.GONE
            val title = item.title
            if (title.isNullOrEmpty()){
                findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_title).text = item.title
            }
            // Makes the `run` block yield `Unit`, as `convert`'s expression body requires.
            Unit
        }

        override fun convertPayloads(helper: BaseViewHolder, item: Message, payloads: MutableList<Any>) {
            when {
                // Only the first payload is checked. Any other first payload goes to the default
                // handling in `super`.
                payloads[0] == PAYLOAD_READIED -> {
                    helper.itemView.background = if (item.isRead) null
                    else ColorDrawable(ContextCompat.getColor(helper.itemView.context, R.color.Blue20639EDA))
                }
                else -> super.convertPayloads(helper, item, payloads)
            }
        }
    }
}
