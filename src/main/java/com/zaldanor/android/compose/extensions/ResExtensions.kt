package com.zaldanor.android.compose.extensions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/** The painter of a drawable resource. */
@Composable
fun getPr(@DrawableRes id: Int): Painter = painterResource(id)

/** The text of a string resource. */
@Composable
fun getRs(@StringRes id: Int): String = stringResource(id)

/** `R.drawable.x.pr`: the painter of this drawable resource (its getter named apart from getPr on the JVM). */
val Int.pr: Painter
    /**
     * Without this name, the getter compiles to getPr(int), the same JVM signature as the function
     * above.
     */
    @JvmName("painterOf")
    @Composable
    get() = getPr(this)

/** `R.string.x.rs`: the text of this string resource. */
val Int.rs: String
    /**
     * Without this name, the getter would clash with getRs(int) on the JVM.
     */
    @JvmName("stringOf")
    @Composable
    get() = getRs(this)
