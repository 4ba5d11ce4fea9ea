package com.zaldanor.android.picturexx.recognize.vm

import com.zaldanor.base.viewmodel.BaseViewModel

/**
 * What the CMS pages share: the observations of each species (uid), twelve monthly counts.
 */
open class BaseCmsViewModel : BaseViewModel() {
    /**
     * Keyed by species uid. A uid with no entry has no counts.
     */
    val observationDataMap = mutableMapOf<String, List<Int>>()
}
