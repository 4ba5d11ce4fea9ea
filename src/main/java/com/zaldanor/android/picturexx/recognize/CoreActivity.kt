/*
 * Shows activity_core and passes the caller's source to start as the common event argument "from".
 */
package com.zaldanor.android.picturexx.recognize

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldanor.android.ui.base.BaseActivity

/**
 * The camera screen: its navigation host runs capture, result and the result's CMS page.
 */
class CoreActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_core

    override fun getLogPageName() = "photograph"

    override fun doCreateView(savedInstanceState: Bundle?) {
        // from is null when the extra is absent, and it is passed on as null.
        updateCommonEventArgs("from" to intent.getStringExtra(ARG_FROM))
    }

    companion object {
        const val ARG_FROM = "arg_from"

        @JvmStatic
        fun start(context: Context, from: String?) {
            val intent = Intent(context, CoreActivity::class.java).putExtra(ARG_FROM, from)
            // A non-Activity context has no task to join, so Android requires
            // FLAG_ACTIVITY_NEW_TASK to start the screen from it.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
