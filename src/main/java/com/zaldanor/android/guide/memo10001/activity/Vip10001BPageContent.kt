/*
 * Builds the Compose layout of the memo10001 B page and scrolls its policy text into view.
 * purchasePageContent stacks the page's own parts (header, description card, purchase view and
 * policy) in a vertically scrolling column on black. The restore and close bar sits in the same
 * Box, and PolicyView gets the same ScrollState the column scrolls with.
 */
package com.zaldanor.android.guide.memo10001.activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Page B's content: its parts in one scrolling column, the restore and close bar over them. */
@Composable
internal fun purchasePageContent(state: ScrollState, page: Vip10001BActivity) {
    // Box draws its children in order, so the bar placed after the column lies above the scrolling
    // content and does not scroll with it.
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(state),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            page.Header()
            page.DescriptionCard(Modifier)
            page.PurchaseView()
            page.PolicyView(state)
        }
        page.RestoreAndCloseBar()
    }
}

/** Brings the policy text into view once the page has laid out. */
@OptIn(ExperimentalFoundationApi::class)
internal suspend fun policyViewEffect(scope: CoroutineScope, requester: BringIntoViewRequester) {
    // The short wait gives layout a moment before the request; launching in the given scope means
    // the caller does not wait for the scroll itself.
    delay(100)
    scope.launch { requester.bringIntoView() }
}
