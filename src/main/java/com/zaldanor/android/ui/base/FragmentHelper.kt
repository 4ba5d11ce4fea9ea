/*
 * Gathers a fragment class and its arguments, then starts ContainerActivity. The intent carries
 * the class name and the argument bundle, and the activity builds the fragment from them.
 */
package com.zaldanor.android.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Opens a fragment as a page of its own in ContainerActivity, with the arguments put here.
 */
class FragmentHelper private constructor(private val fragment: Class<out Fragment>) {
    /**
     * This one bundle collects every put until launch.
     */
    private val arguments = Bundle()

    fun put(key: String, value: Any?): FragmentHelper {
        // bundleOf picks the Bundle type from the value's runtime class and throws for an
        // unsupported type. Putting the same key again keeps the last value.
        arguments.putAll(bundleOf(key to value))
        return this
    }

    /**
     * Each launch starts a new activity with the arguments gathered so far.
     */
    fun launch(activity: Activity) {
        activity.startActivity(
            Intent(activity, ContainerActivity::class.java)
                .putExtra(ContainerActivity.ARG_FRAGMENT, fragment.name)
                .putExtra(ContainerActivity.ARG_ARGUMENTS, arguments)
        )
    }

    companion object {
        @JvmStatic
        fun open(fragment: Class<out Fragment>) = FragmentHelper(fragment)
    }
}
