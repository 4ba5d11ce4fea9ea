/*
 * Builds the app's color scheme by copying the current MaterialTheme scheme and replacing only
 * primary with the R.color.Theme resource. Because the getter is composable, it can only be read
 * during composition.
 */
package com.zaldanor.android.picturexx.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.zaldanor.android.picturexx.R

val InsectColorScheme: ColorScheme
    @Composable
    get() {
        return MaterialTheme.colorScheme.copy(
            primary = colorResource(id = R.color.Theme)
        )
    }
