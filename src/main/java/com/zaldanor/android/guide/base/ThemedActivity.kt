package com.zaldanor.android.guide.base

/**
 * The base of the memo13115 paywall pages: a paywall page like the others (BasePurchaseActivity), whose billing
 * answer fills the page's prices through changePrice.
 */
abstract class ThemedActivity : BasePurchaseActivity()
