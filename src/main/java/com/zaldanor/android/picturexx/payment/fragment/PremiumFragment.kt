/*
 * Shows a paged introduction of welcome privileges with a page indicator, a skip action and a
 * final start card. Privilege data is mapped into two entity kinds: type 0 for ordinary cards and
 * type 1 for the start card. The multi-type adapter picks a layout for each type. The indicator's
 * count and selection follow the adapter contents and the pager's page-selected callback. Skip and
 * take-photo each log an event and close the page. Take-photo always posts the open-core request,
 * while skip posts it only when the stored billing page count is 1.
 */
package com.zaldanor.android.picturexx.payment.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.payment.R
import com.zaldanor.android.picturexx.payment.databinding.FragmentPremiumBinding
import com.zaldanor.android.picturexx.premium.welcomeprivilege.WelcomePrivilegeUtils
import com.zaldanor.android.cmsui2.BaseMultiEntity
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.utils.app.ResUtils

class PremiumFragment : BaseFragment<FragmentPremiumBinding>() {

    /**
     * The type number passed to BaseMultiEntity must match the addItemType keys in Adapter: 1
     * selects the start layout and 0 selects the regular layout.
     */
    private class PremiumStartModel(val image: Int, val detail: Int) : BaseMultiEntity(1)
    private class PremiumModel(val image: Int, val title: Int, val detail: Int) : BaseMultiEntity(0)

    private class Adapter : BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(emptyList()) {
        init {
            addItemType(0, R.layout.pager_item_premium)
            addItemType(1, R.layout.pager_item_premium_start)
        }

        override fun convert(helper: BaseViewHolder, item: BaseMultiEntity) {
            // The code branches on view type and then still checks the entity class. A mismatch
            // leaves the reused views untouched.
            val viewType = helper.itemViewType
            if (viewType == 0) {
                val iv = helper.getView<ImageView>(R.id.iv)
                val tvTitle = helper.getView<TextView>(R.id.tv_title)
                val tvContent = helper.getView<TextView>(R.id.tv_content)
                if (item is PremiumModel) {
                    iv.setImageResource(item.image)
                    tvTitle.setText(item.title)
                    tvContent.setText(item.detail)
                }
            } else if (viewType == 1) {
                val iv = helper.getView<ImageView>(R.id.iv)
                val tvDetail = helper.getView<TextView>(R.id.tv_detail)
                if (item is PremiumStartModel) {
                    iv.setImageResource(item.image)
                    // detail is a format string resource, filled with the app name.
                    tvDetail.text = ResUtils.getString(item.detail, ResUtils.getString(R.string.app_name))
                    // Only start cards register the take-photo child click handled in
                    // initListener.
                    helper.addOnClickListener(R.id.ll_take_photo)
                }
            }
        }
    }

    private val adapter = Adapter()

    override fun getLayoutId() = R.layout.fragment_premium

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("equity_page_page")
        initView()
        initListener()
    }

    private fun initView() {
        adapter.bindToRecyclerView(binding.rv)
        adapter.setNewData(WelcomePrivilegeUtils.getWelcomePrivilegesData().map {
            if (!it.isStartCard) {
                PremiumModel(it.icon, it.title, it.content)
            } else {
                // The start card passes the source title as its detail text, because it has no
                // separate title.
                PremiumStartModel(it.icon, it.title)
            }
        })
        // itemCount is read after setNewData, so six privileges give the indicator six pages,
        // starting with the first selected.
        binding.countView.setCountNum(adapter.itemCount)
        binding.countView.setSelectOrder(0)
    }

    private fun initListener() {
        binding.tvSkip.setOnClickListener {
            logEvent("equity_page_skip", logEventBundleOf(
                Pair("index", binding.rv.getSelectedPosition())
            ))
            // The stored count defaults to 0. Only a value of exactly 1 opens the core activity,
            // so 0 or 2 just closes the page.
            if (PersistData.get("key_billing_page_count", 0) == 1) {
                OpenCoreActivityRequest("vip_benefits").post()
            }
            finish()
        }
        // Keeps the indicator in step with the page swiped to.
        binding.rv.setOnPageSelectedListener { position ->
            binding.countView.setSelectOrder(position)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_take_photo -> {
                    logEvent("equity_page_take_photo")
                    // The same request and origin label as the skip path, followed by closing this
                    // page.
                    OpenCoreActivityRequest("vip_benefits").post()
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlike doCreateView's open event, the close event is logged after super.onDestroy.
        logEvent("equity_page_page_close")
    }
}
