/*
 * Marker type with no members; InputData and InputDataEnd both implement it.
 */
package com.zaldanor.android.coreflow

interface IInputData
