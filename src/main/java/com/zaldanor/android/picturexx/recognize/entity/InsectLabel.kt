package com.zaldanor.android.picturexx.recognize.entity

/** An effect tag of a species' CMS name, by its tag name. */
enum class InsectLabel(val tag: String) {
    /**
     * The constants keep this order, which values() and ordinal follow.
     */
    HumanHarmful(StringHumanHarmful),
    HumanNeutral(StringHumanNeutral),
    PlantHarmful(StringPlantHarmful),
    PlantBeneficial(StringPlantBeneficial),
    PlantNeutral(StringPlantNeutral),
    AnimalHarmful(StringAnimalHarmful)
}
