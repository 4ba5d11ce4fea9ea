/*
 * Hosts the subscription purchase and restore screen: it creates a billing agent for the
 * subscription SKUs, shows the loaded SkuDetails through BillingViewModel, and reacts to the
 * agent's listener callbacks for setup, purchase, error and restore. A successful purchase or
 * restore updates the shared AppViewModel VIP state, then onSuccess logs the event, can open the
 * premium page, and closes the activity. A restore that belongs to a different account logs in
 * with the returned secret. Three LiveData observers then run in turn: user and token, VIP info,
 * and client config. The config step calls onSuccess(true). Every analytics event carries the
 * entry path and the view model's current page name.
 */
package com.zaldanor.android.picturexx.payment

import com.zaldanor.billing.agent.MyBillingAgent
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.zaldanor.component.generatedAPI.kotlinAPI.ErrorCodes
import com.zaldanor.component.generatedAPI.kotlinAPI.user.GetConfigMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.user.LoginOrCreateMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.vip.GetVipCardMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.vip.RestoreResult
import com.zaldanor.component.generatedAPI.kotlinAPI.vip.VerifyResult
import com.zaldanor.component.generatedAPI.kotlinAPI.vip.VipInfo
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.fileupload.InitFileUploadRequest
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.payment.billing.BillingViewModel
import com.zaldanor.android.picturexx.payment.billing.ProductType
import com.zaldanor.android.picturexx.payment.fragment.PremiumFragment
import com.zaldanor.android.picturexx.payment.util.BillingUtil
import com.zaldanor.android.ui.base.FragmentHelper
import com.zaldanor.base.activity.CommonActivity
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.data.events.OpenCoreActivityEvent
import com.zaldanor.network.model.Status
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import com.google.android.gms.common.util.Base64Utils
import com.zaldanor.billing.purchase.generatedAPI.kotlinAPI.enums.RestorePolicy
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Listener methods first call super, then hide the progress indicator that startPurchase, restore
 * or doCreateView showed.
 */
class BillingActivity : CommonActivity(), MyBillingAgent.MyBillingAgentListener {

    private lateinit var billingAgent: MyBillingAgent
    private lateinit var vm: BillingViewModel
    /**
     * Declared, but never read or written in this class.
     */
    private var querySKUStartTime: Long = 0
    private var page = "TurningPage_A"
    private var from = "" // 进入内购页面的路径
    /**
     * Compared with 20 in onDestroy. When the extra is missing, reading it gives Int.MIN_VALUE,
     * which never matches.
     */
    private var requestCode: Int? = null
    private var showPremiumPage = true // 内购后是否要显示premium page

    override fun getLayoutId(): Int {
        return R.layout.activity_billing
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Counts how many times the billing page has opened, stored across launches. The first
        // visit stores 1.
        val count = PersistData.get("key_billing_page_count", 0)
        PersistData.set("key_billing_page_count", count + 1)

        vm = getViewModel(BillingViewModel::class.java)
        // Guard that ends the screen if the view model could not be assigned. Every later method
        // dereferences vm.
        if (!this::vm.isInitialized) {
            finish()
        }
        showProgress()

        // The agent gets this activity as its listener, so setup, purchase and restore results
        // come back through the my* overrides below. The progress shown just above stays visible
        // until myBillingSetupFinished hides it.
        billingAgent = MyBillingAgent(this, BillingClient.SkuType.SUBS, BillingUtil.getSkus(), this)
        logBillingEvent("vip_start_query")

        // Page "TurningPage_B_Wallpaper" switches the nav graph to the B fragment. It pops
        // billing_a_fragment inclusively, so Back does not return to the A layout. Any other value
        // keeps the default start destination.
        page = intent.getStringExtra(EXTRA_BILLING_PAGE) ?: "TurningPage_A"
        from = intent.getStringExtra(EXTRA_FROM) ?: ""
        requestCode = intent.getIntExtra(EXTRA_REQUEST_CODE, Int.MIN_VALUE)
        showPremiumPage = intent.getBooleanExtra(EXTRA_SHOW_PREMIUM_PAGE, true)

        when (page) {
            "TurningPage_B_Wallpaper" -> {
                val navOptions = NavOptions.Builder().setPopUpTo(R.id.billing_a_fragment, true).build()
                findNavController(R.id.billing_nav_host_fragment).navigate(R.id.billing_b_fragment, null, navOptions)
            }
        }

        // Observers must be registered before any restore login can publish responses. They are
        // bound to this activity's lifecycle.
        addSubscriptions()
    }

    override fun myBillingSetupFinished(
        success: Boolean,
        billingResult: BillingResult?,
        skuDetailsList: List<SkuDetails>?
    ) {
        super.myBillingSetupFinished(success, billingResult, skuDetailsList)
        hideProgress()
        if (success) {
            logBillingEvent("vip_query_success")
            // An empty or null list is only logged. vm.skuDetailsList keeps its previous value, so
            // startPurchase will find no matching product.
            if (skuDetailsList.isNullOrEmpty()) {
                LogUtils.e(TAG, "onSkuDetailsResponse empty SkuDetails.")
            } else {
                vm.skuDetailsList.value = skuDetailsList
            }
        } else {
            logBillingEvent("vip_query_failure")
            LogUtils.e(TAG, "Unsuccessful query for type: ${BillingClient.SkuType.SUBS}")
            ToastUtils.showLong(R.string.text_no_connection)
        }
    }

    /**
     * Maps the product type to a SKU through BillingUtil.productTypeSkuMap, then picks the
     * SkuDetails with that SKU from the list loaded at setup. It returns silently if the type is
     * None, the SKU is unmapped, its details were not loaded, or no user is logged in. In those
     * cases the progress shown first stays on screen.
     */
    fun startPurchase(productType: ProductType) {
        showProgress()

        if (productType == ProductType.None) {
            return
        }
        // sku currently owned, handed to the agent together with the new one
        val beforeReplaceSku = (AppViewModel.getInstance().vipInfo.value as VipInfo?)?.sku
        val sku = BillingUtil.productTypeSkuMap[productType]
        val productDetails = sku?.let { s ->
            vm.skuDetailsList.value?.firstOrNull { skuDetails -> skuDetails.sku == s }
        } ?: return
        val googleAccountID = AppViewModel.getInstance().user.value?.userId ?: return
        // The user id goes to the agent as a string account identifier. The outcome arrives in
        // myPurchaseSuccess or myPurchaseError.
        billingAgent.purchase(this, productDetails, beforeReplaceSku, 2, googleAccountID.toString())
    }

    /**
     * Only the confirm button starts a restore, which uses the default policy. Cancel just closes
     * the dialog.
     */
    fun showRestoreDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.restore_text_tip)
            .setPositiveButton(R.string.text_confirm) { dialog, _ ->
                restore()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.text_cancel) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    override fun myPurchaseSuccess(
        purchase: Purchase?,
        restore: Boolean,
        status: Status,
        appData: String?
    ) {
        super.myPurchaseSuccess(purchase, restore, status, appData)
        hideProgress()

        // Any status other than SUCCESS is treated as a pending purchase: the flow still finishes
        // through onSuccess(false) and marks pending VIP info on the shared model.
        if (status == Status.SUCCESS) {
            appData?.apply {
                // appData is Base64 text holding a JSON object. Its "response" object is parsed
                // into VerifyResult. If the object is missing, nothing happens and the activity
                // stays open.
                val dataString = String(Base64Utils.decode(this))
                try {
                    val json = JSONObject(dataString)
                    if (json.has("response")) {
                        json.optJSONObject("response")?.let {
                            val verifyResult = VerifyResult(it)
                            AppViewModel.getInstance().updateUserVipInfo(verifyResult.vipInfo)
                            LogUtils.d(TAG, "verifyPurchase success.")
                            onSuccess(false)
                        }
                    }
                } catch (e: Exception) {
                    if (AppContext.isDebugMode) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }
        } else {
            onSuccess(false)
            AppViewModel.getInstance().updateUserPendingVipInfo()
        }
    }

    override fun myPurchaseError(errorCode: Int, message: String?, restore: Boolean) {
        super.myPurchaseError(errorCode, message, restore)
        LogUtils.e(message)
        hideProgress()
        // A user cancel shows no toast. It only sets billingCancelled when a free trial is
        // enabled, so observers of that flag can react.
        if (errorCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            //cancel
            LogUtils.d("User has cancelled payment")
            if (vm.freeTrialEnabled.value == true) {
                vm.billingCancelled.value = true
            }
        } else {
            // Other errors pick their event name and toast by whether the failed call was a
            // restore or a purchase.
            if (restore) {
                logBillingEvent("vip_restore_failure")
                ToastUtils.showShort(R.string.text_retore_empty)
            } else {
                logBillingEvent("vip_buy_failure")
                ToastUtils.showShort(R.string.text_failed)
            }
        }
    }

    internal fun restore(restorePolicy: RestorePolicy = RestorePolicy.Default) {
        showProgress()
        // Marks the view model as being in restore mode before the agent call, so the state is set
        // by the time results come back.
        vm.restore = true
        billingAgent.restore(restorePolicy)
    }

    /**
     * Only a SUCCESS status is handled. Other statuses just hide the progress and do nothing else.
     */
    override fun myRestoreOrderSuccess(purchase: Purchase?, restore: Boolean, status: Status, appData: String?, restorePolicy: RestorePolicy) {
        super.myRestoreOrderSuccess(purchase, restore, status, appData, restorePolicy)
        hideProgress()
        if (status == Status.SUCCESS) {
            appData?.apply {
                val dataString = String(Base64Utils.decode(this))
                LogUtils.d("appData decoded")
                try {
                    val json = JSONObject(dataString)
                    // getInt throws if "result" is absent. That case falls into the catch below,
                    // not the failure toast.
                    val result = json.getInt("result")
                    if (result == ErrorCodes.SUCCESS.value) {
                        if (json.has("response")) {
                            json.optJSONObject("response")?.let {
                                val restoreResult = RestoreResult(it)
                                val currentUserId = AppViewModel.getInstance().user.value?.userId
                                // If the restored VIP belongs to the logged-in user, it is applied
                                // directly. Otherwise, when a loginSecret is present, the app logs
                                // in as that user. The LoginOrCreateMessage observer then
                                // continues the chain and finishes it through GetConfigMessage.
                                // With no secret, nothing further happens.
                                if (currentUserId == restoreResult.vipInfo.userId) {
                                    AppViewModel.getInstance().updateUserVipInfo(restoreResult.vipInfo)
                                    onSuccess(true)
                                } else {
                                    restoreResult.loginSecret?.apply {
                                        vm.loginWithRestore(restoreResult.vipInfo.userId.toString(), this)
                                    }
                                }
                            }

                        } else {
                            LogUtils.e("appData eer")
                        }
                    } else if (result == ErrorCodes.TRANSACTION_BELONG_TO_OTHER_USER.value) {
                        AlertDialog.Builder(this@BillingActivity)
                            .setMessage(R.string.restore_text_membership_desc)
                            .setNegativeButton(R.string.text_cancel) { _, _ ->
                            }
                            .setPositiveButton(R.string.text_confirm) { _, _ ->
                                this@BillingActivity.restore(RestorePolicy.USE_OLD_USER)
                            }
                            .show()
                    } else {
                        ToastUtils.showShort(R.string.text_failed)
                        LogUtils.e("appData eer")
                    }
                } catch (e: Exception) {
                    if (AppContext.isDebugMode) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Releases the agent before the base activity is torn down.
        billingAgent.destroy()
        // For callers that passed request code 20, leaving without VIP status posts an event
        // asking for the core activity to open.
        if (requestCode == 20) {
            if (!AppViewModel.isVip) {
                EventBus.getDefault().post(OpenCoreActivityEvent())
            }
        }
        super.onDestroy()
    }

    /**
     * Shared exit point for purchase (false) and restore (true). The event's "type" is the SKU now
     * in the shared VIP info, which was updated before every call shown here.
     */
    internal fun onSuccess(restore: Boolean) {
        val type = AppViewModel.getInstance().vipInfo.value?.sku
        if (restore) {
            //恢复成功
            logBillingEvent("vip_restore_success", bundleOf("type" to type))
        } else {
            //购买成功
            logBillingEvent("vip_buy_success", bundleOf("type" to type))
        }
        if (showPremiumPage) {
            // 打开Premium页面
            FragmentHelper.open(PremiumFragment::class.java).launch(this)
        }
        // Closes the screen even when the premium page is not shown, so every success path ends
        // this activity.
        finish()
    }

    fun logBillingEvent(eventName: String, eventParams: Bundle? = null) {
        // Base parameters: "from" is the intent entry path, and "source" is the page name from the
        // view model.
        val params = bundleOf(
            "from" to from,
            "source" to vm.currentPageName
        )
        eventParams?.apply {
            // Bundle.putAll overwrites existing keys, so extra params named "from" or "source"
            // replace the base values.
            params.putAll(this)
        }
        logEvent(eventName, params)
    }

    private fun addSubscriptions() {

        // Login success stores the new user and token, starts the file-upload init request, and
        // asks the view model for VIP info. On failure it only logs and hides the progress.
        vm.getObservable(LoginOrCreateMessage::class.java).observe(this, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<LoginOrCreateMessage>() {
                override fun success(message: LoginOrCreateMessage?) {
                    super.success(message)
                    LogUtils.d(LoginOrCreateMessage::class.java.simpleName + " Requested Successfully!")

                    message?.apply {
                        AppViewModel.getInstance().updateUserAndToken(
                            user, accessToken, userAdditionalData
                        )
                        InitFileUploadRequest().post()
                        vm.getVipInfo()

                    }
                }

                override fun error(throwable: Throwable?) {
                    super.error(throwable)
                    LogUtils.e(
                        LoginOrCreateMessage::class.java.simpleName + " Requested Failed!",
                        throwable?.message
                    )
                    hideProgress()
                }
            })
        })

        // Stores the fetched VIP info on the shared model, then requests client config. This is
        // the middle step of the restore-login chain.
        vm.getObservable(GetVipCardMessage::class.java).observe(this, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<GetVipCardMessage>() {
                override fun success(message: GetVipCardMessage?) {
                    super.success(message)
                    LogUtils.d(GetVipCardMessage::class.java.simpleName + " Requested Successfully!")
                    message?.apply {
                        AppViewModel.getInstance().updateUserVipInfo(vipInfo)
                        vm.getClientConfig()
                    }
                }

                override fun error(throwable: Throwable?) {
                    super.error(throwable)
                    LogUtils.e(
                        GetVipCardMessage::class.java.simpleName + " Requested Failed!",
                        throwable?.message
                    )
                    hideProgress()
                }
            })
        })

        // Storing the config ends the chain. It reports success as a restore, which logs
        // vip_restore_success and closes the screen.
        vm.getObservable(GetConfigMessage::class.java).observe(this, Observer {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<GetConfigMessage>() {
                override fun success(message: GetConfigMessage?) {
                    super.success(message)
                    LogUtils.d(GetConfigMessage::class.java.simpleName + " Requested Successfully!")
                    message?.apply {
                        AppViewModel.getInstance().clientConfig = config
                        hideProgress()
                        onSuccess(true)
                    }
                }

                override fun error(throwable: Throwable?) {
                    super.error(throwable)
                    LogUtils.e(
                        GetConfigMessage::class.java.simpleName + " Requested Failed!",
                        throwable?.message
                    )
                    hideProgress()
                }
            })
        })

    }

    companion object {
        private val TAG = BillingActivity::class.java.simpleName
        private const val EXTRA_BILLING_PAGE = "extra_billing_page"
        private const val EXTRA_FROM = "extra_from"
        private const val EXTRA_REQUEST_CODE = "extra_request_code"
        private const val EXTRA_SHOW_PREMIUM_PAGE = "extra_show_premium"

        /**
         * Does nothing when the activity is null. Nullable defaults are passed to the intent
         * unchanged.
         */
        fun start(
            activity: Activity?,
            from: String,
            page: String? = "TurningPage_A",
            requestCode: Int? = null,
            showPremiumPage: Boolean? = true
        ) {
            activity?.apply {
                startActivity(getBillingIntent(this, from, page, requestCode, showPremiumPage))
            }
        }

        private fun getBillingIntent(
            activity: Activity,
            from: String,
            page: String? = "TurningPage_A",
            requestCode: Int?,
            showPremiumPage: Boolean? = true
        ): Intent {
            // The extra keys here must match the ones doCreateView reads. A null page is read back
            // as "TurningPage_A".
            return Intent(activity, BillingActivity::class.java).apply {
                putExtra(EXTRA_FROM, from)
                putExtra(EXTRA_BILLING_PAGE, page)
                putExtra(EXTRA_REQUEST_CODE, requestCode)
                putExtra(EXTRA_SHOW_PREMIUM_PAGE, showPremiumPage)
            }
        }
    }
}
