/*
 * Shows an H5 page in a bottom-sheet web view and keeps pushing the app's state to that page. The
 * parameter map from prepareStartUpParameters is injected, updated and announced at four points:
 * when the view is created, inside the coroutine just before the url loads, after a page reports
 * it finished loading, and on every resume. Clicks reported by the page go, by kind, to the
 * billing request, a logged event or an image viewer. The optional callback hears onShow when the
 * view is created and onClose when the dialog is dismissed.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.zaldanor.android.cmsui2.model.JsData
import com.zaldanor.android.cmsui2.model.JsImgParam
import com.zaldanor.android.cmsui2.model.JsOpenVipPageParam
import com.zaldanor.android.cmsui2.widget.CmsFixedWebView
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.databinding.DialogInsectEffectDetailH5Binding
import com.zaldanor.android.picturexx.recognize.interfaces.OnDialogLifecycleCallback
import com.zaldanor.base.dialog.BaseDialog
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.widget.ImageViewerFragment
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale

/**
 * Bottom sheet that shows an H5 page in a web view and keeps the page told of the app's current
 * state. The defaults exist so the fragment can be created with no arguments; the name, url and
 * tab are kept in the arguments, so a recreated instance shows the same page, but the callback
 * can't be kept there and a recreated instance reports to no one.
 */
class InsectEffectDetailH5Dialog @JvmOverloads constructor(
    speciesName: String = "",
    url: String = "",
    activeTab: String = "",
    private val onDialogLifecycleCallback: OnDialogLifecycleCallback? = null
) : BaseDialog() {

    init {
        // Each value is stored even when empty, so the getters below find their keys; orEmpty
        // still turns an absent or null entry into an empty string.
        arguments = bundleOf(ARG_SPECIES_NAME to speciesName, ARG_URL to url, ARG_ACTIVE_TAB to activeTab)
    }

    /**
     * Read from the arguments on each access rather than kept in a field, so the value always
     * matches the bundle; requireArguments throws if no arguments are set.
     */
    private val speciesName get() = requireArguments().getString(ARG_SPECIES_NAME).orEmpty()

    private val url get() = requireArguments().getString(ARG_URL).orEmpty()

    private val activeTab get() = requireArguments().getString(ARG_ACTIVE_TAB).orEmpty()

    /**
     * Assigned in onCreateView; every other method that touches it runs after that point in the
     * fragment lifecycle.
     */
    private lateinit var binding: DialogInsectEffectDetailH5Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogInsectEffectDetailH5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onDialogLifecycleCallback?.onShow()

        // Only the first character is changed, e.g. "ladybird beetle" becomes "Ladybird beetle";
        // an empty name stays empty and an upper-case first letter is left as it is.
        binding.tvName.text = speciesName.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
        }

        initListener()
        initWebView()

        // Each prepareStartUpParameters call builds a fresh map, so the vip and trial state are
        // read again at every push rather than once.
        binding.webview.injectStartUpParameters(prepareStartUpParameters())
        binding.webview.updateStartUpParameters(prepareStartUpParameters())
        binding.webview.notifyWebViewAppStatusChanged()

        lifecycleScope.launch {
            binding.webview.injectStartUpParameters(prepareStartUpParameters())
            binding.webview.updateStartUpParameters(prepareStartUpParameters())
            // 通知H5页面app的最新状态
            binding.webview.notifyWebViewAppStatusChanged()

            // The url is loaded only after the parameters have been pushed inside this coroutine;
            // an empty url, the default, is still passed to loadUrl.
            binding.webview.loadUrl(url)
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.let {
            // The sheet spans the full width and 80 percent of the screen height, e.g. a 2400 px
            // screen gives 1920; toInt truncates the float product. The dialog window exists by
            // onStart, so the layout can be set here.
            val maxHeight = (ViewUtils.getScreenHeight() * 0.8f).toInt()
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                maxHeight
            )
            it.window?.setGravity(Gravity.BOTTOM)
        }
    }

    private fun initListener() {
        // Logs the close event before dismissing; the dismissal then reaches onDismiss, which
        // reports onClose to the callback.
        binding.ivClose.setSingleClickListener {
            logEvent("commonview_close_click")
            dismiss()
        }
    }

    private fun initWebView() {
        binding.webview.setOnWebViewItemClick(object : CmsFixedWebView.WebViewItemClickListener {
            override fun onClick(view: WebView?, jsData: JsData) {
                LogUtils.e("InsectEffectDetailH5Dialog", "jsData: ${jsData.rawJson}")
                // The three kinds are checked in this order and only the first match is handled; a
                // click of any other kind is only logged.
                if (jsData.isOpenVipPage) {
                    val param = jsData.parameter
                    // The billing request is posted only when the parameter has the expected type;
                    // otherwise the click does nothing beyond logging.
                    if (param is JsOpenVipPageParam) {
                        val from = param.from
                        OpenBillingActivityRequest(from).post()
                    }
                } else if (jsData.isClickTab) {
                    val param = jsData.parameter
                    // A missing parameter gives an empty string, which JSONObject rejects, so
                    // tabName stays null and the catch logs the error only in debug mode.
                    val rawJson = param?.rawJson ?: ""
                    var tabName: String? = null
                    try {
                        val jsonObject = JSONObject(rawJson)
                        // tabName is "" when "tab" is absent or JSON null; otherwise it is the
                        // "tabName" value, which optString returns as "" when that key is missing.
                        tabName = if (jsonObject.has("tab") && !jsonObject.isNull("tab")) {
                            jsonObject.optString("tabName")
                        } else {
                            ""
                        }
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode()) {
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                    }

                    LogUtils.e("InsectEffectDetailH5Dialog", "tabName: $tabName")

                    val bundle = bundleOf()
                    // The event carries tabName under "string1" and may hold null or an empty
                    // string, as the parsing above shows.
                    bundle.putString("string1", tabName)
                    logEvent("itemcontent_tab_click", bundle)
                } else if (jsData.isImage) {
                    logEvent("commonview_jumpimage_click")

                    context?.let { ctx ->
                        jsData.parameter?.let { parameter ->
                            if (parameter is JsImgParam) {
                                // The viewer gets a one-item list holding the tapped image's url;
                                // nothing opens when context is null or the parameter is not a
                                // JsImgParam.
                                ImageViewerFragment.open(ctx, arrayListOf(parameter.url))
                            }
                        }
                    }
                }
            }
        })

        binding.webview.setWebViewLoadFinishListener { webView, url ->
            LogUtils.e("InsectEffectDetailH5Dialog", "url: $url")
            // Pushes the same three steps again once the web view reports a finished load, so a
            // newly loaded page also receives the current state.
            binding.webview.injectStartUpParameters(prepareStartUpParameters())
            binding.webview.updateStartUpParameters(prepareStartUpParameters())
            // 通知H5页面app的最新状态
            binding.webview.notifyWebViewAppStatusChanged()
        }
    }

    override fun onResume() {
        // The push runs before super.onResume, so coming back to the dialog from another screen
        // hands the page freshly read vip and trial values.
        binding.webview.injectStartUpParameters(prepareStartUpParameters())
        binding.webview.updateStartUpParameters(prepareStartUpParameters())
        binding.webview.notifyWebViewAppStatusChanged()
        super.onResume()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports onClose only after the base class has handled the dismissal.
        onDialogLifecycleCallback?.onClose()
    }

    /**
     * 动态注入启动参数，供JS读取
     */
    private fun prepareStartUpParameters(): MutableMap<String, Any> {
        // os is fixed; appVersion, vip and isTrial are read from the app at call time; activeTab
        // comes from the arguments and is empty by default.
        val parameters = mutableMapOf<String, Any>()
        parameters["os"] = "android"
        parameters["appVersion"] = AppContext.getVersionName()
        parameters["vip"] = AppViewModel.isVip()
        parameters["isTrial"] = AppViewModel.isTrial()
        parameters["activeTab"] = activeTab

        return parameters
    }

    companion object {
        private const val ARG_SPECIES_NAME = "arg_species_name"
        private const val ARG_URL = "arg_url"
        private const val ARG_ACTIVE_TAB = "arg_active_tab"

        @JvmStatic
        fun open(
            fragmentManager: FragmentManager?,
            speciesName: String,
            url: String,
            activeTab: String,
            onDialogLifecycleCallback: OnDialogLifecycleCallback?
        ) {
            // A null manager makes the call a no-op. Any exception from construction or show is
            // swallowed, and its stack trace is logged only in debug builds, so callers never see
            // an error.
            fragmentManager ?: return
            try {
                val dialog = InsectEffectDetailH5Dialog(
                    speciesName,
                    url,
                    activeTab,
                    onDialogLifecycleCallback
                )
                // The fixed tag names the dialog in the fragment manager; nothing here checks for
                // an instance already shown, so a second open adds another under the same tag.
                dialog.show(fragmentManager, "__insect_effect_detail_h5_dialog__")
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }
    }
}
