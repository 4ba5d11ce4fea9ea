/*
 * Shows a welcome-bonus congratulations dialog as a Compose composable, with a close icon, a
 * headline, an award line whose bonus part is highlighted, and a claim button. Whether it is
 * visible depends on a remembered show flag. The close icon and the claim button both set that
 * flag to false, after which the function returns early and draws nothing. The dialog's own
 * dismiss request does nothing. Each path posts an analytics event, and only the claim button
 * invokes the caller's claimClick.
 */
package com.zaldanor.android.picturexx.splash.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.zaldanor.android.compose.extensions.pr
import com.zaldanor.android.compose.extensions.rs
import com.zaldanor.android.compose.parameterprovider.UnitParameterProvider
import com.zaldanor.android.compose.preview.PreviewUi
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.compose.InsectColorScheme
import com.zaldanor.android.picturexx.splash.R

@PreviewUi
@Composable
fun RedeemCongratsDialog(@PreviewParameter(UnitParameterProvider::class, 1) claimClick: () -> Unit) {
    // The flag is held by remember, so it survives recomposition but starts again as true if the
    // composable leaves and re-enters the composition; once it is false, the early return removes
    // the whole Dialog.
    var show by remember { mutableStateOf(true) }
    if (!show) return

    // This is posted directly in the composable body rather than inside an effect, so it is sent
    // on every composition pass while show is true, not just once per display.
    LogEventRequest(event = "redeemcongratsdialog_show").post()

    MaterialTheme(colorScheme = InsectColorScheme) {
        // The dismiss handler is empty, so back presses and taps outside the card leave show
        // unchanged; only the close icon or the claim button can hide the dialog.
        Dialog(onDismissRequest = { }) {
            Column(
                Modifier
                    .width(335.dp)
                    .background(Color.White, MaterialTheme.shapes.medium)
                    .padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Image(
                    painter = R.drawable.gl_icon_close.pr,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.End)
                        .size(24.dp)
                        .clickable {
                            // Closing logs its own event and hides the dialog without calling
                            // claimClick.
                            LogEventRequest(event = "redeemcongratsdialog_close_click").post()
                            show = false
                        }
                )
                Text(
                    text = "\uD83C\uDF89 " + R.string.welcomebonus_congrats.rs,
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .align(alignment = Alignment.CenterHorizontally),
                    color = Color.Black,
                    fontSize = 28.sp,
                    fontWeight = FontWeight(800),
                )

                val threeDay = R.string.welcomebonus_30.rs
                // The bonus text is passed as the format argument, so it appears inside fullLabel
                // and can be found there below for styling.
                val fullLabel = stringResource(id = R.string.welcomebonus_award, threeDay)
                Text(
                    text = buildAnnotatedString {
                        append(fullLabel)
                        // Highlight the bonus part inside the award text
                        val start = fullLabel.indexOf(threeDay)
                        // indexOf returns the first occurrence. For example, if threeDay has 7
                        // characters and starts at index 4, the styled span covers indices 4 up to
                        // 11, with the end exclusive. The formatted award string must contain the
                        // bonus text for this range to be valid.
                        val end = start + threeDay.length
                        addStyle(
                            style = SpanStyle(color = Color(0xFF4480F7), fontWeight = FontWeight(700)),
                            start = start,
                            end = end,
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 30.dp),
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600),
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                )

                // The click logs the event, hides the dialog and then runs claimClick, so the
                // caller's action runs after the state change that removes the dialog on the next
                // recomposition.
                Button(
                    onClick = { 
                        LogEventRequest(event = "redeemcongratsdialog_claminnow_click").post()
                        show = false
                        claimClick() 
                    },
                    modifier = Modifier
                        .padding(top = 32.dp, bottom = 28.dp)
                        .width(232.dp)
                        .align(Alignment.CenterHorizontally),
                    content = {
                        Text(
                            text = R.string.welcomebonus_claimnow.rs,
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight(600),
                        )
                    },
                )
            }
        }
    }
}
