/*
 * Resource-id extensions that read inside composition, each delegating to the Compose resource
 * helper of its kind.
 */
package com.zaldanor.android.picturexx.recognize.composable.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** Resource ids read in composables. */
@Composable
fun Int.asColor(): Color = colorResource(this)

@Composable
fun Int.asDp(): Dp = dimensionResource(this)

/**
 * The dimension is converted using the current font scale, so the text keeps the dimension's
 * physical size. For example, a 16dp dimen at font scale 1.5 gives about 10.67sp.
 */
@Composable
fun Int.asSp(): TextUnit = with(LocalDensity.current) { dimensionResource(this@asSp).toSp() }

@Composable
fun Int.asPainter(): Painter = painterResource(this)

@Composable
fun Int.asString(): String = stringResource(this)
