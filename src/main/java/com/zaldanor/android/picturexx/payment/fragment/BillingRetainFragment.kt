/*
 * Shows a follow-up purchase page with restore, close and a continue button that starts a
 * purchase. doCreateView binds the host BillingActivity and the shared BillingViewModel, tags the
 * page name and logs the open event, then sets up views and listeners. It registers no observers;
 * the product bought is whatever the view model reports when continue is tapped.
 */
package com.zaldanor.android.picturexx.payment.fragment

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.payment.BillingActivity
import com.zaldanor.android.picturexx.payment.R
import com.zaldanor.android.picturexx.payment.billing.BillingViewModel
import com.zaldanor.android.picturexx.payment.databinding.FragmentBillingRetainBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.PolicyViewUtil

class BillingRetainFragment : BaseFragment<FragmentBillingRetainBinding>() {

    override fun getLayoutId() = R.layout.fragment_billing_retain

    private var parentActivity: BillingActivity? = null

    private lateinit var vm: BillingViewModel

    override fun doCreateView(savedInstanceState: Bundle?) {
        parentActivity = activity as? BillingActivity
        vm = getSharedViewModel(BillingViewModel::class.java)
        vm.setCurrentPageName("vip_detain_page")
        parentActivity?.logBillingEvent("vip_detain_pop_open")
        initView()
        initListener()
    }

    private fun initView() {
        // Positioning is posted so it runs after layout; the privacy styling below runs at once,
        // before the posted task.
        requireView().findViewById<ConstraintLayout>(R.id.cl).post {
            PolicyViewUtil.setPolicyPosition(
                requireView().findViewById(R.id.tv_svc_pvc),
                requireView().findViewById(R.id.sv_billing_retain)
            )
        }
        PolicyViewUtil.setPrivacyStyleLong(
            binding.tvSvcPvc,
            R.string.vip_bottom_tip_content_google
        )
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_restore).setSingleClickListener(600L) {
            parentActivity?.logBillingEvent("vip_detain_restore")
            parentActivity?.showRestoreDialog()
        }
        requireView().findViewById<TextView>(R.id.iv_close).setOnClickListener { finish() }
        // Uses the extension's default interval rather than the 600 ms on restore; the product
        // type is read from the shared view model at click time.
        requireView().findViewById<Button>(R.id.tv_retain_continue).setSingleClickListener {
            parentActivity?.logBillingEvent("vip_detain_continue")
            parentActivity?.startPurchase(vm.getProductType())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fires whenever the fragment is destroyed, however the page was left.
        parentActivity?.logBillingEvent("vip_detain_pop_close")
    }
}
