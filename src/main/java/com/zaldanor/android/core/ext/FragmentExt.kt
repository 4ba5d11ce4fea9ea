package com.zaldanor.android.core.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** Finishes the activity that hosts the fragment. */
fun Fragment.finish() {
    // Does nothing when the fragment is not attached to an activity.
    activity?.finish()
}

/** Follows the action or destination [resId] of the fragment's navigation graph. */
fun Fragment.navigate(resId: Int, args: Bundle? = null) {
    // The fragment must sit inside a NavHostFragment, or finding the controller throws.
    NavHostFragment.findNavController(this).navigate(resId, args)
}

fun Fragment.navigateUp(): Boolean = NavHostFragment.findNavController(this).navigateUp()
