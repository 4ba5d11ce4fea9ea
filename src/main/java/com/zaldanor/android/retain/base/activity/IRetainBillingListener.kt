/*
 * Callback contract with a single hook for reacting to price changes.
 */
package com.zaldanor.android.retain.base.activity

interface IRetainBillingListener {
    fun changePrice()
}
