/*
 * Shows a redeem notice dialog and logs an event while it is visible. A remembered flag controls
 * visibility, and both this function and the content composable can clear it.
 */
package com.zaldanor.android.picturexx.splash.dialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog

import com.zaldanor.android.compose.preview.PreviewUi
import com.zaldanor.android.core.route.analysis.LogEventRequest

@PreviewUi
@Composable
fun RedeemNoticeDialog(
    onClaim: () -> Unit = {},
) {
    // The state object is kept so it can be passed to the content. The delegate below reads and
    // writes the same value.
    val showDialogState = remember { mutableStateOf(true) }
    var showDialog by showDialogState
    if (showDialog) {
        LogEventRequest("redeemnoticedialog_show")
            .post()
        // Copies the surrounding color scheme and changes only primary, for everything inside the
        // dialog.
        MaterialTheme(
            colorScheme = MaterialTheme.colorScheme.copy(
                primary = Color(0xFF4480F7),
            )
        ) {
            // The empty dismiss handler means back presses and outside taps do nothing, so only
            // the content can close the dialog.
            Dialog(
                onDismissRequest = {},
            ) {
                // Claiming clears the flag first, which removes the dialog on recomposition, and
                // then calls onClaim.
                RedeemNoticeDialogContent(
                    onClaimClick = {
                        showDialog = false
                        onClaim()
                    },
                    showDialog = showDialogState,
                )
            }
        }
    }
}
