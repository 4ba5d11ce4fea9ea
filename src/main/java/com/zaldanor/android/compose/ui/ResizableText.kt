/*
 * Composables that draw text and shrink its font by a tenth each time a layout overflows maxLines
 * or the given width, until the text fits. The String overload wraps its text in an
 * AnnotatedString and passes no font style to the AnnotatedString overload, which keeps the
 * current size as state.
 */
package com.zaldanor.android.compose.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * A text that shrinks its font step by step until it fits in maxLines and the width it is given.
 */
@Composable
fun ResizableText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) = ResizableText(AnnotatedString(text), modifier, color, fontSize, null, fontWeight, textAlign, maxLines)

/** The same for a text with styled parts. */
@Composable
fun ResizableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Restarts from fontSize whenever the text or the requested size changes, so a new text does
    // not keep a size shrunk for an earlier one.
    var size by remember(text, fontSize) { mutableStateOf(fontSize) }
    // Each overflowing layout multiplies size by 0.9 and recomposes: a 20.sp text that overflows
    // twice is drawn at 18.sp, then at 16.2.sp.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = size,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        onTextLayout = { if (it.hasVisualOverflow) size *= 0.9f },
    )
}
