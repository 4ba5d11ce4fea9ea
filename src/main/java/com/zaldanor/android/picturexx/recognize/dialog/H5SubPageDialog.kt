/*
 * Shows a web page in a dialog anchored to the bottom of the screen, with a title above it, and
 * handles messages that the page posts back. Before the page loads, when each load finishes and on
 * every resume, the dialog builds a fresh map of startup parameters and pushes it to the web view.
 * That map holds the platform, the app version and the vip and trial flags. Messages from the page
 * either post a billing request, log a tab name, or open the tapped image in a viewer. An optional
 * callback hears onShow when the view is created and onClose when the dialog is dismissed.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.os.Bundle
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
import java.util.Locale
import kotlinx.coroutines.launch
import android.content.DialogInterface

/**
 * The name and url are kept in the arguments, so a dialog recreated by the fragment manager shows
 * the same page; the callback can't be kept there, so a recreated dialog reports to no one.
 */
class H5SubPageDialog @JvmOverloads constructor(
    speciesName: String = "",
    url: String = "",
    private val onDialogLifecycleCallback: OnDialogLifecycleCallback? = null
) : BaseDialog() {

    /**
     * Runs at construction, before the fragment is attached; setArguments is refused once the
     * fragment's state has been saved, so it has to be set here rather than later.
     */
    init {
        arguments = bundleOf(ARG_SPECIES_NAME to speciesName, ARG_URL to url)
    }

    /**
     * Read from the arguments on every access rather than cached; a missing key yields an empty
     * string.
     */
    private val speciesName get() = requireArguments().getString(ARG_SPECIES_NAME).orEmpty()

    private val url get() = requireArguments().getString(ARG_URL).orEmpty()

    /**
     * Assigned in onCreateView; onResume and the web view listeners read it, so none of them may
     * run before the view exists.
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
        // Fires whenever the view is created, which can happen more than once over one dialog's
        // life.
        onDialogLifecycleCallback?.onShow()

        // Only the first character changes, under Locale.ROOT: "ladybird" becomes "Ladybird",
        // while "Ladybird" and "" are left as they are.
        binding.tvName.text = speciesName.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.ROOT
            ) else it.toString()
        }

        initListener()
        initWebView()

        // Each push calls prepareStartUpParameters again, so the vip and trial flags are read at
        // that moment; the block below repeats the push right before loadUrl.
        binding.webview.injectStartUpParameters(prepareStartUpParameters())
        binding.webview.updateStartUpParameters(prepareStartUpParameters())
        binding.webview.notifyWebViewAppStatusChanged()
        lifecycleScope.launch {
            binding.webview.injectStartUpParameters(prepareStartUpParameters())
            binding.webview.updateStartUpParameters(prepareStartUpParameters())
            binding.webview.notifyWebViewAppStatusChanged()
            binding.webview.loadUrl(url)
        }
    }

    override fun onStart() {
        super.onStart()
        // With a 2000 px screen, height is (2000 * 0.8).toInt() = 1600 px; a width of -1 is
        // MATCH_PARENT, so the window fills the screen's width.
        if (dialog != null) {
            val screenHeight = ViewUtils.getScreenHeight()
            val height = (screenHeight * 0.8f).toInt()
            dialog?.window?.setLayout(-1, height)
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }
    }

    private fun initListener() {
        // Dismissing leads to onDismiss, which reports onClose to the callback.
        binding.ivClose.setSingleClickListener {
            logEvent("commonview_close_click")
            dismiss()
        }
    }

    private fun initWebView() {
        binding.webview.setOnWebViewItemClick(object : CmsFixedWebView.WebViewItemClickListener {
            override fun onClick(view: WebView?, jsData: JsData) {
                LogUtils.e("InsectEffectDetailH5Dialog", "jsData: ${jsData.rawJson}")
                when {
                    // The branches are tested in order, so a message flagged as more than one kind
                    // takes only the first match; a vip message whose parameter is another type is
                    // dropped by returning from onClick.
                    jsData.isOpenVipPage -> {
                        val p = jsData.parameter as? JsOpenVipPageParam
                        if (p == null) return
                        OpenBillingActivityRequest(p.from).post()
                    }

                    jsData.isClickTab -> {
                        val tabName = jsData.parameter?.rawJson ?: ""
                        LogUtils.e("InsectEffectDetailH5Dialog", "tabName: $tabName")
                    }

                    jsData.isImage -> {
                        logEvent("commonview_jumpimage_click")
                        // Without an attached context, the tap is logged and then ignored; the
                        // viewer gets a one-item list holding only the tapped image.
                        val context = context ?: return
                        val p = jsData.parameter as? JsImgParam
                        if (p != null) {
                            ImageViewerFragment.open(context, arrayListOf(p.url))
                        }
                    }
                }
            }
        })

        // Pushing again here means a page that finished loading after the earlier pushes still
        // receives the parameters.
        binding.webview.setWebViewLoadFinishListener { _, url ->
            LogUtils.e("InsectEffectDetailH5Dialog", "url: $url")
            binding.webview.injectStartUpParameters(prepareStartUpParameters())
            binding.webview.updateStartUpParameters(prepareStartUpParameters())
            binding.webview.notifyWebViewAppStatusChanged()
        }
    }

    override fun onResume() {
        // The push runs before super.onResume, so returning to the dialog refreshes the vip and
        // trial flags that the page sees.
        binding.webview.injectStartUpParameters(prepareStartUpParameters())
        binding.webview.updateStartUpParameters(prepareStartUpParameters())
        binding.webview.notifyWebViewAppStatusChanged()
        super.onResume()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDialogLifecycleCallback?.onClose()
    }

    /**
     * A new map is built on each call, for example {os=android, appVersion=<versionName>,
     * vip=true, isTrial=false}.
     */
    private fun prepareStartUpParameters(): MutableMap<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["os"] = "android"
        map["appVersion"] = AppContext.versionName
        map["vip"] = AppViewModel.isVip()
        map["isTrial"] = AppViewModel.isTrial()
        return map
    }

    companion object {
        private const val ARG_SPECIES_NAME = "arg_species_name"
        private const val ARG_URL = "arg_url"

        @JvmStatic
        fun open(
            fragmentManager: FragmentManager?,
            url: String,
            speciesName: String,
            onDialogLifecycleCallback: OnDialogLifecycleCallback? = null
        ) {
            // With no manager, nothing is shown, and the callback hears neither onShow nor
            // onClose.
            if (fragmentManager == null) return
            val dialog =
                H5SubPageDialog(
                    speciesName = speciesName,
                    url = url,
                    onDialogLifecycleCallback = onDialogLifecycleCallback
                )

            // The fixed tag names this dialog in the fragment manager.
            dialog.show(fragmentManager, "__insect_effect_detail_h5_dialog__")
        }
    }
}
