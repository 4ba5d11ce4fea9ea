package com.zaldanor.android.coreflow

/**
 * Marks the end of the input stream
 */
class InputDataEnd : IInputData
