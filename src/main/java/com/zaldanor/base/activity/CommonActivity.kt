package com.zaldanor.base.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaldanor.android.ui.base.BaseActivity

/**
 * A plain-layout screen with its own view models; its events are named after the screen's class.
 */
abstract class CommonActivity : BaseActivity() {

    /**
     * The subclass's simple name names the page in its logged events.
     */
    override fun getLogPageName(): String = javaClass.simpleName

    fun <T : ViewModel> getViewModel(clazz: Class<T>): T = ViewModelProvider(this)[clazz]
}
