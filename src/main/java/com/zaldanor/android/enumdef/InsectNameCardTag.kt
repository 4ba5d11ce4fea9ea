/*
 * Ties each insect name card tag to the strings in its cmsTagList and an order value: 3 for human
 * effects, 2 for plant effects and 1 for animal effects.
 */
package com.zaldanor.android.enumdef

enum class InsectNameCardTag(val cmsTagList: List<String>, val order: Int) {
    HarmfulToHumans(
        listOf(
            "Effect:HumanHarmful",
            "Effect:HumanHarmfulAdult",
            "Effect:HumanHarmfulYouth"
        ), 3
    ),
    BeneficialToHumans(
        listOf(
            "Effect:HumanBeneficial",
            "Effect:HumanBeneficialAdult",
            "Effect:HumanBeneficialYouth",
        ), 3
    ),
    NonToxicToHumans(listOf("Effect:HumanNeutral"), 3),
    /**
     * This constant has the same single tag string as NonToxicToHumans, so the two cannot be told
     * apart by tag string alone.
     */
    DefensiveToHumans(listOf("Effect:HumanNeutral"), 3),
    HarmfulToPlants(
        listOf(
            "Effect:PlantHarmful",
            "Effect:PlantHarmfulAdult",
            "Effect:PlantHarmfulYouth"
        ), 2
    ),
    BeneficialToPlants(
        listOf(
            "Effect:PlantBeneficial",
            "Effect:PlantBeneficialAdult",
            "Effect:PlantBeneficialYouth"
        ), 2
    ),
    HarmfulToAnimals(listOf("Effect:AnimalHarmful"), 1),
}
