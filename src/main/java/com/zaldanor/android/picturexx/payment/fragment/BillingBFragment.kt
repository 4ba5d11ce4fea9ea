/*
 * Shows a subscription paywall page whose price and trial texts are rebuilt from the shared
 * BillingViewModel, and which opens with the free-trial switch on. doCreateView binds the host
 * BillingActivity and the view model, then sets up views, seeds the trial flag, wires clicks and
 * starts observers, in that order. Two LiveData values drive the UI: skuDetailsList fills the
 * yearly trial title, and freeTrialEnabled switches texts, background and button label. Purchase,
 * restore and logging go through the host activity, so they do nothing when the host is not a
 * BillingActivity.
 */
package com.zaldanor.android.picturexx.payment.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import com.android.billingclient.api.SkuDetails
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.payment.BillingActivity
import com.zaldanor.android.picturexx.payment.R
import com.zaldanor.android.picturexx.payment.billing.BillingViewModel
import com.zaldanor.android.picturexx.payment.billing.ProductType
import com.zaldanor.android.picturexx.payment.databinding.FragmentBillingBBinding
import com.zaldanor.android.picturexx.payment.util.BillingUtil
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.PolicyViewUtil
import com.zaldanor.utils.app.ResUtils

class BillingBFragment : BaseFragment<FragmentBillingBBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_billing_b
    }

    /**
     * Null when the host is not a BillingActivity; every call through it uses ?. so those actions
     * become no-ops.
     */
    private var parentActivity: BillingActivity? = null

    /**
     * Assigned first in doCreateView; initData, initListener and addSubscription all read it, so
     * calling them earlier would throw for an uninitialized lateinit.
     */
    private lateinit var vm: BillingViewModel

    override fun doCreateView(savedInstanceState: Bundle?) {
        parentActivity = activity as? BillingActivity
        vm = getSharedViewModel(BillingViewModel::class.java)
        vm.setCurrentPageName("vip_b_page")
        parentActivity?.logBillingEvent("vip_open")
        // initData sets freeTrialEnabled to true before addSubscription observes it, so the
        // observer's first delivery already lays out the trial state.
        initView()
        initData()
        initListener()
        addSubscription()
    }

    private fun initData() {
        // Matches the switch checked in initView, so the UI and the flag start out agreeing.
        vm.freeTrialEnabled.value = true
    }

    private fun initView() {
        val vChecked = requireView().findViewById<SwitchCompat>(R.id.v_checked)
        // Checked before initListener attaches the change listener, so this initial state neither
        // logs vip_switch nor writes the view model.
        vChecked.isChecked = true
        PolicyViewUtil.setPrivacyStyleLong(
            binding.tvSvcPvc,
            R.string.vip_bottom_tip_content_google
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // post defers the policy positioning to a later pass of the UI thread, after the hierarchy
        // has had a chance to lay out.
        requireView().findViewById<ScrollView>(R.id.sv_billing_b).post {
            PolicyViewUtil.setPolicyPosition(
                requireView().findViewById(R.id.tv_svc_pvc),
                requireView().findViewById(R.id.sv_billing_b)
            )
        }
    }

    private fun initListener() {
        // The 600 ms single-click guard stops rapid double taps from starting two purchase flows;
        // the product type is read from the view model at tap time.
        requireView().findViewById<TextView>(R.id.tv_start).setSingleClickListener(600L) {
            parentActivity?.logBillingEvent("vip_buy")
            parentActivity?.startPurchase(vm.getProductType())
        }
        requireView().findViewById<TextView>(R.id.tv_restore).setSingleClickListener(600L) {
            parentActivity?.logBillingEvent("vip_restore")
            parentActivity?.showRestoreDialog()
        }
        requireView().findViewById<TextView>(R.id.iv_close).setOnClickListener { finish() }
        // Each toggle logs the new state and writes freeTrialEnabled, which re-runs the observer
        // in addSubscription.
        requireView().findViewById<SwitchCompat>(R.id.v_checked).setOnCheckedChangeListener { buttonView, isChecked ->
            parentActivity?.logBillingEvent("vip_switch", bundleOf("status" to isChecked))
            vm.freeTrialEnabled.value = isChecked
        }
    }

    private fun addSubscription() {
        // Always looks up the Year19_7DT SKU, whatever product is selected; if no entry matches,
        // or the map value is not a String, the title is left as it was.
        vm.skuDetailsList.observe(this) { list: List<SkuDetails> ->
            list.firstOrNull { it.sku == BillingUtil.productTypeSkuMap[ProductType.Year19_7DT] as? String }
                ?.let {
                    val price = ResUtils.getString(R.string.vip_buy_money_text_subscribe_year, it.price)
                    requireView().findViewById<TextView>(R.id.free_trial_title).let { ft ->
                        ft.text = ResUtils.getString(R.string.vip_a_text_try_for_free_comma, price)
                    }
                }
        }
        // Runs on each change of the trial flag; the price texts update only if a loaded SKU
        // matches the current product type, but the visibility, background and button label below
        // update even before SKUs load.
        vm.freeTrialEnabled.observe(this) { enableTrial: Boolean ->
            val sku = BillingUtil.productTypeSkuMap[vm.getProductType()] as? String
            vm.skuDetailsList.value?.let { list ->
                val sdl = list.firstOrNull { it.sku == sku }
                sdl?.run {
                    val price =
                        ResUtils.getString(R.string.vip_buy_money_text_subscribe_year, this.price)
                    requireView().findViewById<TextView>(R.id.free_trial_title).let { ft ->
                        ft.text = ResUtils.getString(R.string.vip_a_text_try_for_free_comma, price)
                        // free_trial_title and tv_price are toggled oppositely: trial on shows the
                        // trial title, trial off shows the plain price.
                        ft.visibility = if (enableTrial) View.VISIBLE else View.GONE
                    }
                    requireView().findViewById<TextView>(R.id.tv_price).let { ft ->
                        ft.visibility = if (enableTrial.not()) View.VISIBLE else View.GONE
                        ft.text = ResUtils.getString(R.string.vip_text_just_price, price)
                    }
                }
            }
            // With trial true, tv_free_trial_enabled and tv_dont_like_dont_pay show,
            // tv_not_sure_yet and tv_enable_free_trial hide, and the button reads start free
            // trial; false inverts each of these.
            requireView().findViewById<LinearLayout>(R.id.ll_trail_enabled).setBackgroundResource(
                if (enableTrial) R.drawable.shape_solid_theme33_stroke_theme_g_4 else R.drawable.shape_stroke_ff687a_g_4
            )
            requireView().findViewById<TextView>(R.id.tv_free_trial_enabled).run {
                visibility = if (enableTrial) View.VISIBLE else View.GONE
            }
            requireView().findViewById<TextView>(R.id.tv_not_sure_yet).run {
                visibility = if (enableTrial.not()) View.VISIBLE else View.GONE
            }
            requireView().findViewById<TextView>(R.id.tv_dont_like_dont_pay).run {
                visibility = if (enableTrial) View.VISIBLE else View.GONE
            }
            requireView().findViewById<TextView>(R.id.tv_enable_free_trial).run {
                visibility = if (enableTrial) View.GONE else View.VISIBLE
            }
            requireView().findViewById<TextView>(R.id.tv_start).run {
                setText(if (enableTrial) R.string.vip_text_start_free_trial else R.string.vip_text_start_now)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logged whenever the fragment is destroyed, not only after the close button.
        parentActivity?.logBillingEvent("vip_close")
    }
}
