/*
 * Holds the default rotation angle, which Java reaches as RotateTextViewKt.DEFAULT_DEGREES.
 */
@file:JvmName("RotateTextViewKt")

package com.zaldanor.android.guide.memo13115.view

const val DEFAULT_DEGREES = 0.0f
