package com.zaldanor.base.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldanor.android.core.route.analysis.LogEventRequest

/**
 * A page fragment whose view is the data binding of getLayoutId(); doCreateView builds on it.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: B

    private var progress: Dialog? = null

    abstract fun getLayoutId(): Int

    abstract fun doCreateView(savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is ready inside doCreateView.
        doCreateView(savedInstanceState)
    }

    /** The hosting activity's fragment manager, null while the fragment is detached. */
    val supportFragmentManager: FragmentManager?
        get() = activity?.supportFragmentManager

    fun logEvent(event: String, params: Bundle? = null) {
        LogEventRequest(event, params ?: Bundle()).post()
    }

    /** This fragment's own view model. */
    fun <T : ViewModel> getViewModel(clazz: Class<T>): T = ViewModelProvider(this)[clazz]

    /** The activity's view model, shared by the fragments of the activity. */
    fun <T : ViewModel> getSharedViewModel(clazz: Class<T>): T = ViewModelProvider(requireActivity())[clazz]

    /** A modal spinner over the page until hideProgress. */
    fun showProgress() {
        // Built once and reused by later calls. requireContext throws if the fragment is not
        // attached.
        val dialog = progress ?: Dialog(requireContext()).apply {
            setContentView(ProgressBar(context))
            // Back and outside touches cannot close it; only hideProgress can.
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progress = this
        }
        dialog.show()
    }

    fun hideProgress() {
        // Keeps the dialog for the next showProgress. Does nothing if the dialog was never
        // created.
        progress?.dismiss()
    }
}
