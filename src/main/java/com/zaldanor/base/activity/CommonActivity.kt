package com.zaldanor.base.activity

import com.zaldanor.android.ui.base.BaseActivity

/**
 * An app screen on BaseActivity whose events carry no page name of their own.
 */
abstract class CommonActivity : BaseActivity() {

    override fun getLogPageName(): String = ""
}
