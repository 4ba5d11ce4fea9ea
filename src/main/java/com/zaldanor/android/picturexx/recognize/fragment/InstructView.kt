/*
 * Composes the tips for a failed recognition. The picture fills the width at a fixed height, using
 * the cropped bitmap when there is one and the original otherwise. It sits above the scan-loading
 * list of instruction items.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import com.zaldanor.android.coreflow.ResultInfo
import com.zaldanor.android.picturexx.instructions.InstructionUtils
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.composable.RecognizeScanLoading
import com.zaldanor.android.picturexx.recognize.composable.foundation.asDp

/**
 * The photo tips shown when nothing was recognized, under the part of the picture that was sent.
 */
@Composable
fun InstructView(resultInfo: ResultInfo?) {
    Column {
        (resultInfo?.croppedBitmap ?: resultInfo?.originalBitmap)?.let {
            // Skipped when resultInfo is null or holds neither bitmap, leaving only the tips; Crop
            // scales the picture to fill the box and trims what overflows.
            Image(
                bitmap = it.asImageBitmap(),
                contentDescription = "",
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().height(R.dimen.x260.asDp())
            )
        }
        // The tips come from InstructionUtils, not from resultInfo.
        RecognizeScanLoading(
            modifier = Modifier.padding(top = R.dimen.x24.asDp()),
            instructionItemList = InstructionUtils.getInstructionData()
        )
    }
}
