/*
 * A bottom-sheet style email form built with Compose Material: a bold title, a one-line email text
 * field, a main button and a text button. The typed text lives in remembered state local to the
 * composable. Every keystroke updates that state and recomposes the field. The main button passes
 * the current text to onEmailInput, while the text button calls onNoNeed; the composable checks
 * nothing itself.
 */
package com.zaldanor.android.picturexx.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldanor.android.picturexx.R

/**
 * The email input of the trial reminder: the typed address goes to onEmailInput as it is, the dialog's listener checks it.
 */
@Composable
fun InputEmailByReminderDialogView(
    modifier: Modifier,
    onEmailInput: (String) -> Unit,
    onNoNeed: () -> Unit,
) {
    // remember keeps the text across recompositions but not across recreation of the host, where
    // it starts empty again.
    var email by remember { mutableStateOf("") }
    // Only the top corners are rounded; the given modifier is extended to full width.
    Surface(color = Color.White, shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp), modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.conversionpage_emailbox_title),
                color = colorResource(R.color.DarkGray),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            // Controlled field: without the onValueChange assignment the shown text would never
            // change.
            OutlinedTextField(
                value = email,
                onValueChange = { email = it },
                placeholder = { Text(stringResource(R.string.conversionpage_emailbox_inputbox)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            )
            // Passes the text exactly as typed, including an empty or blank string.
            Button(
                onClick = { onEmailInput(email) },
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.Theme)),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            ) {
                Text(stringResource(R.string.conversionpage_emailbox_button), color = Color.White)
            }
            // onNoNeed is passed as the click handler itself, so it runs with no other step.
            TextButton(onClick = onNoNeed) {
                Text(stringResource(R.string.conversionpage_emailbox_exit), color = Color.Gray)
            }
        }
    }
}
