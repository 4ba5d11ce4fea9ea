/*
 * Builds a full-screen subscription offer in Jetpack Compose, with a header image, a promotional
 * card, three plan cards (weekly, yearly and monthly), a legal notice with tappable links, and a
 * restore/close bar laid over the top. Prices are held in Compose state fields that start empty
 * and are filled by changePrice, so the cards recompose with real amounts once billing answers.
 * Tapping a plan card goes through startPurchase, which both records the selected SKU and posts a
 * purchase request. The selected SKU is read while the cards compose, so changing it moves the
 * blue highlight to the tapped card. Restore, close and the legal links work only by posting
 * request objects.
 */
package com.zaldanor.android.guide.memo10001.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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
import com.zaldanor.android.compose.extensions.getPr
import com.zaldanor.android.compose.extensions.getRs
import com.zaldanor.android.compose.preview.PreviewUi
import com.zaldanor.android.compose.ui.ResizableText
import com.zaldanor.android.core.route.agreement.OpenPrivacyPolicyPageRequest
import com.zaldanor.android.core.route.agreement.OpenTermsOfUsePageRequest
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.picturexx.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Paywall activity. BasePurchaseActivity supplies changePrice as an override point, along with
 * trackClose and postUiCloseRequest, which the close button calls.
 */
class Vip10001AActivity : BasePurchaseActivity() {

    /**
     * Product IDs passed to the billing requests. Each card compares its ID with currentSku to
     * decide whether it is highlighted.
     */
    private var yearlySKU = "insect_sub_yearly_19.99_29.99_7dt"
    private var monthlySKU = "sub_month"
    private var weeklySKU = "sub_week"

    /**
     * Starts with the same literal as yearlySKU, so the yearly card is highlighted before any tap.
     * The two strings must stay identical, or no card will start selected. Because this is
     * delegated to mutableStateOf, every card that reads it recomposes when startPurchase changes
     * it.
     */
    private var currentSku by mutableStateOf("insect_sub_yearly_19.99_29.99_7dt")

    /**
     * Price parts as observable state. They stay "" until changePrice sets them, so until then a
     * card's price line is just a single space.
     */
    private val priceSymbol = mutableStateOf("")
    private val weekPrice = mutableStateOf("")
    private val monthPrice = mutableStateOf("")
    private val yearPrice = mutableStateOf("")

    /**
     * Drawables shown as a row of 40 dp icons at the bottom of DescriptionCard, in list order.
     */
    private val otherApps = listOf(
        R.drawable.icon_logo_bird,
        R.drawable.icon_logo_mushroom,
        R.drawable.icon_logo_rock
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // caps the system font scale so the layout still fits
        if (resources.configuration.fontScale > 1.3f) {
            resources.configuration.fontScale = 1.3f
        }
        // The whole UI is the single composable tree rooted at purchasePage.
        setContent {
            purchasePage()
        }
    }

    /**
     * Root layout. The theme copy overrides only the primary colour, and every selected border,
     * banner and button on this page takes that blue from colorScheme.primary. The scroll state is
     * created here and also passed to PolicyView, which uses it as the key for its one-time
     * bring-into-view effect.
     */
    @PreviewUi
    @Composable
    private fun purchasePage() {
        val state = rememberScrollState()
        androidx.compose.material3.MaterialTheme(
            colorScheme = MaterialTheme.colorScheme.copy(primary = Color(0xFF4480F7))
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black)
            ) {
                // Header, card, plans and policy scroll together as one column.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(state),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Header()
                    DescriptionCard(Modifier)
                    PurchaseView()
                    PolicyView(state)
                }
                // Placed after the Column inside the Box, so it is drawn on top of the scrolling
                // content and stays fixed while the content scrolls beneath it.
                RestoreAndCloseBar()
            }
        }
    }

    /**
     * Banner at the top of the page: a background picture, a brush overlay of the same size, and a
     * bold white title anchored to the bottom centre.
     */
    @Composable
    private fun Header() {
        // The image height is the smaller of about 70.6% of screen width and about 39.7% of screen
        // height. For example, on a 360 x 800 dp screen, width gives 254 dp and height gives 317.5
        // dp, so the images are 254 dp tall. The width value is used only in this comparison,
        // because both images fill the full width.
        val width = (LocalConfiguration.current.screenWidthDp * 0.70555556f).dp
        val height = (LocalConfiguration.current.screenHeightDp * 0.396875f).dp
        val imageHeight = minOf(width, height)

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Image(
                painter = getPr(R.drawable.bg_vip_100011),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeight),
                contentScale = ContentScale.Crop
            )

            // Drawn over the first image with the same size and crop, so the brush overlay lines
            // up exactly with the background picture.
            Image(
                painter = getPr(R.drawable.bg_brush_100001),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeight),
                contentScale = ContentScale.Crop
            )

            Text(
                text = getRs(R.string.welcomebonus_miss),
                color = Color.White,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * Reads the currency code first; if it is null, the method returns without touching any state,
     * so earlier prices stay shown. A null price for a single SKU becomes "" while the others are
     * still updated. The currency code comes only from the yearly SKU and is shown on all three
     * cards, which assumes the three products share one currency. Writing to the state fields
     * triggers recomposition of the cards and of the "then per year" line.
     */
    override fun changePrice() {
        val priceUnit = BillingUIGetCurrencyCodeRequest(yearlySKU).toResult() ?: return;
        val yearPrice = BillingUIGetPriceBySkuRequest(yearlySKU).toResult() ?: "";
        val monthPrice = BillingUIGetPriceBySkuRequest(monthlySKU).toResult() ?: "";
        val weekPrice = BillingUIGetPriceBySkuRequest(weeklySKU).toResult() ?: "";
        this.yearPrice.value = yearPrice
        this.monthPrice.value = monthPrice
        this.weekPrice.value = weekPrice
        this.priceSymbol.value = priceUnit
    }

    /**
     * Translucent 310 dp card with the headline, a line about the bonus, and the row of app icons.
     */
    @Composable
    private fun DescriptionCard(modifier: Modifier) {

        // The key "logo" must match the annotation value added below. The placeholder is 23 sp
        // square, the same size as the styled name, so the icon sits level with the text.
        val inlineContentMap = mapOf(
            "logo" to InlineTextContent(
                Placeholder(23.sp, 23.sp, PlaceholderVerticalAlign.TextCenter)
            ) {
                Image(
                    painter = getPr(R.drawable.ic_logo_insect),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(6.dp))
                )
            }
        )


        Column(
            modifier = modifier
                .width(310.dp)
                .background(Color(0x2EFFFFFF), MaterialTheme.shapes.medium)
                .padding(horizontal = 20.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The app name is passed with three leading spaces. One of those spaces is replaced by
            // the logo, and the others act as gaps around it.
            val yourBonusText =
                stringResource(R.string.welcomebonus_get_x_today, "   Picture Insect")
            val annotatedYourBonusText = buildAnnotatedString {
                append(yourBonusText)
                // This tag is the one Compose's appendInlineContent writes, so Text treats the
                // single character at offset +1 (the second leading space) as the "logo"
                // placeholder from inlineContentMap.
                addStringAnnotation(
                    tag = "androidx.compose.foundation.text.inlineContent",
                    annotation = "logo",
                    start = yourBonusText.indexOf("   Picture Insect") + 1,
                    end = yourBonusText.indexOf("   Picture Insect") + 2
                )
                // The +17 is the length of "   Picture Insect" (3 spaces + 14 characters), so the
                // whole inserted name, spaces included, is styled in blue at 23 sp.
                addStyle(
                    style = SpanStyle(
                        color = Color(0xFF548DFF),
                        fontSize = 23.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    start = yourBonusText.indexOf("   Picture Insect"),
                    end = yourBonusText.indexOf("   Picture Insect") + 17
                )
            }

            Text(
                text = annotatedYourBonusText,
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                maxLines = 1,
                inlineContent = inlineContentMap
            )

            // The 30-day phrase is fetched separately and passed into the sentence. This lets
            // indexOf find its exact position in the formatted text, so that span alone is made
            // bold and larger.
            val expertAccessFor30DaysText = getRs(R.string.welcomebonus_30days)
            val descriptionText =
                stringResource(R.string.welcomebonus_get30today, expertAccessFor30DaysText)
            val annotatedDescriptionText = buildAnnotatedString {
                append(descriptionText)
                addStyle(
                    style = SpanStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    start = descriptionText.indexOf(expertAccessFor30DaysText),
                    end = descriptionText.indexOf(expertAccessFor30DaysText) + expertAccessFor30DaysText.length
                )
            }

            Text(
                text = annotatedDescriptionText,
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
                maxLines = 1
            )


            Row(
                modifier = Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.Top
            ) {
                otherApps.forEach { id ->
                    Image(
                        painter = painterResource(id),
                        contentDescription = "",
                        modifier = Modifier.size(40.dp)
                    )
                }
            }
        }
    }


    /**
     * Three plan cards in a 340 dp row, weighted 102 : 120 : 102, so the middle yearly card is
     * widest. For example, 340 dp splits into about 107 / 126 / 107 dp, padding included. The
     * modifier parameter applies to that Row, not to the outer Column. The summary line sits below
     * the row.
     */
    @Composable
    fun PurchaseView(modifier: Modifier = Modifier) {
        Column(
            modifier = Modifier
                .background(Color.Black),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = modifier
                    .width(340.dp)
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weekly card. Its border is primary only when weeklySKU is selected and
                // transparent otherwise. It has a 115 dp minimum height, and SpaceBetween pushes
                // the title to the top and the billing note to the bottom.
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
                            // Routes through startPurchase, so the highlight moves to this card as
                            // the purchase request is posted.
                            startPurchase(weeklySKU)
                        },
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val weekly = getRs(R.string.welcomebonus_week_ly)
                    ResizableText(
                        modifier = Modifier.padding(start = 2.dp, top = 13.dp, end = 2.dp),
                        text = weekly,
                        color = Color(0xFFFFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )


                    // Joins currency and amount with a space and bolds only the amount, which is
                    // found with indexOf. For example, "USD" and "4.99" give "USD 4.99" with 4..8
                    // in bold. With an empty amount, indexOf returns 0 and the bold range is
                    // empty, so nothing is styled.
                    val buyText = priceSymbol.value + " " + weekPrice.value
                    val annotatedBuyText = buildAnnotatedString {
                        append(buyText)
                        addStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold
                            ),
                            start = buyText.indexOf(weekPrice.value),
                            end = buyText.indexOf(weekPrice.value) + weekPrice.value.length
                        )
                    }

                    // Up to two lines, so a long currency and amount can wrap instead of being cut
                    // off.
                    ResizableText(
                        text = annotatedBuyText,
                        color = Color(0xFFFFFFFF),
                        fontSize = 14.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center,
                        maxLines = 2
                    )

                    val weeklyBill = getRs(R.string.welcomebonus_text_billed_weekly)
                    ResizableText(
                        modifier = Modifier.padding(start = 2.dp, end = 2.dp, bottom = 13.dp),
                        text = weeklyBill,
                        color = Color(0xFF909090),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }

                // Yearly card. Unlike the side cards, its unselected border is grey rather than
                // transparent, so it stays outlined. Its banner and Continue pill switch between
                // primary and the same grey, following the selection. There is no minimum height
                // here, so its content sets the row height, and the side cards are centred
                // vertically against it.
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
                ) {

                    // A full-width banner across the top of the card. The background comes before
                    // the padding, so the colour also fills the 4 dp and 2.5 dp insets around the
                    // text.
                    ResizableText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(if (currentSku == yearlySKU) MaterialTheme.colorScheme.primary else Color(
                                0xFFBDBDBD
                            ))
                            .padding(horizontal = 4.dp, vertical = 2.5.dp),
                        text = getRs(R.string.welcomebonus_mostpopular),
                        color = Color(0xFFFFFFFF),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                    )

                    Box(
                        contentAlignment = Alignment.Center
                    ) {
                        // The 14 dp top padding plus the 4 dp inner padding separate the
                        // free-trial text from the banner. Up to two lines are allowed for longer
                        // translations.
                        ResizableText(
                            modifier = Modifier
                                .padding(top = 14.dp)
                                .fillMaxWidth()
                                .padding(4.dp),
                            text = getRs(R.string.welcomebonus_7dayfree),
                            color = Color(0xFFFFFFFF),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            maxLines = 2,
                        )
                    }

                    // Padding, then background, then padding makes a pill: 12 dp of clear margin
                    // outside, with the coloured large shape sitting 17 dp by 5 dp around the
                    // label. The pill has no click handler of its own, so a tap on it falls
                    // through to the card's clickable.
                    ResizableText(
                        modifier = Modifier
                            .padding(horizontal = 12.dp, vertical = 12.dp)
                            .background(
                                if (currentSku == yearlySKU) MaterialTheme.colorScheme.primary else Color(
                                    0xFFBDBDBD
                                ),
                                MaterialTheme.shapes.large
                            )
                            .padding(horizontal = 17.dp, vertical = 5.dp),
                        text = getRs(R.string.welcomebonus_continue),
                        color = Color(0xFFFFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700),
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                    )
                }

                // Monthly card, with the same structure and selection rule as the weekly card,
                // mirrored by its padding on the start side.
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
                        .background(Color(0x30C4C4C4), RoundedCornerShape(10))
                        .clickable {
                            startPurchase(monthlySKU)
                        },
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ResizableText(
                        modifier = Modifier.padding(start = 2.dp, top = 13.dp, end = 2.dp),
                        text = getRs(R.string.welcomebonus_text_monthly),
                        color = Color(0xFFFFFFFF),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )

                    // Same currency-plus-amount build as the weekly card, with only the monthly
                    // amount in bold.
                    val buyText = priceSymbol.value + " " + monthPrice.value
                    val annotatedBuyText = buildAnnotatedString {
                        append(buyText)
                        addStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold
                            ),
                            start = buyText.indexOf(monthPrice.value),
                            end = buyText.indexOf(monthPrice.value) + monthPrice.value.length
                        )
                    }

                    ResizableText(
                        modifier = Modifier.padding(top = 4.dp),
                        text = annotatedBuyText,
                        color = Color(0xFFFFFFFF),
                        fontSize = 14.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center,
                        maxLines = 2
                    )

                    ResizableText(
                        modifier = Modifier.padding(start = 2.dp, end = 2.dp, bottom = 13.dp),
                        text = getRs(R.string.welcomebonus_weekly),
                        color = Color(0xFF909090),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }

            // Unlike the cards, this joins symbol and amount with no space. For example, "USD" and
            // "29.99" give "USD29.99", which is inserted into the per-year sentence.
            Text(
                text = stringResource(R.string.welcomebonus_text_then_s_year, priceSymbol.value + yearPrice.value),
                color = Color(0xFFBDBDBD),
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = 7.dp)
                    .fillMaxWidth()
            )
        }

    }

    /**
     * Legal footer: a bold no-commitment line, then a small notice whose Terms of Use and Privacy
     * Policy phrases are underlined and open their pages when tapped. On first composition it also
     * scrolls the page so this notice is in view.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun PolicyView(
        scrollState: ScrollState,
        modifier: Modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp)
    ) {

        val bringIntoViewRequester = remember { BringIntoViewRequester() }

        val context = LocalContext.current
        // Both link labels are fetched first and passed into the notice sentence, so their
        // character ranges can be found by searching the formatted result.
        val termsUse = context.resources.getString(R.string.bui_common_notice_terms_of_use)
        val privacyPolicy = context.resources.getString(R.string.bui_common_notice_privacy_policy)

        val annotatedString =
            stringResource(R.string.bui_common_notice_pay_with_trial, termsUse, privacyPolicy)

        // The ranges are computed once and reused for two things: the underline spans and the hit
        // test in the click callback.
        val termsUseStart = annotatedString.indexOf(termsUse)
        val termsUseEnd = termsUseStart + termsUse.length
        val privacyPolicyStart = annotatedString.indexOf(privacyPolicy)
        val privacyPolicyEnd = privacyPolicyStart + privacyPolicy.length

        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = getRs(R.string.bui_text_no_commitment_cancel_anytime),
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
                color = Color(0xFFBDBDBD)
            )

            val toUseText = buildAnnotatedString {
                append(annotatedString)
                addStyle(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    ),
                    start = termsUseStart,
                    end = termsUseEnd
                )
                addStyle(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    ),
                    start = privacyPolicyStart,
                    end = privacyPolicyEnd
                )
            }

            // The requester is attached here, so bringIntoView scrolls the parent verticalScroll
            // until this text is visible.
            ClickableText(
                modifier = Modifier
                    .fillMaxWidth()
                    .bringIntoViewRequester(bringIntoViewRequester),
                text = toUseText,
                style = TextStyle.Default.copy(
                    color = Color(0xFFA4A6A5),
                    fontSize = 10.sp,
                    lineHeight = 12.sp
                ),
            ) {
                // ClickableText passes the character offset that was tapped. An offset inside a
                // link range posts that page's open request, and taps anywhere else in the notice
                // do nothing.
                when (it) {
                    in termsUseStart..termsUseEnd -> {
                        OpenTermsOfUsePageRequest().post()
                    }

                    in privacyPolicyStart..privacyPolicyEnd -> {
                        OpenPrivacyPolicyPageRequest().post()
                    }
                }
            }
        }

        val scope = rememberCoroutineScope()
        // Keyed on scrollState, which purchasePage remembers, so this runs once when the page
        // first composes and is not repeated on recomposition. It waits 100 ms and then asks for
        // the notice to be brought into view.
        LaunchedEffect(scrollState) {
            delay(100)
            scope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        }

    }

    /**
     * Overlay bar. statusBarsPadding keeps it below the status bar, and SpaceBetween places
     * Restore at the start and the close icon at the end.
     */
    @Composable
    private fun RestoreAndCloseBar() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Restore text with a minimum width of 160 dp, which gives a wider tap target. Tapping
            // it only posts a restore request, and the screen stays open.
            ResizableText(
                modifier = Modifier
                    .alpha(0.8f)
                    .widthIn(min = 160.dp)
                    .clickable {
                        GuideRestoreRequest().post()
                    },
                text = stringResource(R.string.text_restore),
                color = Color(0xFFBBBBBB),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
            )
            val painter = painterResource(id = R.drawable.icon_vip_10001_close)
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .size(23.dp)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        // Tracking is called before the close request, so the close event is
                        // recorded while the screen is still active.
                        trackClose()
                        postUiCloseRequest()
                    }
            )
        }
    }

    /**
     * Sets the selection before posting, so the tapped card is highlighted whatever the purchase
     * result. If the purchase is cancelled or fails, the highlight remains on that card.
     */
    private fun startPurchase(sku: String) {
        currentSku = sku
        GuidePurchaseRequest(sku).post()
    }

}
