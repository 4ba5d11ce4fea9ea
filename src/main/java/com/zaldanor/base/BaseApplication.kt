/*
 * Every process start runs onCreate in a fixed order: the static instance is stored, AppContext is
 * initialised, all the program's route handlers go to Router in a single register call, and only
 * then is the A/B test initialisation request posted. The web paywall event handlers and the page
 * bridge handler are among the handlers registered here. getBuildConfig is left to the concrete
 * application. getInstance hands out the stored object to code that has no Context of its own.
 */
package com.zaldanor.base

import android.app.Application
import com.google.gson.JsonObject
import com.zaldanor.abtest.AbtestInitHandler
import com.zaldanor.abtest.utils.AbtestGetStringVariableHandler
import com.zaldanor.abtest.utils.AbtestGetVariableDataHandler
import com.zaldanor.abtest.utils.AbtestGetVariableHandler
import com.zaldanor.abtest.utils.AbtestGetVariableTestIdHandler
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.base.aws.router.FileUploadHandler
import com.zaldanor.android.base.aws.router.InitFileUploadHandler
import com.zaldanor.android.base.aws.router.UpdateCredentialsHandler
import com.zaldanor.android.base.aws.router.UpdateItemHighQualityHandler
import com.zaldanor.android.base.agreement.router.EnableCookieControlHandler
import com.zaldanor.android.base.agreement.router.IsCookieControlEnabledHandler
import com.zaldanor.android.base.agreement.router.OpenPrivacyPolicyPageHandler
import com.zaldanor.android.base.agreement.router.OpenTermsOfUsePageHandler
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.guide.route.ConvertPageOpenWithExtraHandler
import com.zaldanor.android.core.route.abtest.AbtestInitRequest
import com.zaldanor.android.core.route.guide.UrlGuide
import com.zaldanor.android.core.route.loginUi.UrlLoginUi
import com.zaldanor.android.core.utils.data.PersistDataReadHandler
import com.zaldanor.android.core.utils.data.PersistDataWriteHandler
import com.zaldanor.android.picturexx.payment.billingUI.routerHandler.GuideBillingInitHandler
import com.zaldanor.android.picturexx.payment.billingUI.routerHandler.GuideCloseHandler
import com.zaldanor.android.picturexx.payment.billingUI.routerHandler.GuidePurchaseHandler
import com.zaldanor.android.picturexx.payment.billingUI.routerHandler.GuideRestoreHandler
import com.zaldanor.android.picturexx.payment.billingUI.routerHandler.BillingUIGetCurrencyCodeHandler
import com.zaldanor.android.picturexx.payment.billingUI.routerHandler.BillingUIGetPriceBySkuHandler
import com.zaldanor.android.picturexx.payment.billingUI.routerHandler.BillingUIGetIntroductoryPriceBySkuHandler
import com.zaldanor.android.picturexx.payment.billingUI.routerHandler.BillingUICloseHandler
import com.zaldanor.android.picturexx.payment.billingUI.routerHandler.BillingUIScrollToDataPolicyHandler
import com.zaldanor.android.picturexx.payment.billingUI.routerHandler.BillingSetPriceBoldHandler
import com.zaldanor.android.picturexx.payment.billingUI.routerHandler.IsVipInHistoryHandler
import com.zaldanor.android.picturexx.payment.billingUI.routerHandler.GuidePurchaseByModeHandler
import com.zaldanor.android.picturexx.payment.billingUI.routerHandler.IsJapaneseHandler
import com.zaldanor.android.picturexx.payment.billingUI.routerHandler.OpenPrivacyPolicyHandler
import com.zaldanor.android.picturexx.payment.billingUI.routerHandler.OpenServerTermsHandler
import com.zaldanor.android.picturexx.handler.ClickPremiumCenterContactUsHandler
import com.zaldanor.android.picturexx.handler.OpenBillingActivityHandler
import com.zaldanor.android.picturexx.handler.GetTrackingAPIsHandler
import com.zaldanor.android.picturexx.handler.OpenCoreActivityHandler
import com.zaldanor.android.picturexx.handler.OpenDetailActivityHandler
import com.zaldanor.android.picturexx.handler.GetUserIdHandler
import com.zaldanor.android.picturexx.handler.OpenManageMembershipActivityHandler
import com.zaldanor.android.picturexx.handler.PurchaseSuccessHandler
import com.zaldanor.android.picturexx.handler.LogEventHandler
import com.zaldanor.android.picturexx.handler.LogExceptionHandler
import com.zaldanor.android.picturexx.handler.OpenFeedbackFragmentHandler
import com.zaldanor.android.picturexx.handler.OpenVipSupportFragmentHandler
import com.zaldanor.android.survey.route.SurveyAddToMmsHandler
import com.zaldanor.android.tips.route.CloseSnapTipsHandler
import com.zaldanor.android.tips.route.OpenSnapTipsHandler
import com.zaldanor.android.web.BillingH5VipCloseBackHandler
import com.zaldanor.android.web.BillingH5VipOpenHandler
import com.zaldanor.android.web.JsInterfaceHandler
import com.zaldanor.android.web.WebViewOpenHandler
import com.zaldanor.handler.JumpConvertPageHandler
import com.zaldanor.handler.LoginUiActivityCreateHandler
import com.zaldanor.handler.LoginUiLogEventsHandler
import com.zaldanor.handler.LoginUiPageOpenHandler
import com.zaldanor.handler.SetPolicyClickHandler
import com.zaldanor.handler.OpenAccountActivityHandler
import com.zaldanor.handler.SetCompletedTaskHandler
import com.zaldanor.loginPolicyExample.handler.OpenSignActivityHandler

/**
 * The application base: sets up AppContext, registers the program's route handlers and hands out the instance. It
 * gives WorkManager its configuration, which starts WorkManager on first use (the trial reminder).
 */
abstract class BaseApplication : Application(), androidx.work.Configuration.Provider {

    /**
     * A fresh default Configuration is built on every read of this property, with no executor,
     * worker factory or logging settings of its own; WorkManager takes it from the Application
     * through Configuration.Provider.
     */
    override val workManagerConfiguration: androidx.work.Configuration
        get() = androidx.work.Configuration.Builder().build()

    /** The fields of the app's BuildConfig (DEBUG, VERSION_NAME ...). */
    abstract fun getBuildConfig(): JsonObject

    /**
     * Android calls this once per process before any activity or service is created, so setup and
     * registration here come before any screen runs.
     */
    override fun onCreate() {
        super.onCreate()
        // Assigned first so getInstance works for everything that follows; a call before this line
        // reads an uninitialised lateinit property and throws
        // UninitializedPropertyAccessException.
        instance = this
        // Initialised ahead of handler registration and the posted A/B request, so both run with
        // AppContext already set up.
        AppContext.init(this)
        // Handlers are matched to requests by URL: each answers what its getUrl returns, e.g.
        // BillingH5VipOpenHandler answers UrlGuide.URL_BILLING_H5_VIP_OPEN, and request classes
        // are built with the same constants. SetPolicyClickHandler is created twice, once with the
        // guide billing URL and once with the login UI URL, so one class serves both routes. A new
        // handler class has to be added to this list before requests to its URL can reach it.
        Router.register(
            ClickPremiumCenterContactUsHandler(),
            PurchaseSuccessHandler(),
            GetTrackingAPIsHandler(),
            OpenCoreActivityHandler(),
            OpenBillingActivityHandler(),
            GuideBillingInitHandler(),
            GuideCloseHandler(),
            GuidePurchaseHandler(),
            GuideRestoreHandler(),
            BillingUIGetCurrencyCodeHandler(),
            BillingUIGetPriceBySkuHandler(),
            BillingUIGetIntroductoryPriceBySkuHandler(),
            BillingUICloseHandler(),
            SetPolicyClickHandler(UrlGuide.URL_BILLING_UI_SET_POLICY_CLICK),
            BillingUIScrollToDataPolicyHandler(),
            BillingSetPriceBoldHandler(),
            IsVipInHistoryHandler(),
            GuidePurchaseByModeHandler(),
            IsJapaneseHandler(),
            OpenPrivacyPolicyHandler(),
            OpenServerTermsHandler(),
            FileUploadHandler(),
            InitFileUploadHandler(),
            UpdateCredentialsHandler(),
            UpdateItemHighQualityHandler(),
            LoginUiPageOpenHandler(),
            OpenSignActivityHandler(),
            LoginUiActivityCreateHandler(),
            LoginUiLogEventsHandler(),
            SetCompletedTaskHandler(),
            JumpConvertPageHandler(),
            OpenAccountActivityHandler(),
            OpenSnapTipsHandler(),
            CloseSnapTipsHandler(),
            ConvertPageOpenWithExtraHandler(),
            WebViewOpenHandler(),
            JsInterfaceHandler(),
            BillingH5VipOpenHandler(),
            BillingH5VipCloseBackHandler(),
            OpenPrivacyPolicyPageHandler(),
            OpenTermsOfUsePageHandler(),
            EnableCookieControlHandler(),
            IsCookieControlEnabledHandler(),
            PersistDataReadHandler(),
            PersistDataWriteHandler(),
            AbtestInitHandler(),
            AbtestGetVariableHandler(),
            AbtestGetStringVariableHandler(),
            AbtestGetVariableDataHandler(),
            AbtestGetVariableTestIdHandler(),
            // search, profile, settings and membership
            OpenDetailActivityHandler(),
            GetUserIdHandler(),
            OpenManageMembershipActivityHandler(),
            // support and feedback, the log's stand-ins for analytics and crash reports, login policy, upload registration
            OpenVipSupportFragmentHandler(),
            OpenFeedbackFragmentHandler(),
            LogEventHandler(),
            LogExceptionHandler(),
            SetPolicyClickHandler(UrlLoginUi.URL_LOGIN_UI_SET_POLICY_CLICK),
            SurveyAddToMmsHandler(),
        )
        // Posted after register returns so that AbtestInitHandler, registered above, is in place
        // to answer it; moving this above the register call would send the request before its
        // handler exists.
        AbtestInitRequest().post()
    }

    /**
     * Holds the one Application object of the process.
     */
    companion object {
        /**
         * Set in onCreate; Android creates a single Application per process, so this stays the
         * same object for the process's lifetime.
         */
        private lateinit var instance: BaseApplication

        @JvmStatic
        fun getInstance(): BaseApplication = instance
    }
}
