package com.zaldanor.android.picturexx

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.zaldanor.android.picturexx.R
import com.zaldanor.android.picturexx.widget.GradientButton
import com.zaldanor.utils.app.ResUtils

/**
 * The three callbacks are supplied by the caller, so this view does no navigation itself.
 */
@Composable
private fun HowToReminderActivityView(
    modifier: Modifier,
    onCloseClick: () -> Unit,
    onGotItClick: () -> Unit,
    onEmailRemindClick: () -> Unit,
) {
    // base page property
    Surface(
        color = Color.White,
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // Page
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.x50))
                .padding(top = dimensionResource(id = R.dimen.x60))
        ) {
            // With a null contentDescription, accessibility services do not describe this close
            // icon.
            Image(
                painter = painterResource(id = R.drawable.icon_close_black),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.x50))
                    .clickable(onClick = onCloseClick)
            )
            // The padding gives this Spacer its height, leaving a fixed gap below the close icon.
            Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.x50)))
            // weight(1f) gives this column all the height left over after the close icon and the
            // bottom actions. The actions stay pinned at the bottom, and long text scrolls here
            // instead of pushing them off screen. Weight only works because the Surface bounds the
            // height with fillMaxHeight.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = stringResource(id = R.string.ptandroidzy1_riskfreetext_title),
                    color = colorResource(R.color.DarkGray),
                    fontSize = dimensionResource(id = R.dimen.x48).value.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.x40))
                )
                // The app name is passed as a format argument into the body string, so the text
                // names the app without hardcoding it.
                val string: String = ResUtils.getString(
                    R.string.android_riskfreetext_text,
                    ResUtils.getString(R.string.app_name)
                )
                // The dimension's numeric value is reused as sp for both font size and line
                // height. Both therefore follow the user's font scale, and the line height stays 8
                // units above the font-size dimension number.
                Text(
                    text = string,
                    fontSize = dimensionResource(id = R.dimen.x32).value.sp,
                    lineHeight = dimensionResource(id = R.dimen.x40).value.sp
                )
            }

            // The actions column sits outside the scrolling area and wraps its own height, so it
            // is always visible.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = dimensionResource(id = R.dimen.x40), bottom = dimensionResource(id = R.dimen.x80))
            ) {
                // The gradient runs from left to right across the button's width.
                val brush = Brush.horizontalGradient(
                    listOf(
                        androidx.compose.ui.graphics.Color(0xFF3D7AF6),
                        androidx.compose.ui.graphics.Color(0xFF6E9FF8)
                    )
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The corner radius is far larger than the button's height. RoundedCornerShape
                    // caps each corner at half the smaller side, so the ends render as full
                    // semicircles.
                    GradientButton(
                        onClick = onGotItClick,
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.x200)),
                        brush = brush,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        content = {
                        }
                    )
                }
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.x10)))

                // align centres only this button within a column that otherwise aligns to the
                // start.
                TextButton(onClick = onEmailRemindClick, modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally)) {

                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewSubscriptionReminderEnsureActivityView() {
    val modifier: Modifier = Modifier
    // The callbacks are passed by position in the order close, got it, email remind. Empty lambdas
    // keep the preview free of navigation.
    HowToReminderActivityView(modifier = modifier, {}, {}, {})
}
