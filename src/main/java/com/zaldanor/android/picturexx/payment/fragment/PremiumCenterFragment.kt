/*
 * Shows the premium service screen as a list of privilege cards, with a header card for membership
 * management and a blank footer for bottom spacing. doCreateView reads the caller's origin, logs
 * the page open, and then builds the list, toolbar and click handling in that order. Cards come
 * from FeaturePrivilegeUtils. Only cards flagged showButton expose a contact-us control, and its
 * child click posts a contact-us request. Analytics events mark open, manage membership, contact
 * us and close.
 */
package com.zaldanor.android.picturexx.payment.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.payment.R
import com.zaldanor.android.picturexx.payment.databinding.FragmentPremiumCenterBinding
import com.zaldanor.android.picturexx.payment.databinding.ItemPremiumCenterTopCardBinding
import com.zaldanor.android.picturexx.premium.centerprivilege.FeatureCardModel
import com.zaldanor.android.picturexx.premium.centerprivilege.FeaturePrivilegeUtils
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.ClickPremiumCenterContactUsRequest
import com.zaldanor.base.routers.OpenManageMembershipActivityRequest
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.ManagerSubscriptionPageType
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.ui.ViewUtils

class PremiumCenterFragment : BaseFragment<FragmentPremiumCenterBinding>() {

    companion object {
        const val ARG_FROM = "arg_from"
    }

    /**
     * Origin label taken from ARG_FROM and used only for the open event.
     */
    private var from: String = ""

    private val adapter = Adapter()

    private class Adapter : BaseQuickAdapter<FeatureCardModel, BaseViewHolder>(R.layout.item_premium_center_privilege_card) {
        override fun convert(helper: BaseViewHolder, item: FeatureCardModel, ) {
            val ivIcon = helper.getView<ImageView>(R.id.iv_privilege_icon)
            val tvTitle = helper.getView<TextView>(R.id.tv_privilege_title)
            val tvDetail = helper.getView<TextView>(R.id.tv_privilege_content)
            val tvButton = helper.getView<View>(R.id.ll_privilege_contact_us)

            ivIcon.setImageResource(item.image)
            tvTitle.text = item.title
            tvDetail.text = item.detail
            // Visibility is set in both branches, so a recycled holder never keeps a stale button
            // state.
            if (item.showButton) {
                tvButton.visibility = View.VISIBLE
                // The child click is registered only for cards that show the button, which feeds
                // the listener set in initListener.
                helper.addOnClickListener(R.id.ll_privilege_contact_us)
            } else {
                tvButton.visibility = View.GONE
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_premium_center

    override fun doCreateView(savedInstanceState: Bundle?) {
        // A missing arguments bundle or key falls back to an empty string, so the logged value is
        // never null.
        from = this.arguments?.getString(ARG_FROM) ?: ""
        logEvent(
            "premium_center_page", bundleOf(
                "from" to from
            )
        )
        initView()
        initToolbar()
        initListener()
    }

    private fun initView() {
        adapter.bindToRecyclerView(binding.rv)
        binding.rv.layoutManager = LinearLayoutManager(context)

        val topBinding = ItemPremiumCenterTopCardBinding.inflate(layoutInflater, null, false)
        // The link is hidden when the management type is NONE. Its click listener below is
        // attached either way, but it can fire only while the link is visible.
        if (AppViewModel.getMembershipManageType() == ManagerSubscriptionPageType.NONE) {
            topBinding.tvPrivilegeManageMembership.visibility = View.GONE
        } else {
            topBinding.tvPrivilegeManageMembership.visibility = View.VISIBLE
        }
        topBinding.tvPrivilegeManageMembership.setSingleClickListener {
            logEvent("premium_center_manage_membership")
            OpenManageMembershipActivityRequest("premium_privileges").post()
        }
        adapter.addHeaderView(topBinding.root)

        // Cards are set after the header is added, and the footer follows below them.
        adapter.setNewData(FeaturePrivilegeUtils.getFeaturePrivilegeData())

        // Empty spacer as wide as the screen, with its height taken from the x64 dimension passed
        // through dp2px, leaving blank room after the last card.
        val footerView = View(context)
        footerView.layoutParams = ViewGroup.LayoutParams(
            ViewUtils.getScreenWidth(),
            ViewUtils.dp2px(ResUtils.getDimension(R.dimen.x64))
        )
        adapter.setFooterView(footerView)
    }

    private fun initToolbar() {
        val toolbar: Toolbar = binding.naviBar.toolbar

        toolbar.setTitle(R.string.personal_center_text_premium_service)
        toolbar.setNavigationIcon(R.drawable.arrow_back_black)
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initListener() {
        // Only the contact-us id is handled, and any other child click is ignored.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            when (view!!.id) {
                R.id.ll_privilege_contact_us -> {
                    logEvent("premium_center_contact_us")
                    // The request is posted only when supportFragmentManager is non-null, because
                    // that manager is passed into the request.
                    supportFragmentManager?.apply {
                        ClickPremiumCenterContactUsRequest(this).post()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The close event is logged before super.onDestroy runs.
        logEvent("premium_center_page_close")
        super.onDestroy()
    }
}
