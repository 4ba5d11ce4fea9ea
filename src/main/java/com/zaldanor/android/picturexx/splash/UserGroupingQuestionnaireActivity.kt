/*
 * Shows one of three survey questions with its answer options as tappable rows, tracks which rows
 * the user picks, and logs the result before closing. The companion's start chooses a question
 * index and passes it through the intent; doCreateView reads it back, renders the question and its
 * shuffled options, then wires up the buttons. Selection state lives only in each row's isSelected
 * flag inside the options container, and the Done handler reads those flags and the rows' tags to
 * build the logged value. The back arrow, system back, No thanks and Done each log an event and
 * then finish the screen.
 */
package com.zaldanor.android.picturexx.splash

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children

import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.databinding.ItemUserGroupingQuestionnaireOptionLayoutBinding
import com.zaldanor.android.ui.base.BaseActivity
import com.zaldanor.utils.stability.LogUtils

class UserGroupingQuestionnaireActivity : BaseActivity() {
    companion object {
        private const val ARG_QUESTIONNAIRE_INDEX = "arg_questionnaire_index"

        @JvmStatic
        fun start(context: Context?, index: Int? = null) {
            // A null index, or one outside 0..2 such as 5, is replaced by a random pick from 0, 1
            // and 2; a null context starts nothing.
            val initIndex =
                if (index != null && index in 0..2) {
                    index
                } else {
                    listOf(0, 1, 2).shuffled().first()
                }
            context?.startActivity(
                Intent(context, UserGroupingQuestionnaireActivity::class.java)
                    .apply {
                        putExtra(ARG_QUESTIONNAIRE_INDEX, initIndex)
                    }
            )
        }
    }

    /**
     * Random fallback, used only when the launching intent carries no index extra.
     */
    private var questionnaireIndex = listOf(0, 1, 2).shuffled().first()

    private data class SurveyEntity(
        @StringRes val question: Int,
        @StringRes val options: List<Int>,
        val singleChoice: Boolean = false,
    )

    /**
     * List position is the questionnaire index, so entries must stay in the order 0, 1, 2; only
     * the first entry passes true for singleChoice, given positionally.
     */
    private val questionnaireList by lazy {
        listOf(
            SurveyEntity(
                question = R.string.insectsurvey1_title2_text,
                options = listOf(
                    R.string.insectsurvey1_item1_text,
                    R.string.insectsurvey1_item2_text,
                    R.string.insectsurvey1_item3_text,
                ),
                true,
            ),
            SurveyEntity(
                question = R.string.insectsurvey2_title2_text,
                options = listOf(
                    R.string.insectsurvey2_item1_text,
                    R.string.insectsurvey2_item2_text,
                    R.string.insectsurvey2_item3_text,
                    R.string.insectsurvey2_item4_text,
                    R.string.insectsurvey2_item5_text
                )
            ),
            SurveyEntity(
                question = R.string.insectsurvey3_title2_text,
                options = listOf(
                    R.string.insectsurvey3_item1_text,
                    R.string.insectsurvey3_item2_text,
                    R.string.insectsurvey3_item3_text,
                    R.string.insectsurvey3_item4_text,
                    R.string.insectsurvey3_item5_text
                )
            ),
        )
    }

    private val tvDone by lazy {
        findViewById<TextView>(R.id.tv_done)
    }

    override fun getLogPageName() = "usergrouping_survey_activity"

    private val llOptionsContainer by lazy {
        findViewById<LinearLayout>(R.id.ll_options_container)
    }
    private val tvUserGroupingQuestionnaireQuestion by lazy {
        findViewById<TextView>(R.id.tv_user_grouping_questionnaire_question)
    }
    private val ivBack by lazy {
        findViewById<AppCompatImageView>(R.id.iv_back)
    }
    private val tvNoThanks by lazy {
        findViewById<TextView>(R.id.tv_no_thanks)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_grouping_questionnaire
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // getOrNull turns an out-of-range index from the intent into an immediate close instead of
        // a crash.
        questionnaireIndex = intent.getIntExtra(ARG_QUESTIONNAIRE_INDEX, questionnaireIndex)
        val itemData = questionnaireList.getOrNull(questionnaireIndex)
        if (itemData == null) {
            onBack()
            return
        }
        renderQuestion(itemData)
        renderOptions(itemData)
        initListener()
        // Done stays unclickable until at least one option is selected; the click handlers
        // re-enable it.
        tvDone.isClickable = false
        logEvent("usergrouping_questionnaire_show", logEventBundleOf("index" to questionnaireIndex) )
    }

    private fun renderQuestion(itemData: SurveyEntity) {
        tvUserGroupingQuestionnaireQuestion.setText(itemData.question)
    }

    private fun renderOptions(itemData: SurveyEntity) {
        llOptionsContainer.removeAllViews()
        // Each row is built with its position in the original list before the rows are shuffled,
        // so the tag still points at the source option whatever order they appear in.
        itemData.options.mapIndexed { index, option ->
            generateOptionView(
                option,
                index,
                itemData.singleChoice
            )
        }.shuffled().forEach {
            llOptionsContainer.addView(it)
        }
    }

    private fun generateOptionView(option: Int, index: Int, singleChoice: Boolean): View {
        return ItemUserGroupingQuestionnaireOptionLayoutBinding
            .inflate(layoutInflater, null, false)
            .apply {
                tvOptionText.setText(option)
                root.isSelected = false
                // The tag holds the option's original position; the Done handler collects these
                // tags.
                root.tag = index
                root.setOnClickListener { view ->
                    startClickAnimation(view)
                    // In single-choice mode, tapping an unselected row clears every row first, so
                    // at most one stays selected; tapping the selected row only deselects it.
                    if (singleChoice && !view.isSelected) {
                        clearAllSelectedStatus()
                    }
                    // Read after any clearing, so the row, its text, entry layout and status icon
                    // all flip together to the opposite state.
                    val isSelected = view.isSelected
                    tvOptionText.isSelected = !isSelected
                    llOptionEntry.isSelected = !isSelected
                    ivOptionStatus.isSelected = !isSelected
                    view.isSelected = !isSelected
                    // Counts across every row in the container, so Done becomes clickable at full
                    // opacity with one or more selections and fades to 0.5 at zero.
                    val selectedCount = llOptionsContainer.children.count { it.isSelected }
                    tvDone.isClickable = selectedCount != 0
                    startAlphaChangeAnim(tvDone, if (selectedCount != 0) 1f else 0.5f)
                }
            }.root
    }

    private fun clearAllSelectedStatus() {
        llOptionsContainer.children.forEach {
            it.isSelected = false
            // Rows are looked up by ID here because this method has no binding for each row; a
            // missing child view is skipped.
            it.findViewById<View?>(R.id.tv_option_text)?.isSelected = false
            it.findViewById<View?>(R.id.ll_option_entry)?.isSelected = false
            it.findViewById<View?>(R.id.iv_option_status)?.isSelected = false
        }
    }

    override fun onBackPressed() {
        logEvent("usergrouping_back_click", logEventBundleOf("index" to questionnaireIndex) )
        onBack()
        super.onBackPressed()
    }

    private fun initListener() {
        ivBack.setSingleClickListener {
            logEvent("usergrouping_back_click", logEventBundleOf("index" to questionnaireIndex) )
            onBack()
        }
        tvDone.setSingleClickListener {
            // Tags are gathered in screen order, so selected rows tagged 2 then 0 are logged as
            // the value "20".
            val selectedTagList = llOptionsContainer.children
                .filter { it.isSelected }
                .mapNotNull { it.tag }
                .toList()
            LogUtils.e("Clicked", selectedTagList.joinToString(""))
            logEvent(
                "usergrouping_done_click",
                logEventBundleOf(
                    "index" to questionnaireIndex,
                    "value" to selectedTagList.joinToString(""),
                )
            )
            onBack()
        }
        tvNoThanks.setSingleClickListener {
            logEvent("usergrouping_nothanks_click", logEventBundleOf("index" to questionnaireIndex) )
            onBack()
        }
    }

    /**
     * Shrinks the row to 98.5% and springs it back as tactile feedback for a tap.
     */
    private fun startClickAnimation(view: View) {
        val animatorSet = AnimatorSet().apply {
            setTarget(view)
        }
        val scaleXAnim1 = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 0.985f)
        val scaleYAnim1 = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 0.985f)
        val scaleXAnim2 = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.985f, 1f)
        val scaleYAnim2 = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.985f, 1f)
        animatorSet.apply {
            // The set's duration applies to each child animator, so the shrink and the restore
            // take 200 ms each, about 400 ms overall.
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            // X and Y shrink together, and the restore pair starts only after the shrink ends.
            play(scaleXAnim1).with(scaleYAnim1).before(scaleXAnim2)
            play(scaleXAnim2).with(scaleYAnim2)
        }
        animatorSet.start()
    }

    private fun startAlphaChangeAnim(view: View, to: Float) {
        val from = view.alpha
        // Skips the animation when the view is already at the target alpha, so repeated taps with
        // an unchanged selection count start no new animation.
        if (from == to) {
            return
        }
        val alphaChangeHideAnimation = ObjectAnimator.ofFloat(view, View.ALPHA, from, to)
            .apply {
                setTarget(view)
                duration = 200
                interpolator = AccelerateDecelerateInterpolator()
            }
        alphaChangeHideAnimation.start()
    }

    /**
     * Every exit path in this screen, including an invalid questionnaire index, closes through
     * here.
     */
    private fun onBack() {
        finish()
    }
}
