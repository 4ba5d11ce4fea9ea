/*
 * Declares one tag-name string constant per effect category for humans, plants and animals,
 * compiled into the Java class CustomInsectEffectLabelItemKt.
 */
@file:JvmName("CustomInsectEffectLabelItemKt")

package com.zaldanor.android.picturexx.recognize.entity

const val StringHumanHarmful = "Effects:HumanHarmful"
const val StringHumanNeutral = "Effects:HumanNeutral"
const val StringPlantHarmful = "Effects:PlantHarmful"
const val StringPlantBeneficial = "Effects:PlantBeneficial"
const val StringPlantNeutral = "Effects:PlantNeutral"
const val StringAnimalHarmful = "Effects:AnimalHarmful"
