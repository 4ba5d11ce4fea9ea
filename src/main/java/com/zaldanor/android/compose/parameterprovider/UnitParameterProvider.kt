package com.zaldanor.android.compose.parameterprovider

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/** Gives a preview's callback parameter a lambda that does nothing. */
class UnitParameterProvider : PreviewParameterProvider<() -> Unit> {
    /**
     * One value, so a preview taking this parameter renders once, with a lambda that does nothing.
     */
    override val values: Sequence<() -> Unit> = sequenceOf({})
}
