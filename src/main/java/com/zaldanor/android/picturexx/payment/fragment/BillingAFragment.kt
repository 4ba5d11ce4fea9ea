/*
 * Runs a subscription paywall screen whose state lives in a BillingViewModel, while purchase,
 * restore and event logging go through the host BillingActivity. On creation it names the page,
 * logs an open event, turns the free-trial switch on and then wires the click and switch
 * listeners. Two observers rebuild the price text from the SKU that matches vm.productType: one
 * fires when the SKU list changes, the other when the trial flag changes. Whichever of the two
 * arrives last decides the shown price. The trial flag also swaps the labels, the box background
 * and the start button text.
 */
package com.zaldanor.android.picturexx.payment.fragment

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.payment.BillingActivity
import com.zaldanor.android.picturexx.payment.R
import com.zaldanor.android.picturexx.payment.billing.BillingViewModel
import com.zaldanor.android.picturexx.payment.databinding.FragmentBillingABinding
import com.zaldanor.android.picturexx.payment.util.BillingUtil
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.PolicyViewUtil
import com.zaldanor.utils.app.ResUtils

class BillingAFragment : BaseFragment<FragmentBillingABinding>() {

    private lateinit var vm: BillingViewModel
    /**
     * Null when the host is not a BillingActivity, in which case every logging, purchase and
     * restore call through it does nothing.
     */
    private var billingActivity: BillingActivity? = null

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_billing_a
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        billingActivity = activity as? BillingActivity
        // Must be assigned before initView, which writes freeTrialEnabled through it.
        vm = getSharedViewModel(BillingViewModel::class.java)
        vm.currentPageName = "vip_a_page"

        billingActivity?.logBillingEvent("vip_open")

        initView()
        initListener()
        initData()
        addSubscription()

    }

    private fun initView() {
        // Checking the switch before initListener attaches its listener means this initial state
        // logs no vip_switch event, so the flag is set directly on the next line.
        binding.root.findViewById<SwitchCompat>(R.id.v_checked).isChecked = true
        vm.freeTrialEnabled.value = true
        PolicyViewUtil.setPrivacyStyleLong(binding.tvSvcPvc, R.string.vip_bottom_tip_content_google)
    }


    private fun initListener() {
        binding.root.findViewById<TextView>(R.id.tv_start).setSingleClickListener(600L) {
            billingActivity?.logBillingEvent("vip_buy")
            billingActivity?.startPurchase(vm.productType)
        }
        binding.root.findViewById<TextView>(R.id.tv_restore).setSingleClickListener(600L) {
            billingActivity?.logBillingEvent("vip_restore")
            billingActivity?.showRestoreDialog()
        }
        binding.root.findViewById<TextView>(R.id.iv_close).setOnClickListener {
            this@BillingAFragment.finish()
        }
        binding.root.findViewById<SwitchCompat>(R.id.v_checked).setOnCheckedChangeListener { _, isChecked ->
            billingActivity?.logBillingEvent(
                "vip_switch", bundleOf("status" to isChecked)
            )
            // Setting the flag fires the freeTrialEnabled observer, which refreshes the price,
            // labels and button.
            vm.freeTrialEnabled.value = isChecked
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Defers the policy positioning by 1000 ms through the cl layout's queue instead of
        // running it during onActivityCreated.
        binding.root.findViewById<ConstraintLayout>(R.id.cl).postDelayed({
            PolicyViewUtil.setPolicyPosition(binding.root.findViewById(R.id.tv_svc_pvc), binding.root.findViewById(R.id.sv_billing_a))
        }, 1000)
    }


    private fun addSubscription() {

        // Only a true value leads to the retain screen; false is ignored.
        vm.billingCancelled.observe(viewLifecycleOwner) { cancelledType ->
            if (cancelledType) {
                navigate(R.id.action_billing_to_retain)
            }
        }

        vm.skuDetailsList.observe(viewLifecycleOwner){list ->
            val sku = BillingUtil.productTypeSkuMap[vm.productType]
            val skuDetails = list.firstOrNull { it.sku == sku }
            skuDetails?.let {
                val text = ResUtils.getString(
                    R.string.vip_buy_money_text_subscribe_year,
                    it.price,
                )
                // Reads the current flag so that a list arriving after a toggle still picks the
                // matching price template.
                if(vm.freeTrialEnabled.value == true) {
                    binding.tvPrice.text = ResUtils.getString(R.string.vip_text_then_price, text)
                }else {
                    binding.tvPrice.text = ResUtils.getString(R.string.vip_text_just_price, text)
                }
            }
        }

        vm.freeTrialEnabled.observe(viewLifecycleOwner) { enabledFreeTrial ->
            val sku = BillingUtil.productTypeSkuMap[vm.productType]
            // The list is null until it first arrives; then no price is set and only the labels
            // below update.
            val skuDetails = vm.skuDetailsList.value?.firstOrNull { it.sku == sku }
            skuDetails?.let {
                val text = ResUtils.getString(
                    R.string.vip_buy_money_text_subscribe_year,
                    it.price,
                )

                if (enabledFreeTrial) {
                    binding.tvPrice.text = ResUtils.getString(R.string.vip_text_then_price, text)
                } else {
                    binding.tvPrice.text = ResUtils.getString(R.string.vip_text_just_price, text)
                }
            }

            // isInvisible keeps the title's space in the layout, while the isVisible calls below
            // remove their views from it.
            binding.freeTrialTitle.isInvisible = !enabledFreeTrial
            binding.root.findViewById<LinearLayout>(R.id.ll_trail_enabled)
                .setBackgroundResource(if (enabledFreeTrial) R.drawable.shape_solid_theme33_stroke_theme_g_4 else R.drawable.shape_stroke_ff687a_g_4)

            binding.tvFreeTrialEnabled.isVisible = enabledFreeTrial
            binding.tvNotSureYet.isVisible = !enabledFreeTrial
            binding.tvDontLikeDontPay.isVisible = enabledFreeTrial
            binding.tvEnableFreeTrial.isVisible = !enabledFreeTrial
            binding.tvStart.text = if (enabledFreeTrial) {
                getString(R.string.vip_text_start_free_trial)
            } else {
                getString(R.string.vip_text_start_now)
            }
        }
    }

    /**
     * Logs the close event when the fragment itself is destroyed, not when only its view is torn
     * down.
     */
    override fun onDestroy() {
        super.onDestroy()
        billingActivity?.logBillingEvent("vip_close")
    }

    private fun initData() = Unit
}
