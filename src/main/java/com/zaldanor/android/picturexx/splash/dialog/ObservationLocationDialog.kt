/*
 * Shows a bottom sheet where the user types a query and picks a place from a city list bundled as
 * a JSON asset. doCreateView wires the views first and then starts loadData, which parses the
 * asset on an IO coroutine into cityList. Each change in the trimmed query runs searchKey, which
 * filters cityList and hands the results to the adapter. Tapping a result dismisses the sheet and
 * passes the item to doneCallBacK. Any query typed before loading finishes returns early and
 * leaves the previous results in place.
 */
package com.zaldanor.android.picturexx.splash.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.adapter.ChooseLocationAdapter
import com.zaldanor.android.picturexx.splash.adapter.ChooseLocationItem
import com.zaldanor.android.picturexx.splash.databinding.DialogFeedbackObservationLocationBinding
import com.zaldanor.android.ui.base.v2.BaseBottomSheetDialogFragment
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader
import java.util.Locale
import kotlin.io.readText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.text.Charsets

class ObservationLocationDialog : BaseBottomSheetDialogFragment<DialogFeedbackObservationLocationBinding>() {

    /**
     * Stays empty until loadData finishes. The whole list is then swapped in by the IO coroutine
     * and read on the main thread by searchKey.
     */
    private var cityList: List<CityConfig> = mutableListOf()

    private val chooseLocationAdapter = ChooseLocationAdapter()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFeedbackObservationLocationBinding =
        DialogFeedbackObservationLocationBinding.inflate(inflater, container, false)

    override val logPageName: String?
        get() = "observationlocationmodal"

    /**
     * Holds the last trimmed query, so edits that leave the trimmed text unchanged (such as adding
     * a trailing space to "par") do not search again.
     */
    var curKeyWord = ""
    /**
     * Set only by show before the fragment is added. An instance created any other way has no
     * callback, and a tapped result then only dismisses the sheet.
     */
    var doneCallBacK: DoneCallBacK? = null
    interface DoneCallBacK {
        fun callBack(dialog: ObservationLocationDialog, content: ChooseLocationItem)
    }

    /**
     * initView must run before loadData so the adapter and listeners exist before any data can
     * arrive.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("locationsearchpage_show")
        initView()
        loadData()
    }

    companion object {
        /**
         * commitAllowingStateLoss lets this be called even after the activity has saved its state,
         * at the cost of the transaction possibly being lost.
         */
        fun show(activity: FragmentActivity, doneCallBacK: DoneCallBacK? = null) {
            val dialog = ObservationLocationDialog()
            dialog.doneCallBacK = doneCallBacK
            activity.supportFragmentManager.beginTransaction()
                .add(dialog, "observation_location").commitAllowingStateLoss()
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // The content view's parent is the sheet container that the behavior is read from. If
            // the view is null, the cast throws, and the catch below ends the rest of the setup.
            val parent = view?.parent as View
            val behavior = BottomSheetBehavior.from(parent)
            activity?.window?.setGravity(Gravity.BOTTOM)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = true
            behavior.isDraggable = false
            dialog?.let {
                val bottomSheetDialog = it as BottomSheetDialog
                bottomSheetDialog.setDismissWithAnimation(true)
                // Sheet height is the screen height minus the x140 dimension, which leaves a strip
                // of screen visible above the sheet.
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)?.let { sheet ->
                    sheet.layoutParams.height =
                        ViewUtils.getScreenHeight() - ResUtils.getDimension(R.dimen.x140).toInt()
                }
            }
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The transparent style is used only while a context is attached; otherwise the base
        // class's dialog is returned.
        return context?.let {
            BottomSheetDialog(requireContext(), R.style.SplashTransparentBottomSheetStyle)
        } ?: super.onCreateDialog(savedInstanceState)
    }

    private fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Reads the whole asset as UTF-8 text. If there is no context or stream, cityList is
            // left unchanged.
            context?.assets?.open("static_city_en.txt")?.let {
                InputStreamReader(it, Charsets.UTF_8).readText()
            }?.let {
                cityList = parseCitys(it)
            }
        }
    }

    private fun searchKey(keyword: String) {
        if (cityList.isEmpty()) return
        val temp = mutableListOf<ChooseLocationItem>()
        if (keyword.isNotEmpty()) {
            // Example: "par" matches any name containing it in any case. Only the first 20 matches
            // in file order are kept.
            val list = cityList.filter {
                it.n.contains(keyword, true)
            }.take(20).map {
                val language = try {
                    // Turns the c code into a country name for the default locale; if that throws,
                    // the raw code is shown instead.
                    Locale("", it.c).displayCountry
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                    it.c
                }
                ChooseLocationItem(it.n, language, it.la, it.lo)
            }.toMutableList()
            temp.addAll(list)
        }

        chooseLocationAdapter.setKeyword(keyword)
        chooseLocationAdapter.setNewData(temp)
    }

    private fun initView() {
        binding.rv.adapter = chooseLocationAdapter

        binding.ivClose.setSingleClickListener {
            dismissAllowingStateLoss()
        }
        binding.etKeyword.setSingleClickListener {
            logEvent("locationsearchpage_searchbox_click")
        }
        binding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, st: Int, c: Int, af: Int) {}
            override fun onTextChanged(text: CharSequence?, st: Int, bf: Int, c: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val key = s.toString().trim()
                if (curKeyWord != key) {
                    curKeyWord = key
                    searchKey(curKeyWord)
                }
            }
        })
        chooseLocationAdapter.setOnItemClickListener { _, _, position ->
            val item = chooseLocationAdapter.data[position]
            dismissAllowingStateLoss()
            logEvent("locationsearchpage_searchresult_click",
                bundleOf("content" to item.title))
            doneCallBacK?.callBack(this@ObservationLocationDialog, item)
        }
        dialog?.setOnDismissListener {
            // Logged for every way the sheet closes, including the close button and a tapped
            // result.
            logEvent("locationsearchpage_hide")
            // This listener takes the fragment's own place on the dialog, so it hands the dismiss on.
            onDismiss(it)
        }
    }

    private fun parseCitys(str: String): List<CityConfig> {
        return try {
            // The TypeToken keeps the generic element type so that Gson builds CityConfig objects;
            // malformed JSON falls through to an empty list.
            Gson().fromJson<List<CityConfig>>(str,
                object : TypeToken<List<CityConfig>>() {}.type)
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
            emptyList()
        }
    }

    // Property names match the keys of the bundled city JSON.
    data class CityConfig(
        val n: String,
        val c: String,
        val la: String,
        val lo: String,
    )
}
