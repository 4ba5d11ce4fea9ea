/*
 * Provides a row-scoped Compose Text that shows the welcomebonus_claim string in white, at 16sp
 * and weight 700, with one span drawn heavier.
 */
package com.zaldanor.android.picturexx.splash.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zaldanor.android.compose.extensions.rs
import com.zaldanor.android.picturexx.splash.R

internal val RedeemCongrationDialogLambda1: @Composable RowScope.() -> Unit = {
    Text(
        text = buildAnnotatedString {
            append(R.string.welcomebonus_claim.rs)
            // Weight 800 covers character indices 1 through 8, since the end index 9 is exclusive.
            // The span is fixed by position, whatever the resolved string says.
            addStyle(
                SpanStyle(
                    fontWeight = FontWeight(800)
                ), 1, 9
            )
        }, fontSize = 16.sp, fontWeight = FontWeight(700),
        color = Color(0xFFFFFFFF),
        lineHeight = 22.sp,
    )
}
