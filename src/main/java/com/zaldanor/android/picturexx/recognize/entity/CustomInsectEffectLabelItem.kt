/*
 * Builds a list item that shows how an insect affects humans, plants and animals, based on the
 * tags attached to a CmsName. The companion's create matches fixed label lists against those tags
 * and wraps each match in an InsectEffect with its info entries. It returns null when nothing
 * matches or anything throws. render adds one sub-view for each non-empty group, in human, plant,
 * animal order. Each sub-view holds a title, a joined description, one chip per info entry and a
 * more button that appears only when the description is cut off.
 */
package com.zaldanor.android.picturexx.recognize.entity

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.base.BaseItem
import com.zaldanor.android.cms.base.ExtraData
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.ItemInsectImpactLabelLayoutBinding
import com.zaldanor.android.picturexx.recognize.databinding.ItemInsectImpactLayoutBinding
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import kotlin.jvm.JvmStatic

/**
 * create builds an instance only when at least one of the three lists is non-empty; calling this
 * constructor directly skips that check.
 */
class CustomInsectEffectLabelItem constructor(
    cmsName: CmsName,
    private val humanEffects: List<InsectEffect>,
    private val plantEffects: List<InsectEffect>,
    private val animalEffects: List<InsectEffect>,
    private val onEffectLabelCallback: OnEffectLabelCallback?,
    source: String
) :
    BaseItem(source) {

    /**
     * onShow fires at the start of every render; onMoreClick receives the group, its position
     * among the rendered groups, and all three effect lists.
     */
    interface OnEffectLabelCallback {
        fun onShow()
        fun onMoreClick(
            effectObject: EffectObject, index: Int,
            humanEffects: List<InsectEffect>, plantEffects: List<InsectEffect>, animalEffects: List<InsectEffect>
        )
    }

    override fun getLayoutId(): Int = R.layout.cms_insect_label_item
    /**
     * Kept so render can take the title from the name's preferred name.
     */
    private val cmsName: CmsName = cmsName

    companion object {
        @JvmStatic
        fun create(
            cmsName: CmsName?,
            onViewMoreClickListener: OnEffectLabelCallback?,
            source: String
        ): CustomInsectEffectLabelItem? {

            // Any exception while reading tags is swallowed and create returns null; the stack
            // trace is logged only in debug builds.
            try {
                // A null cmsName skips this block and falls through to the final return null.
                cmsName?.let { cmsName ->
                    val humanEffects = obtainEffectForHuman(cmsName).map {
                        val infoList = obtainInfoList(it, cmsName)
                        InsectEffect(it, infoList)
                    }

                    val plantEffects = obtainEffectForPlants(cmsName).map {
                        val infoList = obtainInfoList(it, cmsName)
                        InsectEffect(it, infoList)
                    }

                    val animalEffects = obtainEffectForAnimals(cmsName).map {
                        val infoList = obtainInfoList(it, cmsName)
                        InsectEffect(it, infoList)
                    }
                    LogUtils.e(humanEffects, plantEffects, animalEffects)
                    // Returning null when all three groups are empty lets callers leave the item
                    // out entirely.
                    if (humanEffects.isEmpty() && plantEffects.isEmpty() && animalEffects.isEmpty()) return null

                    return CustomInsectEffectLabelItem(
                        cmsName,
                        humanEffects,
                        plantEffects,
                        animalEffects,
                        onViewMoreClickListener,
                        source
                    )
                }
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }

            return null
        }

        /**
         * The order of each list sets the order of labels, and so of chips, within a group; for
         * example, a name tagged with both PlantNeutral and PlantHarmful yields PlantHarmful
         * first, then PlantNeutral.
         */
        private val humanTagList =
            listOf(
                InsectLabel.HumanHarmful,
                InsectLabel.HumanNeutral
            )
        private val plantTagList = listOf(
            InsectLabel.PlantHarmful,
            InsectLabel.PlantBeneficial,
            InsectLabel.PlantNeutral
        )
        private val animalTagList = listOf(
            InsectLabel.AnimalHarmful
        )

        private fun obtainEffectForHuman(cmsName: CmsName): List<InsectLabel> {
            return obtainEffectLabel(humanTagList, cmsName)
        }

        private fun obtainEffectForPlants(cmsName: CmsName): List<InsectLabel> {
            return obtainEffectLabel(plantTagList, cmsName)
        }

        private fun obtainEffectForAnimals(cmsName: CmsName): List<InsectLabel> {
            return obtainEffectLabel(animalTagList, cmsName)
        }

        /**
         * Keeps each label from allTags for which the name has a tag whose tagName equals the
         * label's tag, in allTags order. A null tags list yields an empty result, and duplicate
         * tags on the name still yield the label only once.
         */
        private fun obtainEffectLabel(allTags: List<InsectLabel>, cmsName: CmsName): List<InsectLabel> {

            val labelList = allTags.mapNotNull { effectLabel ->
                val tag = cmsName.tags?.firstOrNull {
                    it.tagName == effectLabel.tag
                }
                if (tag == null) null else effectLabel
            }

            return labelList.toMutableList()
        }

        /**
         * Reads only the first tag whose name matches and turns each of its value maps into an
         * InfoPair. Missing or non-string "key" and "value" entries become empty strings, and
         * pairs whose resulting tag is empty are dropped. When no tag matches, the result is an
         * empty list.
         */
        private fun obtainInfoList(insectLabel: InsectLabel, cmsName: CmsName): List<InfoPair> {
            val tag =
                cmsName.tags?.firstOrNull { it.tagName == insectLabel.tag }
                    ?: return emptyList()

            return tag.tagValues.map {
                val key = it.getOrDefault("key", "") as? String ?: ""
                val value = it.getOrDefault("value", "") as? String ?: ""
                InfoPair(key, value)
            }.filter { it.tag.isNotEmpty() }
        }
    }

    /**
     * Sets a fixed insect-impact icon and formats the impact title string with the given name.
     */
    private fun setTitle(name: String, helper: BaseViewHolder) {
        val ivIcon = helper.getView<AppCompatImageView>(R.id.iv_icon)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        ivIcon.setImageResource(R.drawable.icon_insect_impact)
        tvTitle.text = ResUtils.getString(R.string.cameraresult_impact_title, name)
    }

    /**
     * Everything runs under one try, so a failure partway through leaves the container holding
     * only the groups added before it.
     */
    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {

        try {

            onEffectLabelCallback?.onShow()

            setTitle(cmsName.name.preferredName, helper)

            val containerView = helper.getView<LinearLayout>(R.id.ll_container)
            // render can run again on the same holder, so old group views are cleared first;
            // without this, groups would pile up on each render.
            containerView.removeAllViews()

            if (humanEffects.isNotEmpty()) {
                // containerView.childCount serves as the group's position. For example, with no
                // human effects but plant and animal effects present, plants get 0 and animals get
                // 1.
                val humanView = getSubImpactView(
                    context,
                    EffectObject.Human,
                    humanEffects,
                    containerView.childCount
                )
                containerView.addView(humanView)
            }

            if (plantEffects.isNotEmpty()) {
                val plantView = getSubImpactView(
                    context,
                    EffectObject.Plants,
                    plantEffects,
                    containerView.childCount
                )
                containerView.addView(plantView)
            }

            if (animalEffects.isNotEmpty()) {
                val animalView = getSubImpactView(
                    context,
                    EffectObject.Animals,
                    animalEffects,
                    containerView.childCount
                )
                containerView.addView(animalView)
            }
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }

    }

    /**
     * Inflates one group's view. It fills in the title for the effect object, the description, the
     * label chips, the more-button visibility, the separator and the more click.
     */
    private fun getSubImpactView(
        context: Context, effectObject: EffectObject, effects: List<InsectEffect>, index: Int
    ): View {
        val binding = ItemInsectImpactLayoutBinding.inflate(LayoutInflater.from(context), null, false)

        binding.tvTitle.setText(
            when (effectObject) {
                EffectObject.Human -> R.string.cameraresult_impact_forhuman_text
                EffectObject.Plants -> R.string.cameraresult_impact_forplants_text
                EffectObject.Animals -> R.string.cameraresult_impact_foranimal_text
            }
        )

        // Collects the descriptions of every info entry across the group's effects, drops the
        // blank ones and puts one per line; for example, descriptions "a", "" and "b" give "a\nb".
        val desc = effects.flatMap { effect -> effect.infoList.map { it.description } }.filter { it.isNotEmpty() }
            .joinToString(separator = "\n")

        binding.tvDesc.text = desc

        binding.flowLayout.removeAllViews()
        // Adds one chip per info entry, not per effect; each chip's type comes from its effect's
        // label, so entries under the same label share a type.
        effects.forEach { effect ->
            effect.infoList.forEach { pair ->
                val childBinding = ItemInsectImpactLabelLayoutBinding.inflate(LayoutInflater.from(context), null, false)
                childBinding.type = effect.insectLabel.type
                childBinding.tvLabel.text = pair.tag
                binding.flowLayout.addView(childBinding.root)
            }
        }

        // The more button starts hidden in both branches; only the layout check below can reveal
        // it.
        if (desc.isEmpty()) {
            binding.tvDesc.isVisible = false
            binding.llMoreButton.isVisible = false
        } else {
            binding.llMoreButton.isVisible = false
            // Show the more button once the description's last line is ellipsized
            binding.tvDesc.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // The text layout is null until the text has been measured, so earlier passes are
                // ignored and the listener stays attached; the first pass that has a layout
                // removes the listener, so the check runs only once.
                override fun onGlobalLayout() {
                try {
                    val layout = binding.tvDesc.layout
                    if (layout != null) {
                        binding.tvDesc.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val count = layout.lineCount
                        if (count > 0) {
                            if (layout.getEllipsisCount(count - 1) > 0) {
                                binding.llMoreButton.isVisible = true
                            }
                        }
                    }
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
                }
            })
        }

        // Index 0 means this is the first group in the container, so only that group has no
        // separator above it.
        binding.vSeparator.isVisible = index != 0

        // Passes the same index used for the separator, which is this group's position among the
        // groups actually rendered.
        binding.llMoreContainer.setSingleClickListener {
            onEffectLabelCallback?.onMoreClick(effectObject, index, humanEffects, plantEffects, animalEffects)
        }

        return binding.root
    }
}
