package com.zaldanor.android.ui.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zaldanor.base.utils.LocaleManager

/**
 * Shows one fragment, named in the intent, as a whole page. Back goes first to that fragment when it is a
 * BackEventResolver.
 */
class ContainerActivity : AppCompatActivity() {

    /** The page is shown in the app's chosen language. */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleManager.getInstance().setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra(ARG_FRAGMENT)!!)
            // Without ARG_ARGUMENTS the fragment gets null arguments.
            fragment.arguments = intent.getBundleExtra(ARG_ARGUMENTS)
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        // Only the fragment in android.R.id.content is asked. When it returns false, Back works as
        // usual.
        if (fragment is BackEventResolver && fragment.resolveBackEvent()) return
        super.onBackPressed()
    }

    companion object {
        const val ARG_FRAGMENT = "arg_fragment"
        const val ARG_ARGUMENTS = "arg_arguments"

        @JvmStatic
        fun open(fragment: Class<out Fragment>) = FragmentHelper.open(fragment)
    }
}
