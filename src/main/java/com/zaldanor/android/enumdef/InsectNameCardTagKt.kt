/*
 * Sorts card tags into negative and positive sets and into human, plant and animal sets; the
 * subject sets give each tag its localized subject label.
 */
@file:JvmName("InsectNameCardTagKt")

package com.zaldanor.android.enumdef

import com.zaldanor.android.picturexx.R
import com.zaldanor.utils.app.ResUtils

/**
 * Each of the seven constants sits in exactly one of this list and the positive list, and
 * DefensiveToHumans counts as negative.
 */
val insectNameCardNegativeTag = listOf(
    InsectNameCardTag.HarmfulToHumans,
    InsectNameCardTag.DefensiveToHumans,
    InsectNameCardTag.HarmfulToPlants,
    InsectNameCardTag.HarmfulToAnimals
)
val insectNameCardPositiveTag = listOf(
    InsectNameCardTag.BeneficialToHumans,
    InsectNameCardTag.NonToxicToHumans,
    InsectNameCardTag.BeneficialToPlants
)

val InsectPlantTag = listOf(
    InsectNameCardTag.HarmfulToPlants,
    InsectNameCardTag.BeneficialToPlants
)

val InsectHumanTag = listOf(
    InsectNameCardTag.HarmfulToHumans,
    InsectNameCardTag.BeneficialToHumans,
    InsectNameCardTag.NonToxicToHumans,
    InsectNameCardTag.DefensiveToHumans
)

val InsectAnimalTag = listOf(
    InsectNameCardTag.HarmfulToAnimals
)


fun InsectNameCardTag.getEffectTypeString(): String {
    // Each constant belongs to exactly one subject set, so the else fallback to the human label
    // only catches constants left out of all three.
    return when {
        InsectHumanTag.contains(this) -> ResUtils.getString(R.string.cameraresult_impact_forhuman_text)
        InsectPlantTag.contains(this) -> ResUtils.getString(R.string.cameraresult_impact_forplants_text)
        InsectAnimalTag.contains(this) -> ResUtils.getString(R.string.cameraresult_impact_foranimal_text)
        else -> ResUtils.getString(R.string.cameraresult_impact_forhuman_text)
    }
}
