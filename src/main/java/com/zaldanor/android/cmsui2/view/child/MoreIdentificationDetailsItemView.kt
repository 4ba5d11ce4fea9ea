/*
 * Renders a CMS item with two cards: one is driven by a single weed tag, and the other by a
 * human-toxicity tag plus an optional pet-toxicity tag. render looks up the cards and their child
 * views in the inflated layout and hides each card whose tags are all null. It then fills the
 * icons, texts and colors through private mappers that switch on the tag's tagName. Each mapper
 * matches only a fixed set of names and otherwise falls back to a default, so a card is populated
 * even when it is hidden. Taps reach itemClickListener as one of the two click-type constants.
 */
package com.zaldanor.android.cmsui2.view.child

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.zaldanor.android.cmsui2.R
import com.zaldanor.android.cmsui2.entity.ExtraData
import com.zaldanor.android.cmsui2.view.BaseCmsItemView
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsTag

/**
 * The three tags are fixed at construction, so repeated render calls on one instance bind the same
 * resources; pageName is passed on to BaseCmsItemView's constructor.
 */
class MoreIdentificationDetailsItemView(
    private val weedTag: CmsTag?,
    private val toxicHumansTag: CmsTag?,
    private val toxicPetsTag: CmsTag?,
    val pageName: String? = null,
) : BaseCmsItemView(pageName) {

    /**
     * Values passed to OnChildItemClickListener.onClick to say which card was tapped.
     */
    companion object {
        const val CLICK_TYPE_WEED = 0
        const val CLICK_TYPE_TOXIC = 1
    }

    /**
     * Read when a card is tapped, not when render runs, so it can be set after rendering; while it
     * is null, taps do nothing.
     */
    var itemClickListener: OnChildItemClickListener? = null

    override fun getLayoutId(): Int =
        R.layout.item_cms_more_identification_details

    override fun render(context: Context, rootView: View, data: ExtraData) {
        val cvItemWeed = rootView.findViewById<CardView>(R.id.cv_item_weed)
        val cvItemToxic = rootView.findViewById<CardView>(R.id.cv_item_toxic)
        // The weed card is shown only when weedTag is non-null, but its contents below are still
        // set from the fallback resources while it is hidden.
        cvItemWeed.setVisibility(if (weedTag == null) View.GONE else View.VISIBLE)
        // Shown if either toxicity tag exists. For example, toxicHumansTag null with toxicPetsTag
        // set still shows the card, with the pets-only title and icon.
        cvItemToxic.setVisibility(
            if (toxicHumansTag == null && toxicPetsTag == null) View.GONE else View.VISIBLE
        )
        val ivWeedIcon = rootView.findViewById<ImageView>(R.id.icon_weed_type)
        val tvWeedTitle = rootView.findViewById<TextView>(R.id.tv_weed_title)
        val tvWeedDesc = rootView.findViewById<TextView>(R.id.tv_weed_desc)
        ivWeedIcon.setImageResource(getWeedIconDrawable())
        tvWeedTitle.setText(getWeedTitleText())
        tvWeedDesc.setText(getWeedDescText())
        cvItemWeed.setCardBackgroundColor(
            ContextCompat.getColorStateList(
                context, getWeedItemColor()
            )
        )
        val ivToxicIcon = rootView.findViewById<ImageView>(R.id.icon_toxic_type)
        val tvToxicTitle = rootView.findViewById<TextView>(R.id.tv_toxic_title)
        val tvToxicDesc = rootView.findViewById<TextView>(R.id.tv_toxic_desc)
        ivToxicIcon.setImageResource(getToxicIconDrawable())
        tvToxicTitle.setText(getToxicTitleText())
        // Text is set only for a recognised human-toxicity name; otherwise the view keeps its
        // layout text and is hidden by the next step.
        getToxicDescText()?.let {
            tvToxicDesc.setText(it)
        }
        tvToxicDesc.setVisibility((if (getToxicDescText() == null) View.GONE else View.VISIBLE))
        tvToxicDesc.setTextColor(
            ContextCompat.getColorStateList(
                context, getToxicDescTextColor()
            )
        )

        /**
         * background color
         */
        cvItemToxic.setCardBackgroundColor(
            ContextCompat.getColorStateList(
                context, getToxicItemColor()
            )
        )

        // Both handlers read the itemClickListener property at tap time, so a replaced listener
        // receives later taps.
        cvItemWeed.setSingleClickListener {
            itemClickListener?.onClick(CLICK_TYPE_WEED)
        }
        cvItemToxic.setSingleClickListener {
            itemClickListener?.onClick(CLICK_TYPE_TOXIC)
        }
    }

    /**
     * Maps the weed tagName to the card background; null or an unrecognised name gets the same
     * color as Harm:WeedA. The next three mappers use the same three names and the same fallback.
     */
    private fun getWeedItemColor(): Int {
        return when (weedTag?.tagName) {
            "Harm:WeedA" -> R.color.color_14ff3358
            "Harm:WeedB" -> R.color.color_14ffa133
            "Harm:WeedC" -> R.color.color_1433ffcc
            else -> R.color.color_14ff3358
        }
    }

    private fun getWeedIconDrawable(): Int {
        return when (weedTag?.tagName) {
            "Harm:WeedA" -> R.drawable.icon_weed_a
            "Harm:WeedB" -> R.drawable.icon_weed_b
            "Harm:WeedC" -> R.drawable.icon_weed_c
            else -> R.drawable.icon_weed_a
        }
    }

    private fun getWeedTitleText(): Int {
        return when (weedTag?.tagName) {
            "Harm:WeedA" -> R.string.text_more_identification_details_weed_a
            "Harm:WeedB" -> R.string.text_more_identification_details_weed_b
            "Harm:WeedC" -> R.string.text_more_identification_details_weed_c
            else -> R.string.text_more_identification_details_weed_a
        }
    }

    private fun getWeedDescText(): Int {
        return when (weedTag?.tagName) {
            "Harm:WeedA" -> R.string.text_more_identification_details_weed_a_tip
            "Harm:WeedB" -> R.string.text_more_identification_details_weed_b_tip
            "Harm:WeedC" -> R.string.text_more_identification_details_weed_c_tip
            else -> R.string.text_more_identification_details_weed_a_tip
        }
    }

    /**
     * The only mapper that can return null: with no recognised human-toxicity name the description
     * is hidden, so a pets-only card shows a title and icon but no description.
     */
    private fun getToxicDescText(): Int? {
        return when (toxicHumansTag?.tagName) {
            "Harm:ToxicA" -> R.string.text_more_identification_details_toxic_a_tip
            "Harm:ToxicB" -> R.string.text_more_identification_details_toxic_b_tip
            "Harm:ToxicC" -> R.string.text_more_identification_details_toxic_c_tip
            else -> null
        }
    }

    /**
     * A null or unrecognised tag gets the Harm:ToxicA color, which is applied even when the
     * description is hidden.
     */
    private fun getToxicDescTextColor(): Int {
        return when (toxicHumansTag?.tagName) {
            "Harm:ToxicA" -> R.color.color_ff6666
            "Harm:ToxicB" -> R.color.color_ff8833
            "Harm:ToxicC" -> R.color.color_f5cc00
            else -> R.color.color_ff6666
        }
    }


    /**
     * Depends only on toxicHumansTag, like every toxic mapper; the fallback is the Harm:ToxicA
     * background.
     */
    private fun getToxicItemColor(): Int {

        return when (toxicHumansTag?.tagName) {
            "Harm:ToxicA" -> {
                R.color.color_14ff3358
            }

            "Harm:ToxicB" -> {
                R.color.color_24ffa133
            }

            "Harm:ToxicC" -> {
                R.color.color_1affd233
            }

            else -> {
                R.color.color_14ff3358
            }
        }
    }

    /**
     * A recognised human-toxicity name picks the combined pets-and-humans title when toxicPetsTag
     * is non-null, and the humans-only title otherwise. Any other case, including an unrecognised
     * human tag name, gets the pets-only title, even when toxicPetsTag is also null and the card
     * is hidden.
     */
    private fun getToxicTitleText(): Int {
        return when (toxicHumansTag?.tagName) {
            "Harm:ToxicA" -> {
                if (toxicPetsTag != null) {
                    R.string.text_more_identification_details_toxic_pets_humans
                } else {
                    R.string.text_more_identification_details_toxic_humans
                }
            }

            "Harm:ToxicB" -> {
                if (toxicPetsTag != null) {
                    R.string.text_more_identification_details_toxic_pets_humans
                } else {
                    R.string.text_more_identification_details_toxic_humans
                }
            }

            "Harm:ToxicC" -> {
                if (toxicPetsTag != null) {
                    R.string.text_more_identification_details_toxic_pets_humans
                } else {
                    R.string.text_more_identification_details_toxic_humans
                }
            }

            else -> R.string.text_more_identification_details_toxic_pets
        }
    }

    /**
     * Same branching as getToxicTitleText. For example, Harm:ToxicB with a pet tag gives
     * icon_toxic_humans_pets_b, without one it gives icon_toxic_humans_b, and no recognised human
     * tag gives icon_toxic_pets.
     */
    private fun getToxicIconDrawable(): Int {
        return when (toxicHumansTag?.tagName) {
            "Harm:ToxicA" -> {
                if (toxicPetsTag != null) {
                    R.drawable.icon_toxic_humans_pets_a
                } else {
                    R.drawable.icon_toxic_humans_a
                }
            }

            "Harm:ToxicB" -> {
                if (toxicPetsTag != null) {
                    R.drawable.icon_toxic_humans_pets_b
                } else {
                    R.drawable.icon_toxic_humans_b
                }
            }

            "Harm:ToxicC" -> {
                if (toxicPetsTag != null) {
                    R.drawable.icon_toxic_humans_pets_c
                } else {
                    R.drawable.icon_toxic_humans_c
                }
            }

            else -> R.drawable.icon_toxic_pets
        }
    }

    /**
     * Receives CLICK_TYPE_WEED or CLICK_TYPE_TOXIC; the item itself takes no other action on a
     * tap.
     */
    interface OnChildItemClickListener {
        fun onClick(clickType: Int)
    }
}
