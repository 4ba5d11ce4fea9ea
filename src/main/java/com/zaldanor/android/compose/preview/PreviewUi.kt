package com.zaldanor.android.compose.preview

import androidx.compose.ui.tooling.preview.Preview

/** The app's preview of a UI piece on a phone screen, with a background. */
@Preview(showBackground = true, device = "id:pixel_5")
annotation class PreviewUi
