/*
 * Carries one untyped input item with its location; strictMode defaults to false.
 */
package com.zaldanor.android.coreflow

class InputData(val data: Any, val location: Location, val strictMode: Boolean = false) : IInputData
