/*
 * Draws a rounded card with a tips header (an icon beside heading text) above a white inner panel
 * that lists numbered instruction steps, each with a picture. RecognizeScanLoading takes the
 * caller's modifier and a list of InstructionItem, and draws one IdentifyRetakeViewItem per entry
 * in list order. It adds spacers only between entries. Sizes, colors, strings and images come from
 * resource ids, converted through the asDp, asSp, asColor, asString and asPainter helpers. A
 * preview places the card in a vertically scrolling column filled by
 * InstructionUtils.getInstructionData.
 */
package com.zaldanor.android.picturexx.recognize.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.zaldanor.android.picturexx.instructions.InstructionItem
import com.zaldanor.android.picturexx.instructions.InstructionUtils
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.composable.foundation.asColor
import com.zaldanor.android.picturexx.recognize.composable.foundation.asDp
import com.zaldanor.android.picturexx.recognize.composable.foundation.asPainter
import com.zaldanor.android.picturexx.recognize.composable.foundation.asSp
import com.zaldanor.android.picturexx.recognize.composable.foundation.asString

@Composable
fun RecognizeScanLoading(
    modifier: Modifier,
    instructionItemList: List<InstructionItem>,
) {
    // The caller's modifier is applied only to this Surface, so the caller decides size and
    // placement. The card does not scroll by itself, so a long list needs a scrolling parent.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(R.dimen.x20.asDp()),
        color = R.color.color_f2f2f2.asColor(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = R.dimen.x28.asDp())
                    .padding(vertical = R.dimen.x24.asDp())
                    .fillMaxWidth()
                    .wrapContentHeight()
                ,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = R.drawable.icon_recognizing_empty_tips.asPainter(),
                    contentDescription = "",
                    modifier = Modifier
                        .size(R.dimen.x60.asDp())
                )

                // weight(1f) gives the heading whatever row width is left after the icon and its
                // start padding, so long text wraps inside the card instead of pushing past its
                // edge.
                Text(
                    text = R.string.text_instructions_tips.asString(),
                    modifier = Modifier
                        .padding(start = R.dimen.x16.asDp())
                        .weight(1f)
                        .wrapContentHeight(),
                    fontSize = R.dimen.x30.asSp(),
                    fontWeight = FontWeight.Bold,
                )
            }

            // Modifier order matters here. The first two paddings sit outside the clip and leave a
            // thin band of the card color around the panel. Clip and the white background are
            // applied next. Only the last two paddings become space between the white edge and the
            // items, so reordering them would change where the white fill ends.
            Column(
                modifier = Modifier
                    .padding(horizontal = R.dimen.x4.asDp())
                    .padding(bottom = R.dimen.x4.asDp())
                    .clip(RoundedCornerShape(R.dimen.x20.asDp()))
                    .background(Color.White)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = R.dimen.x24.asDp(), bottom = R.dimen.x40.asDp())
                    .padding(horizontal = R.dimen.x32.asDp())
            ) {
                // An empty list still draws the white panel, showing only its padding.
                instructionItemList.forEachIndexed { index, item ->
                    IdentifyRetakeViewItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        item = item
                    )

                    // A spacer goes after every item except the last. With three items, indices 0
                    // and 1 get a gap and index 2 does not, so the list has two gaps and no
                    // trailing space above the bottom padding.
                    if (index != instructionItemList.size - 1) {
                        Spacer(modifier = Modifier.height(R.dimen.x60.asDp()))
                    }
                }
            }
        }
    }
}


@Composable
private fun IdentifyRetakeViewItem(
    modifier: Modifier,
    item: InstructionItem
) {
    // The number shown comes from item.index, not from the item's position in the list, so the
    // label follows the data.
    val text =  item.text.asString()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // For example, an item with index 2 and text "Hold steady" renders as "2. Hold steady".
        Text(
            text = "${item.index}. $text",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = R.color.DarkGray.asColor(),
            fontSize = R.dimen.x30.asSp(),
            fontWeight = FontWeight.Bold
        )

        // FillWidth scales the picture to the full item width and keeps its aspect ratio, so the
        // height follows from the image's proportions.
        Image(
            painter = item.image.asPainter(),
            contentDescription = null,
            modifier = Modifier
                .padding(top = R.dimen.x14.asDp())
                .fillMaxWidth()
                .wrapContentHeight(),
            contentScale = ContentScale.FillWidth
        )
    }
}

@Preview(
    showBackground = true,
    widthDp = 360,
)
@Composable
private fun RecognizeScanLoadingPreview() {
    // The scroll modifier lets the preview show every item at the fixed 360 dp width even when the
    // card is taller than the preview area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RecognizeScanLoading(
            modifier = Modifier,
            instructionItemList = InstructionUtils.getInstructionData()
        )
    }
}
