/*
 * Shows a subscription offer screen in Compose and starts purchases by posting route requests.
 * onCreate caps the font scale and sets purchasePage as content, which wraps the layout in a theme
 * whose primary color marks the selected plan. changePrice fills the price states from billing
 * lookups. The composables read those states and currentSku, so writing either one recomposes the
 * cards, the savings line and the per-month figure. Tapping a plan card or the continue button
 * goes through startPurchase, which records the chosen SKU and posts a GuidePurchaseRequest;
 * restore, close and the policy links also post requests rather than acting locally.
 */
package com.zaldanor.android.guide.memo10001.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldanor.android.compose.extensions.pr
import com.zaldanor.android.compose.extensions.rs
import com.zaldanor.android.compose.preview.PreviewUi
import com.zaldanor.android.compose.ui.ResizableText
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.agreement.OpenPrivacyPolicyPageRequest
import com.zaldanor.android.core.route.agreement.OpenTermsOfUsePageRequest
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.picturexx.R
import com.zaldanor.utils.stability.LogUtils

class Vip10001BActivity : BasePurchaseActivity() {

    /**
     * Drawable ids shown as 40 dp icons in the bottom row of DescriptionCard; the order of this
     * list is the order on screen, left to right.
     */
    private val otherApps = listOf(
        R.drawable.icon_logo_bird,
        R.drawable.icon_logo_mushroom,
        R.drawable.icon_logo_rock
    )

    /**
     * Product id passed to the billing lookups and to the purchase request; the yearly id also
     * supplies the currency code in changePrice.
     */
    private var yearlySKU = "insect_sub_yearly_19.99_29.99"

    private var monthlySKU = "sub_month"

    private var weeklySKU = "sub_week"

    /**
     * Selected plan, observed by Compose so the card borders and the banner color follow it; it
     * starts on the yearly plan, so the continue button buys yearly until a card is tapped.
     */
    private var currentSku by mutableStateOf(yearlySKU)

    /**
     * Price texts written by changePrice and read during composition; each starts empty, so the
     * cards show blank prices until changePrice succeeds.
     */
    private val priceSymbol = mutableStateOf("")
    private val weekPrice = mutableStateOf("")
    private val monthPrice = mutableStateOf("")
    private val yearPrice = mutableStateOf("")
    /**
     * Holds a ready percentage text such as "67%", built in changePrice from the yearly and
     * monthly prices.
     */
    private val saveRate = mutableStateOf("")
    private val yearPerMonthPrice = mutableStateOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //去除字体大小额影响
        if (resources.configuration.fontScale > 1.3f) {
            resources.configuration.fontScale = 1.3f
        }
        setContent {
            purchasePage()
        }
    }

    @PreviewUi
    @Composable
    private fun purchasePage() {
        // The scroll state is remembered here so it survives recomposition, and it is handed down
        // together with the activity.
        val state = rememberScrollState()
        // Only primary is overridden; it colors the selected card border, the most-popular banner
        // when yearly is chosen, the yearly price and the continue button.
        MaterialTheme(
            colorScheme = MaterialTheme.colorScheme.copy(primary = Color(0xFF4480F7))
        ) {
            purchasePageContent(state, this)
        }
    }

    @Composable
    internal fun Header() {
        // The background height is the smaller of the width- and height-scaled sizes
        val width =
            (LocalConfiguration.current.screenWidthDp * 0.70555556f).dp
        // On a 360 x 640 dp screen both terms give about 254 dp; on a 360 x 800 dp screen the
        // height term is 317.5 dp, so the width term of 254 dp is used.
        val height =
            (LocalConfiguration.current.screenHeightDp * 0.396875f).dp
        val bgHeight = minOf(width, height)

        // Children are aligned to bottom center, so the two images stack at full width and the
        // welcome text sits on their lower edge.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {

            Image(
                painter = R.drawable.bg_vip_100011.pr,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(bgHeight),
                contentScale = ContentScale.Crop
            )

            // Drawn after the first image with the same height and crop, so it paints over it.
            Image(
                painter = R.drawable.bg_brush_100001.pr,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(bgHeight),
                contentScale = ContentScale.Crop
            )

            Text(
                text = R.string.welcomebonus_miss.rs, color = Color(0xFFFFFFFF),
                fontSize = 26.sp, fontWeight = FontWeight(700),
            )

        }
    }

    /**
     * Reads the currency code and three prices from the billing layer and writes them into the
     * observed states; a missing currency code returns before any state is touched, while a
     * missing price becomes an empty string.
     */
    override fun changePrice() {
        // The currency code of the yearly product is used as the symbol for all three cards.
        val symbol = BillingUIGetCurrencyCodeRequest(yearlySKU).toResult() ?: return
        val yprice = BillingUIGetPriceBySkuRequest(yearlySKU).toResult() ?: ""
        val mprice = BillingUIGetPriceBySkuRequest(monthlySKU).toResult() ?: ""
        val wprice = BillingUIGetPriceBySkuRequest(weeklySKU).toResult() ?: ""
        yearPrice.value = yprice
        monthPrice.value = mprice
        weekPrice.value = wprice
        priceSymbol.value = symbol

        // Works out the yearly saving against twelve monthly payments and the yearly price per
        // month. Example: yearly 19.99 and monthly 4.99 give 1 - 19.99 / 59.88 ≈ 0.666, shown as
        // "67%", and 19.99 / 12 shown as "1.67".
        try {
            saveRate.value =
                "${String.format("%.0f", (1 - (yprice.toFloat()) / (mprice.toFloat() * 12f)) * 100)}%"
            // String.format uses the default locale, so the decimal separator follows the device
            // language.
            yearPerMonthPrice.value = String.format("%.2f", (yprice.toFloat() / 12f))
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    @Composable
    internal fun DescriptionCard(modifier: Modifier) {
        // Maps the key "logo" to a 23 sp square placeholder drawn as the small plant icon; the
        // annotation added to title below points at this key.
        val inlineContent = mapOf(
            Pair(
                "logo", InlineTextContent(
                    Placeholder(23.sp, 23.sp, PlaceholderVerticalAlign.TextCenter)
                ) {
                    Image(
                        painter = R.drawable.icon_small_rounded_plant.pr,
                        contentDescription = ""
                    )
                }
            )
        )
        Column(
            modifier = modifier
                .width(310.dp)
                .background(Color(0x2EFFFFFF), MaterialTheme.shapes.medium)
                .padding(horizontal = 10.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The app name is passed with three leading spaces so that one of them can be replaced
            // by the inline icon.
            val getday = stringResource(
                id = R.string.welcomebonus_get_x_today,
                "   Picture Insect"
            )

            val title = buildAnnotatedString {
                append(getday)
                // Uses the tag Compose reads for inline content and covers only the second of the
                // three spaces (index+1 to index+2), so that single character is drawn as the logo
                // placeholder; this needs the formatted text to contain the argument exactly as
                // passed.
                addStringAnnotation(
                    "androidx.compose.foundation.text.inlineContent", "logo",
                    getday.indexOf("   Picture Insect") + 1, getday.indexOf("   Picture Insect") + 2
                )
                // The end offset 17 is the length of "   Picture Insect" (3 spaces plus the
                // 14-character name), so the blue, larger style covers the icon slot and the app
                // name and nothing else.
                addStyle(
                    SpanStyle(
                        color = Color(0xFF548DFF),
                        fontWeight = FontWeight(800),
                        fontSize = 23.sp,
                    ),
                    getday.indexOf("   Picture Insect"),
                    getday.indexOf("   Picture Insect") + 17
                )
            }

            // maxLines 2 lets the title wrap once; inlineContent has to be passed here for the
            // "logo" annotation to be drawn.
            Text(
                text = title,
                color = Color.White,
                fontSize = 19.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
                maxLines = 2,
                inlineContent = inlineContent
            )

            val days = R.string.welcomebonus_30days.rs

            // The localized days text is formatted into the sentence and then found again with
            // indexOf, so only that part gets the bolder 20 sp style; if it appears twice, only
            // the first occurrence is styled.
            val basic = stringResource(R.string.welcomebonus_get30today, days)

            val title1 = buildAnnotatedString {
                append(basic)
                addStyle(
                    SpanStyle(fontWeight = FontWeight(700), fontSize = 20.sp),
                    basic.indexOf(days), basic.indexOf(days) + days.length
                )
            }
            Text(
                text = title1,
                Modifier,
                Color.White,
                16.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
                maxLines = 1
            )


            Row(
                modifier = Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.Top
            ) {
                otherApps.forEach {
                    Image(
                        painter = painterResource(it),
                        contentDescription = "",
                        modifier = Modifier.size(40.dp)
                    )
                }
            }


        }
    }


    /**
     * Lays out three plan cards in the order weekly, yearly, monthly, followed by a continue
     * button; the modifier argument is applied to the card row, not to the outer black column.
     */
    @Composable
    fun PurchaseView(modifier: Modifier = Modifier) {

        Column(
            modifier = Modifier.background(Color.Black),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Cards split the 340 dp row by weights 102:120:102, so the yearly card is about 126
            // dp wide and the others about 107 dp each, padding included.
            Row(
                modifier = modifier
                    .width(340.dp)
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The unselected weekly card gets a transparent border, while the yearly card
                // stays outlined in grey; a border only draws, so changing its color never moves
                // the layout.
                Column(
                    modifier = Modifier
                        .padding(end = 3.5.dp)
                        .heightIn(min = 115.dp)
                        .weight(102f)
                        .border(
                            2.dp,
                            if (currentSku == weeklySKU) MaterialTheme.colorScheme.primary else Color.Transparent,
                            RoundedCornerShape(10)
                        )
                        .clip(RoundedCornerShape(10))
                        .background(Color(0x30C4C4C4))
                        .clickable {
                            // Tapping a card both selects it and starts the purchase at once;
                            // cards have no separate select-then-confirm step.
                            startPurchase(weeklySKU)
                        },
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ResizableText(
                        text = R.string.welcomebonus_week_ly.rs,
                        modifier = Modifier.padding(
                            start = 2.dp,
                            top = 13.dp,
                            end = 2.dp
                        ),
                        color = Color(0xFFFFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700),
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )

                    // Symbol and price are joined by a space, then the price alone is made bold:
                    // "$" and "4.99" give "$ 4.99" with offsets 2 to 6 in bold. With an empty
                    // price, indexOf returns 0 and the styled range is empty.
                    val text1 = priceSymbol.value + " " + weekPrice.value

                    val title2 = buildAnnotatedString {
                        append(text1)
                        addStyle(
                            SpanStyle(fontWeight = FontWeight(700)),
                            text1.indexOf(weekPrice.value),
                            text1.indexOf(weekPrice.value) + weekPrice.value.length
                        )
                    }

                    ResizableText(
                        text = title2,
                        color = Color(0xFFFFFFFF),
                        fontSize = 14.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center,
                        maxLines = 2
                    )
                    ResizableText(
                        text = R.string.welcomebonus_text_billed_weekly.rs,
                        modifier = Modifier.padding(
                            start = 2.dp,
                            end = 2.dp,
                            bottom = 13.dp
                        ),
                        color = Color(0xFF909090),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
                // Yearly card: it has no minimum height and keeps a grey border when unselected,
                // so it stays outlined while the weekly and monthly cards do not.
                Column(
                    modifier = Modifier
                        .padding(start = 3.5.dp, end = 3.5.dp)

                        .border(
                            2.dp,
                            if (currentSku == yearlySKU) MaterialTheme.colorScheme.primary else Color(
                                0xFFBDBDBD
                            ),
                            RoundedCornerShape(10)
                        )
                        .weight(120f)
                        .clip(RoundedCornerShape(10))
                        .background(Color(0x30C4C4C4))
                        .clickable {
                            startPurchase(yearlySKU)
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                )

                {
                    // The banner background follows the selection like the border: primary when
                    // yearly is chosen, grey otherwise.
                    ResizableText(
                        text = R.string.welcomebonus_mostpopular.rs,
                        Modifier
                            .fillMaxWidth()
                            .background(
                                if (currentSku == yearlySKU) MaterialTheme.colorScheme.primary else Color(
                                    0xFFBDBDBD
                                )
                            )
                            .padding(
                                horizontal = 4.dp,
                                vertical = 2.5.dp
                            ),
                        Color(0xFFFFFFFF),
                        12.sp,
                        fontWeight = FontWeight(700),
                        textAlign = TextAlign.Center,
                        maxLines = 2
                    )

                    ResizableText(
                        text = R.string.welcomebonus_yearly.rs,
                        Modifier
                            .padding(top = 9.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 4.dp),
                        color = Color(0xFFFFFFFF), fontSize = 17.sp, fontWeight = FontWeight(700),
                        textAlign = TextAlign.Center, maxLines = 1
                    )
                    // Symbol and price are joined here without a space, unlike on the weekly and
                    // monthly cards.
                    ResizableText(
                        text = "" + priceSymbol.value + yearPrice.value,
                        Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 4.dp),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 14.sp, fontWeight = FontWeight(700),
                        textAlign = TextAlign.Center, maxLines = 1
                    )
                    // saveRate already carries the % sign from changePrice, so the format string
                    // receives a finished text such as "67%".
                    ResizableText(
                        text = stringResource(
                            id = R.string.welcomebonus_save_s,
                            saveRate.value
                        ),
                        Modifier
                            .padding(top = 10.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 4.dp),
                        color = Color(0xFFFE940A), fontSize = 12.sp, fontWeight = FontWeight(500),
                        textAlign = TextAlign.Center, maxLines = 1
                    )
                    // Shows the yearly price divided by twelve as computed in changePrice; it
                    // stays empty until that computation succeeds.
                    ResizableText(
                        text = stringResource(
                            id = R.string.welcomebonus_mo2,
                            yearPerMonthPrice.value
                        ),
                        Modifier
                            .padding(top = 7.dp, bottom = 12.dp)
                            .fillMaxWidth()
                            .padding(horizontal = 4.dp),
                        color = Color(0x99FFFFFF), fontSize = 12.sp, fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center, maxLines = 1
                    )
                }
                // The monthly card mirrors the weekly one: the same minimum height, a transparent
                // border when unselected, and a purchase of monthlySKU on tap.
                Column(
                    modifier = Modifier
                        .padding(start = 3.5.dp)
                        .heightIn(min = 115.dp)
                        .weight(102f)
                        .border(
                            2.dp,
                            if (currentSku == monthlySKU) MaterialTheme.colorScheme.primary else Color.Transparent,
                            RoundedCornerShape(10)
                        )
                        .clip(RoundedCornerShape(10))
                        .background(
                            Color(0x30C4C4C4),
                            RoundedCornerShape(10)
                        )
                        .clickable { startPurchase(monthlySKU) },
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ResizableText(
                        text = R.string.welcomebonus_text_monthly.rs,
                        modifier = Modifier.padding(
                            start = 2.dp,
                            top = 13.dp,
                            end = 2.dp
                        ),
                        color = Color(0xFFFFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700),
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )

                    // Same bolding as the weekly price: the first occurrence of the month price
                    // inside the joined text.
                    val text2 = priceSymbol.value + " " + monthPrice.value

                    val strPrice = buildAnnotatedString {
                        append(text2)
                        addStyle(
                            SpanStyle(fontWeight = FontWeight(700)),
                            text2.indexOf(monthPrice.value),
                            text2.indexOf(monthPrice.value) + monthPrice.value.length
                        )
                    }

                    ResizableText(
                        text = strPrice,
                        modifier = Modifier
                            .padding(
                                top = 4.dp
                            ),
                        color = Color(0xFFFFFFFF),
                        fontSize = 14.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center,
                        maxLines = 2
                    )
                    ResizableText(
                        text = R.string.welcomebonus_weekly.rs,
                        modifier = Modifier.padding(
                            start = 2.dp,
                            end = 2.dp,
                            bottom = 13.dp
                        ),
                        color = Color(0xFF909090),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }

            // Buys whatever currentSku holds, which is the yearly plan unless a card was tapped.
            // The clickable sits after the outer top padding but before the inner padding, so the
            // whole colored pill is tappable and the 22 dp gap above it is not.
            ResizableText(
                text = R.string.welcomebonus_continue.rs,
                Modifier
                    .padding(top = 22.dp)
                    .width(340.dp)
                    .background(
                        MaterialTheme.colorScheme.primary,
                        MaterialTheme.shapes.extraLarge
                    )
                    .clickable {
                        startPurchase(currentSku)
                    }
                    .padding(horizontal = 17.dp, vertical = 10.dp),
                Color(0xFFFFFFFF),
                20.sp,
                fontWeight = FontWeight(800),
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }

    /**
     * Builds the agreement notice with the terms and privacy names underlined and tappable, and
     * passes a bring-into-view requester attached to it on to policyViewEffect.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun PolicyView(
        scrollState: ScrollState,
        modifier: Modifier = Modifier
            .padding(

                start = 20.dp,
                top = 10.dp,
                end = 20.dp
            )
    ) {

        val bringIntoViewRequester = remember {
            BringIntoViewRequester()
        }
        // Both link names are read first so their positions can be found in the formatted notice;
        // if a name appears twice, only its first occurrence is linked.
        val term = LocalContext.current.resources.getString(R.string.bui_common_notice_terms_of_use)
        val privacy =
            LocalContext.current.resources.getString(R.string.bui_common_notice_privacy_policy)

        val agreeing = stringResource(R.string.bui_common_notice_pay_direct, term, privacy)

        // The end offsets are exclusive for addStyle: a terms name that starts at 40 and has 12
        // characters is underlined from 40 to 52.
        val indexTerm = agreeing.indexOf(term)
        val indexTermEnd = indexTerm + term.length
        val indexPrivacy = agreeing.indexOf(privacy)
        val indexPrivacyEnd = indexPrivacy + privacy.length
        Column(
            modifier = modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // This term is the annotated notice and shadows the plain term string above, which is
            // only needed for the offsets already computed.
            val term = buildAnnotatedString {
                append(agreeing)

                addStyle(
                    SpanStyle(textDecoration = TextDecoration.Underline),
                    indexTerm, indexTermEnd
                )
                addStyle(
                    SpanStyle(textDecoration = TextDecoration.Underline),
                    indexPrivacy, indexPrivacyEnd
                )
            }

            // Keyed on the four offsets so the handler is rebuilt only when they change;
            // ClickableText passes the tapped character offset, and each range check is inclusive
            // at both ends.
            val onTextLayout = remember(
                indexTerm, indexTermEnd, indexPrivacy, indexPrivacyEnd
            ) {
                { it: Int ->
                    if (indexTerm <= it && it <= indexTermEnd) {
                        OpenTermsOfUsePageRequest().post()
                    } else if (indexPrivacy <= it && it <= indexPrivacyEnd) {
                        OpenPrivacyPolicyPageRequest().post()
                    }

                    Unit
                }
            }

            // The requester is attached to this text so the effect below can act on it.
            ClickableText(
                text = term,
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(bringIntoViewRequester),
                style = TextStyle.Default.copy(
                    color = Color(0xFFA4A6A5),
                    fontSize = 10.sp,
                    lineHeight = 12.sp
                ),
                onClick = onTextLayout
            )

        }

        // The scope is cancelled when PolicyView leaves the composition.
        val scope = rememberCoroutineScope()

        // Runs again whenever a different ScrollState is passed, calling policyViewEffect with the
        // scope above and the requester attached to the notice.
        LaunchedEffect(scrollState) {
            policyViewEffect(scope, bringIntoViewRequester)
        }
    }

    /**
     * Bar placed below the status bar, with restore on the left and the close icon on the right.
     */
    @Composable
    internal fun RestoreAndCloseBar() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            ResizableText(
                text = stringResource(R.string.text_restore),
                Modifier
                    .alpha(0.8f)
                    .widthIn(min = 160.dp)
                    .clickable {
                        // Restore is left entirely to the posted request; this bar changes no
                        // state itself.
                        GuideRestoreRequest().post()
                    },
                color = Color(0xFFBBBBBB), fontSize = 16.sp, fontWeight = FontWeight(500),
                maxLines = 1
            )

            Image(
                painter = painterResource(R.drawable.icon_vip_10001_close),
                contentDescription = "",
                modifier = Modifier
                    .size(23.dp)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        // trackClose runs before the close request is posted, so the close is
                        // recorded first.
                        trackClose()
                        postUiCloseRequest()
                    }
            )
        }
    }

    /**
     * Sets the selection before posting, so the chosen card is highlighted at once; the request is
     * posted on every tap, even for the SKU already selected.
     */
    private fun startPurchase(sku: String) {
        currentSku = sku
        GuidePurchaseRequest(sku).post()
    }

}
