package com.zaldanor.android.picturexx.recognize.vm

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldanor.android.core.route.aws.UpdateItemHighQualityRequest
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.coreflow.ResultInfo
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.zaldanor.component.generatedAPI.kotlinAPI.item.ChangeItemCmsNameMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.item.UpdateItemOriginalDetImageUrlMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.recognize.Location
import com.zaldanor.component.generatedAPI.kotlinAPI.recognize.RecognizeMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.recognize.RecognizeSampleMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.recognize.UserSimilarImageGroup
import com.zaldanor.data.abtest.AbTestUtil
import com.zaldanor.base.repository.ItemRepository
import com.zaldanor.network.model.Resource
import com.zaldanor.utils.device.NetworkUtils
import java.io.File
import java.util.Date

class CoreViewModel : BaseViewModel() {
    val rawImageUri by lazy { MutableLiveData<Uri>() }
    val onImageSelected by lazy { MutableLiveData<Uri>() }
    val cropImageUri by lazy { MutableLiveData<Uri>() }

    var photoFrom = PhotoFrom.BACK_CAMERA

    var isSample = false

    val displayImageUri: Uri?
        get() {
            // The cropped image wins over the raw one; null when neither has been chosen.
            return cropImageUri.value ?: rawImageUri.value
        }

    val jumpToScanningPage = MutableLiveData<Boolean>()

    var fromIdentifyAnyway = false
    var detectionStartTime: Long = 0

    var showSatisfactionDialog = true
    val surveyPopup: Boolean
        get() = !isSample && showSatisfactionDialog

    val cmsNameList = mutableListOf<CmsName>()
    val probabilityList = mutableListOf<Double>()
    val userSimilarImageGroupList = mutableListOf<UserSimilarImageGroup>()

    /**
     * Null when targetIndex is past the end of cmsNameList, for example right after reset() clears
     * it.
     */
    val currentCmsName: CmsName? get() =
        cmsNameList.getOrNull(targetIndex)

    // 识别结果列表的选中索引
    var targetIndex = 0

    var bestMatch: ResultInfo? = null

    var hasCheckedIsLowQualityPicture = false
    fun checkIfIsLowQualityPicture(): Boolean {
        if (AppViewModel.getInstance().languageCode != LanguageCode.English) {
            return false
        }
        if (!AbTestUtil.enableLowQualityChecking()) {
            return false
        }
        if (hasCheckedIsLowQualityPicture) {
            return false
        }
        hasCheckedIsLowQualityPicture = true
        // The check runs once per instance: later calls return false until
        // hasCheckedIsLowQualityPicture is cleared, which reset() does not do.
        return areaRatio <= LOW_QUALITY_PICTURE_RATIO
    }

    val areaRatio: Double
        get() {
            // With no best match the ratio is 0.0, so the picture counts as low quality.
            val match = bestMatch ?: return 0.0
            val region = match.region
            // Any region without exactly four values gives area 0.0, which counts as low quality
            // once the other checks pass.
            if (region.size != 4) { // [left, top, right, bottom]
                return 0.0
            }
            // Height times width of the detected region; for example [0.2, 0.3, 0.25, 0.4] gives
            // 0.1 * 0.05 = 0.005, at or below the 0.006 threshold.
            return (region[3] - region[1]).toDouble() * (region[2] - region[0])
        }

    fun reset() {
        rawImageUri.value = null
        cropImageUri.value = null
        jumpToScanningPage.value = false
        targetIndex = 0
        isSample = false
        cmsNameList.clear()
        probabilityList.clear()
        userSimilarImageGroupList.clear()

        // Clears the observables held for both message types, so a new recognition does not start
        // from the previous result.
        clearObservable(RecognizeMessage::class.java)
        clearObservable(RecognizeSampleMessage::class.java)

    }


    fun uploadItemToRecognize(
        itemFile: File,
        excludeNonXXChecking: Boolean = false,
        lat: Double = AppViewModel.getInstance().location?.latitude ?: 0.0,
        lng: Double = AppViewModel.getInstance().location?.longitude ?: 0.0,
    ): LiveData<Resource<RecognizeMessage>> {
        val now = Date()
        val useWifi = NetworkUtils.isWifiConnected()
        // The same coordinates are sent as both Location arguments; with no known location both
        // are 0.0, 0.0.
        return request(
            RecognizeMessage::class.java,
            ItemRepository.getInstance().uploadItemToSaveMethod(
                itemFile,
                photoFrom,
                useWifi,
                Location().apply { latitude = lat; longitude = lng },
                Location().apply { latitude = lat; longitude = lng },
                now,
                excludeNonXXChecking
            )
        )
    }

    fun confirmItem(
        itemId: Long,
        cmsNameUid: String,
        cmsNameName: String
    ): LiveData<Resource<ChangeItemCmsNameMessage>> {
        return request(
            ChangeItemCmsNameMessage::class.java,
            ItemRepository.getInstance().confirmItemMethod(itemId, cmsNameUid, cmsNameName)
        )
    }

    fun uploadOriginalImage(
        itemId: Long,
        imageUrl: String,
        filePath: String
    ) {
        UpdateItemHighQualityRequest(
            itemId,
            imageUrl,
            true,
            filePath
        ).post()
    }

    fun uploadDetectOriginImage(
        itemId: Long,
        imageUrl: String,
        filePath: String,
        sha1: String
    ): Resource<UpdateItemOriginalDetImageUrlMessage> {
        return ItemRepository.getInstance().uploadItemDetectOriginalImageMethod(itemId, imageUrl, sha1)
    }

    var uuid = 0L

    fun addRecognizeCount(){
        var startRecognize = PersistData.get<Int>("key_start_recognize_count",0)

        // A stored count of 0 means counting has not started under this key, so it resumes from
        // the older own-count key instead of from zero.
        if( startRecognize == 0 ){//判断是否是修复的从 0 开始加的
            var ownCount =  PersistData.get<Int>("key_local_recognize_own_count",0)
            PersistData.set("key_start_recognize_count", ownCount+1)
        } else {
            PersistData.set("key_start_recognize_count", startRecognize+1)
        }

        // The first recognition time is written only once; 0 means it has never been set.
        if (PersistData.get<Long>("key_first_recognize_time",0L) == 0L ) {
            PersistData.set("key_first_recognize_time", System.currentTimeMillis())
        }

    }



    /**
     * Mutable, so the threshold can be changed at runtime for every instance.
     */
    companion object {
        var LOW_QUALITY_PICTURE_RATIO = 0.006
    }
}
