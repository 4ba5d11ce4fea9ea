/*
 * Renders insect name-card tags as pill-shaped, outlined chips laid out two per row.
 * InsectNameCardTagChipContainer splits the tag list into pairs and hands each pair to
 * InsectNameCardTagRow. That row either sizes a lone chip to its content or gives the two chips
 * equal width. Each chip looks up its border colour, icon and label from its tag and passes that
 * tag back to the shared click handler. The border colour depends on whether the tag is in the
 * negative or positive tag collection, and the negative check comes first.
 */
package com.zaldanor.android.picturexx.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.zaldanor.android.enumdef.InsectNameCardTag
import com.zaldanor.android.enumdef.insectNameCardNegativeTag
import com.zaldanor.android.enumdef.insectNameCardPositiveTag
import com.zaldanor.android.picturexx.R

@Composable
private fun getTagColor(tag: InsectNameCardTag): Color {
    return when {
        // The negative check runs first, so a tag listed in both collections gets the pink border.
        // A tag listed in neither falls through to Color.Red.
        tag.isNegativeTag -> {
            Color(0xFFFFDCE1)
        }
        tag.isPositiveTag -> {
            Color(0xFFD2EEE6)
        }
        else -> Color.Red
    }
}


/**
 * This scans the collection with equality. any returns false on an empty collection, so if that
 * collection is empty no tag counts as negative.
 */
private val InsectNameCardTag.isNegativeTag: Boolean
    get() = insectNameCardNegativeTag.any { it == this }

private val InsectNameCardTag.isPositiveTag: Boolean
    get() = insectNameCardPositiveTag.any { it == this }

/**
 * The when has no else branch, so it must be exhaustive. Adding an InsectNameCardTag constant
 * stops compilation here until it is given a drawable.
 */
private fun getTagImageResource(tag: InsectNameCardTag): Int {
    return when (tag) {
        InsectNameCardTag.HarmfulToHumans -> R.drawable.icon_namecard_harmful_to_humans
        InsectNameCardTag.BeneficialToHumans -> R.drawable.icon_namecard_beneficial_to_hunans
        InsectNameCardTag.NonToxicToHumans -> R.drawable.icon_namecard_non_toxic_to_humans
        InsectNameCardTag.DefensiveToHumans -> R.drawable.icon_namecard_defensive
        InsectNameCardTag.HarmfulToPlants -> R.drawable.icon_namecard_harmful_to_plants
        InsectNameCardTag.BeneficialToPlants -> R.drawable.icon_namecard_beneficial_to_plants
        InsectNameCardTag.HarmfulToAnimals -> R.drawable.icon_namecard_harmful_to_animals
    }
}

/**
 * This is composable because stringResource reads the current resources. Like the icon lookup, it
 * is exhaustive over every tag.
 */
@Composable
private fun getTagNameString(tag: InsectNameCardTag): String {
    return when (tag) {
        InsectNameCardTag.HarmfulToHumans -> stringResource(R.string.pi_resultpage_biglabel_harmfultohumans)
        InsectNameCardTag.BeneficialToHumans -> stringResource(R.string.pi_resultpage_biglabel_beneficialtohumans)
        InsectNameCardTag.NonToxicToHumans -> stringResource(R.string.tag_text8)
        InsectNameCardTag.DefensiveToHumans -> stringResource(R.string.tag_text5)
        InsectNameCardTag.HarmfulToPlants -> stringResource(R.string.pi_resultpage_biglabel_harmfultoplants)
        InsectNameCardTag.BeneficialToPlants -> stringResource(R.string.pi_resultpage_biglabel_beneficialtoplants)
        InsectNameCardTag.HarmfulToAnimals -> stringResource(R.string.pi_resultpage_biglabel_cats_harmfultoanimals)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InsectNameCardTagChip(modifier: Modifier, tag: InsectNameCardTag, onClick: (InsectNameCardTag) -> Unit) {
    // The colour is used only for the border. The Surface itself is transparent, so each chip
    // shows as an outline around its icon and text.
    val tagColor = getTagColor(tag = tag)
    // The whole Surface is the click target, and the lambda passes this chip's tag. That lets one
    // handler shared by all chips tell which one was tapped.
    Surface(
        onClick = { onClick(tag) },
        modifier = modifier.border(dimensionResource(R.dimen.x4), tagColor, RoundedCornerShape(50)),
        color = Color.Transparent
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(dimensionResource(R.dimen.x14)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = getTagImageResource(tag)),
                contentDescription = "Tag Icon",
                modifier = Modifier
                    .size(dimensionResource(R.dimen.x88)),
            )
            Text(
                text = getTagNameString(tag),
                color = colorResource(id = R.color.DarkGray),
                fontWeight = FontWeight.Bold,
                fontSize = dimensionResource(R.dimen.x28).value.sp,
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.x20))
                    .padding(end = dimensionResource(R.dimen.x40))
                    .weight(1f)
                    .wrapContentHeight()
            )
        }
    }
}

@Composable
fun InsectNameCardTagChipContainer(modifier: Modifier, tags: List<InsectNameCardTag>, onTagClick: (InsectNameCardTag) -> Unit) {
    // chunked(2) turns five tags into [a,b], [c,d], [e], so only the last row can hold a single
    // tag. An empty list yields no rows, leaving just the bottom padding.
    val tagsRowList = tags.chunked(2)
    return Column(
        modifier = modifier.padding(bottom = dimensionResource(R.dimen.x40)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        tagsRowList.forEachIndexed { index, rowTags ->
            InsectNameCardTagRow(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(), tags = rowTags, onTagClick = onTagClick)
            // Spacers go only between rows, so three rows get two spacers and no trailing gap.
            if (index != tagsRowList.size - 1) {
                Spacer(Modifier
                    .height(dimensionResource(R.dimen.x20))
                    .fillMaxWidth())
            }
        }
    }
}

@Composable
private fun InsectNameCardTagRow(modifier: Modifier, tags: List<InsectNameCardTag>, onTagClick: (InsectNameCardTag) -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = dimensionResource(R.dimen.x24)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A lone chip is not weighted. IntrinsicSize.Max sizes it to its content's natural width
        // instead of stretching it across the row.
        if (tags.size == 1) {
            InsectNameCardTagChip(
                modifier = Modifier
                    .wrapContentHeight()
                    .width(IntrinsicSize.Max),
                tag = tags.first(),
                onClick = onTagClick,
            )
        } else {
            // Each chip in a pair gets weight 1f, so the two share the row width equally after the
            // spacer between them.
            tags.forEachIndexed { index, tag ->
                InsectNameCardTagChip(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight(),
                    tag = tag,
                    onClick = onTagClick,
                )
                if (index != tags.size - 1) {
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.x20)))
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun InsectNameCardTagChipPreview() {
    InsectNameCardTagChip(
        modifier = Modifier,
        tag = InsectNameCardTag.HarmfulToHumans,
        onClick = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun InsectNameCardTagChipContainerPreview() {
    // The when branches cover seven constants, so chunking yields three pairs and one lone chip,
    // exercising both row layouts. shuffled changes which tag ends up alone on each render.
    InsectNameCardTagChipContainer(
        modifier = Modifier,
        tags = InsectNameCardTag.values().toList().shuffled(),
        onTagClick = {},
    )
}
