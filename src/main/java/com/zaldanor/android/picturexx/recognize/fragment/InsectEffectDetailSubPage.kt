package com.zaldanor.android.picturexx.recognize.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentInsectEffectDetailSubpageBinding
import com.zaldanor.android.picturexx.recognize.entity.InsectEffect
import com.zaldanor.base.fragment.BaseFragment

/** One page of InsectEffectDetailDialog: the values of one group's effects, each label over its explanation. */
class InsectEffectDetailSubPage(private val effects: List<InsectEffect>) :
    BaseFragment<FragmentInsectEffectDetailSubpageBinding>() {

    /** Used when the framework recreates the page, as InsectEffectDetailDialog's own: no effects. */
    constructor() : this(emptyList())

    override fun getLayoutId(): Int = R.layout.fragment_insect_effect_detail_subpage

    override fun doCreateView(savedInstanceState: Bundle?) {
        binding.llContainer.removeAllViews()
        effects.flatMap { it.infoList }.forEach { pair ->
            binding.llContainer.addView(TextView(context).apply {
                text = pair.tag
                setTypeface(typeface, Typeface.BOLD)
            })
            if (pair.description.isNotEmpty()) {
                binding.llContainer.addView(TextView(context).apply { text = pair.description })
            }
        }
    }
}
