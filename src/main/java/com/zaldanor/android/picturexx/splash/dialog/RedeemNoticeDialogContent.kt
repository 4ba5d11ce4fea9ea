/*
 * Renders the body of a redeem notice dialog as a Compose layout: a white title, a white rounded
 * card with a bonus line, a row of three app icons and a claim button, a close icon below the
 * card, and a background image. Both buttons post a named LogEventRequest and then hide the dialog
 * by writing false into the caller's MutableState. Only the claim button also calls the caller's
 * onClaimClick callback.
 */
package com.zaldanor.android.picturexx.splash.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zaldanor.android.compose.extensions.getPr
import com.zaldanor.android.compose.extensions.getRs
import com.zaldanor.android.compose.ui.ResizableText
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.splash.R

/**
 * The caller owns showDialog and reads it to decide whether to show the dialog. This composable
 * never sets it to true; it only sets it to false from its two click handlers.
 */
@Composable
internal fun RedeemNoticeDialogContent(
    onClaimClick: () -> Unit,
    showDialog: MutableState<Boolean>,
) {
    // The fixed 335dp width bounds every child. Children are centred horizontally at the top, and
    // because this is a Box, a later child is drawn above an earlier one.
    Box(
        modifier = Modifier
            .width(335.dp),
        contentAlignment = Alignment.TopCenter
    ) {

        // The 55dp top padding pushes the title and card down inside the Box, while the Box itself
        // still starts at the top.
        Column(
            modifier = Modifier
                .padding(top = 55.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            ResizableText(
                "Exclusive gift for our valued user",
                fontSize = 24.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                color = Color.White,
                maxLines = 2,
                modifier = Modifier.width(270.dp)
            )

            // Modifier order matters here. The first padding (19dp) sits outside the white rounded
            // background, separating the card from the title. The second padding (24dp sides, 30dp
            // top and bottom) sits inside the background.
            Column(
                modifier = Modifier
                    .padding(top = 19.dp)
                    .fillMaxWidth()
                    .background(Color.White, MaterialTheme.shapes.large)
                    .padding(horizontal = 24.dp, vertical = 30.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                ResizableText(
                    getRs(R.string.welcomebonus_get30days),
                    fontSize = 22.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    color = Color.Black,
                    modifier = Modifier
                        .fillMaxWidth()
                )

                // The icons are three 60dp images with a 16dp gap between each pair, so the row is
                // 60×3 + 16×2 = 212dp wide.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    modifier = Modifier.padding(top = 18.dp)
                ) {
                    Image(
                        getPr(R.drawable.icon_picture_bird_app),
                        null,
                        modifier = Modifier.size(60.dp)
                    )

                    Image(
                        getPr(R.drawable.icon_picture_mushroom_app),
                        null,
                        modifier = Modifier.size(60.dp)
                    )

                    Image(
                        getPr(R.drawable.icon_logo_rock),
                        null,
                        modifier = Modifier.size(60.dp)
                    )
                }

                // The shaped background is drawn before the padding, so the 16dp/9dp padding area
                // is coloured too. The clip comes before clickable, so the click feedback stays
                // inside the extraLarge shape. Because clickable comes before the inner padding,
                // the whole padded pill responds to taps.
                Text(
                    getRs(R.string.welcomebonus_claim),
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.ExtraBold,
                    color = Color.White,
                    modifier = Modifier
                        .padding(top = 30.dp)
                        .fillMaxWidth()
                        .background(
                            MaterialTheme.colorScheme.primary,
                            MaterialTheme.shapes.extraLarge
                        )
                        .clip(MaterialTheme.shapes.extraLarge)
                        .clickable {
                            // The click event is posted first. The callback then runs while
                            // showDialog is still true, and only after that is the dialog hidden.
                            LogEventRequest("redeemnoticedialog_claimnow_click").post()
                            onClaimClick()
                            showDialog.value = false
                        }
                        .padding(horizontal = 16.dp, vertical = 9.dp)
                )
            }

            // The close icon posts its own event name and hides the dialog without calling
            // onClaimClick.
            Image(
                painter = getPr(R.drawable.icon_close_white_circle),
                contentDescription = "close",
                modifier = Modifier
                    .padding(top = 40.dp)
                    .clickable {
                        LogEventRequest("redeemnoticedialog_close_click").post()
                        showDialog.value = false
                    }
            )
        }


        // This is the last child of the Box, so it is placed at top centre and drawn above the
        // Column, inset 18dp on each side.
        Image(
            painter = getPr(R.drawable.bg_redeem_notice_dialog),
            contentDescription = null,
            modifier = Modifier.padding(horizontal = 18.dp)
        )
    }

}
