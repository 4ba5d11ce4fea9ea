package com.zaldanor.android.core.data

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Bundles of analytics event parameters.
 */
fun logEventBundleOf(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

/** Adds the pairs to [bundle] and returns it. */
fun logEventBundleAdd(bundle: Bundle, vararg pairs: Pair<String, Any?>): Bundle =
    bundle.apply { putAll(bundleOf(*pairs)) }

/**
 * Without this name the extension and the two-argument function both compile to
 * logEventBundleAdd(Bundle, Pair[]) in one file class.
 */
@JvmName("logEventBundleAddTo")
fun Bundle.logEventBundleAdd(vararg pairs: Pair<String, Any?>): Bundle = logEventBundleAdd(this, *pairs)
