/*
 * Draws a Material button filled by a brush instead of a solid color, with the caller's content
 * centered on the gradient.
 */
package com.zaldanor.android.picturexx.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * 渐变色Button
 */
@Composable
fun GradientButton(
    modifier: Modifier = Modifier,
    gradient: Brush,
    shape: androidx.compose.ui.graphics.Shape,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {
    // A transparent button color and empty content padding let the inner gradient reach the edges,
    // within the given shape.
    Button(
        onClick = { onClick.invoke() },
        modifier = modifier,
        shape = shape,
        contentPadding = PaddingValues(),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent
        ),
        enabled = enabled
    ) {
        // The caller's modifier is applied here too, after the gradient background.
        Box(modifier = Modifier.background(gradient)
            .then(modifier),
            contentAlignment = Alignment.Center) {
            // Content runs in this box's scope, so it can align itself within the gradient area.
            content.invoke(this)
        }
    }
}
