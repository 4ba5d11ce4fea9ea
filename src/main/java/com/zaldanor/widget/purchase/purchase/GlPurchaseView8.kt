/*
 * Shows a subscription picker with a main trial-yearly option, weekly and monthly options, a
 * continue button and a corner icon, and keeps exactly one option highlighted. parseParameter
 * takes colours, drawables and icons from a GlPurchaseView8Parameter. The properties store them,
 * and most setters apply the value to the bound views at once. Clicking an option forwards the
 * click, repaints all three rows and the continue button, and swaps the corner icon. setPrice
 * fills the price labels, bolding the price inside the weekly and monthly text.
 */
package com.zaldanor.widget.purchase.purchase

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.zaldanor.android.uimaker.parameter.ClickEnum
import com.zaldanor.android.uimaker.parameter.ResourceConverter
import com.zaldanor.android.uimaker.parameter.UiMakerOnClickListener
import com.zaldanor.android.uimaker.parameter.attribute.ImageFile
import com.zaldanor.android.uimaker.parameter.componentview.GlPurchaseView8Parameter
import com.zaldanor.widget.databinding.GlPurchaseLayout8Binding

/**
 * Options are drawn selected or unselected only through the backgrounds and colours held in the
 * properties below.
 */
class GlPurchaseView8 constructor(context: Context, attrs: AttributeSet? = null) : GlBasePurchaseView<GlPurchaseView8Parameter>(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child. It is declared
     * above the init block, so it already exists when initClick runs.
     */
    private val binding: GlPurchaseLayout8Binding = GlPurchaseLayout8Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigning this paints the main row at once, so after parseParameter the main option looks
     * selected until a click changes it.
     */
    var mainSkuSelectedBackground: Drawable? = null
        set(value) {
            field = value
            binding.ll7DayFreeBg.background = value
        }
    /**
     * Has no setter, so a new value shows only on the next click that deselects the main option.
     */
    var mainSkuUnselectedBackground: Drawable? = null
    var otherSkuSelectedBackground: Drawable? = null
    /**
     * One value is applied to both the weekly and monthly backgrounds. otherSkuSelectedBackground
     * has no setter and waits for a click.
     */
    var otherSkuUnselectedBackground: Drawable? = null
        set(value) {
            binding.llWeeklyBg.background = value
            binding.llMonthlyBg.background = value
            field = value
        }
    /**
     * Shares tv7DayFreeTrial with mainPriceColor, so whichever is assigned last decides the colour
     * shown.
     */
    var mainSkuSelectedColor = 0
        set(value) {
            field = value
            binding.tv7DayFreeTrial.setTextColor(value)
        }
    var mainSkuUnselectedColor = 0
    var continueSelectedBackground: Drawable? = null
        set(value) {
            field = value
            binding.tvContinue.background = value
        }
    var continueUnselectedBackground: Drawable? = null
    var otherPriceColor = 0
        set(value) {
            binding.tvMonthlyPrice.setTextColor(value)
            binding.tvWeeklyPrice.setTextColor(value)
            field = value
        }
    var otherSkuColor = 0
        set(value) {
            field = value
            binding.weeklyTitle.setTextColor(value)
            binding.monthlyTitle.setTextColor(value)
        }
    var otherBilledColor = 0
        set(value) {
            binding.billedMonthly.setTextColor(value)
            binding.billedWeek.setTextColor(value)
            field = value
        }
    var mainPriceColor = 0
        set(value) {
            binding.tv7DayFreeTrial.setTextColor(value)
            field = value
        }
    var continueColor = 0
        set(value) {
            field = value
            binding.tvContinue.setTextColor(value)
        }
    var mostPopularColor = 0
        set(value) {
            field = value
            binding.tvSpecialOffer.setTextColor(value)
        }
    override var uiMakerOnClickListener: UiMakerOnClickListener? = null
    /**
     * The image source is the converted local drawable only when loadLocalResource is set and
     * localFilePath is non-empty; otherwise it is remoteUrl. A null value loads nothing and leaves
     * the current image in place.
     */
    var rightTopIcon: ImageFile? = null
        set(value) {
            value?.let {
                val o = if (loadLocalResource) {
                    if (it.localFilePath.isNullOrEmpty()) {
                        it.remoteUrl
                    } else {
                        resourceConverter?.getDrawableRes(it.localFilePath!!)
                    }
                } else {
                    it.remoteUrl
                }
                Glide.with(this).load(o).into(binding.rightTopIcon)
            }

            field = value
        }


    init {
        initClick()
    }

    override fun initClick() {
        // Each handler notifies the per-type listener, then the UiMaker listener, then repaints
        // all three rows so only the clicked one looks selected.
        binding.ll7DayFree.setOnClickListener {
            clickListenerMap[PurchaseType.YEARLY_7DT]?.onClick(it)
            uiMakerOnClickListener?.onClick(ClickEnum.buyYearly)
            dt7Enable(true)
            weekEnable(false)
            monthEnable(false)
            // parameter can be null before parseParameter; the null then reaches the rightTopIcon
            // setter, which skips loading.
            rightTopIcon = parameter?.mainSkuSelectedRightTopIv
        }
        binding.llMonthly.setOnClickListener {
            clickListenerMap[PurchaseType.MONTHLY]?.onClick(it)
            uiMakerOnClickListener?.onClick(ClickEnum.buyMontly)
            dt7Enable(false)
            weekEnable(false)
            monthEnable(true)
            // Weekly and monthly share one selected icon, so only the main option shows a
            // different corner icon.
            rightTopIcon = parameter?.otherSkuSelectedRightTopIv
        }
        binding.llWeekly.setOnClickListener {
            clickListenerMap[PurchaseType.WEEKLY]?.onClick(it)
            uiMakerOnClickListener?.onClick(ClickEnum.buyWeakly)
            dt7Enable(false)
            weekEnable(true)
            monthEnable(false)
            rightTopIcon = parameter?.otherSkuSelectedRightTopIv
        }
    }

    override fun setPrice(
        purchaseType: PurchaseType,
        price: String?, currencyCode: String?
    ) {
        // Both yearly trial types write to the same label. Purchase types not listed are ignored,
        // so their labels keep their previous text.
        when (purchaseType) {
            PurchaseType.YEARLY_7DT, PurchaseType.YEARLY_3DT -> {
                binding.tv7DayFreeTrial.text = "$currencyCode$price\n6MONTHS"
            }
            PurchaseType.WEEKLY -> {
                // For example, currencyCode "US$" and price "4.99" give "US$4.99" with "4.99" bold
                // and in otherPriceColor. A null or empty price leaves the label empty.
                binding.tvWeeklyPrice.text =
                    textBold("$currencyCode${price}", price, otherPriceColor)
            }
            PurchaseType.MONTHLY -> {
                binding.tvMonthlyPrice.text =
                    textBold("$currencyCode${price}", price, otherPriceColor)

            }
            else -> {

            }
        }
    }

    // Makes the price part of the text bold and coloured; empty when the price is not found
    private fun textBold(text: String?, price: String?, color: Int?): SpannableStringBuilder {
        if (text.isNullOrEmpty() || price.isNullOrEmpty() || color == null) {
            return SpannableStringBuilder("")
        } else {
            if (text.contains(price)) {
                val spannableStringBuilder = SpannableStringBuilder(text)
                // indexOf finds the first match: "US$4.99" with "4.99" gives start 3 and end 7.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the spans.
                val start = text.indexOf(price)
                val end = start + price.length
                spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                return spannableStringBuilder
            } else {
                return SpannableStringBuilder("")
            }
        }
    }


    /**
     * The continue button's background also follows this flag, so it looks selected only while the
     * main option is chosen.
     */
    private fun dt7Enable(open: Boolean) {
        if (open) {
            binding.ll7DayFreeBg.background = mainSkuSelectedBackground
            binding.tv7DayFreeTrial.setTextColor(mainSkuSelectedColor)
            binding.tvContinue.background = continueSelectedBackground
        } else {
            binding.ll7DayFreeBg.background = mainSkuUnselectedBackground
            binding.tv7DayFreeTrial.setTextColor(mainSkuUnselectedColor)
            binding.tvContinue.background = continueUnselectedBackground
        }
    }

    private fun weekEnable(open: Boolean) {
        if (open) {
            binding.llWeeklyBg.background = otherSkuSelectedBackground
        } else {
            binding.llWeeklyBg.background = otherSkuUnselectedBackground
        }
    }

    private fun monthEnable(open: Boolean) {
        if (open) {
            binding.llMonthlyBg.background = otherSkuSelectedBackground
        } else {
            binding.llMonthlyBg.background = otherSkuUnselectedBackground
        }
    }

    override fun getViewContext(): Context {
        return context
    }

    override fun parseParameter(
        loadLocalResource: Boolean,
        resourceConverter: ResourceConverter,
        parameter: GlPurchaseView8Parameter,
    ) {
        // The base call runs first. The rightTopIcon assignment below goes through a setter that
        // reads loadLocalResource and resourceConverter.
        super.parseParameter(loadLocalResource, resourceConverter, parameter)
        otherBilledColor = getColor(parameter.otherBilledColorParameter)
        otherPriceColor = getColor(parameter.otherPriceColorParameter)
        // Assigned before mainSkuSelectedColor, so tv7DayFreeTrial ends in the selected colour.
        mainPriceColor = getColor(parameter.mainPriceColorParameter)
        mostPopularColor = getColor(parameter.mostPopularColorParameter)
        otherSkuColor = getColor(parameter.otherSkuColorParameter)
        mainSkuUnselectedColor = getColor(parameter.mainSkuUnselectedColorParameter)
        mainSkuSelectedColor = getColor(parameter.mainSkuSelectedColorParameter)
        continueColor = getColor(parameter.continueColorParameter)
        // Starts with the main option's icon, matching the main row being painted selected.
        rightTopIcon = parameter.mainSkuSelectedRightTopIv

        // tvLimited has no backing property, so its colour is set only here.
        binding.tvLimited.setTextColor(getColor(parameter.limitedColor))

        // Each callback assigns a property. Those with setters (main selected, other unselected,
        // continue selected) repaint immediately. The rest are stored for the next click.
        setDrawable(loadLocalResource,parameter.mainSkuSelectedBackground, resourceConverter) {
            mainSkuSelectedBackground = it
        }
        setDrawable(loadLocalResource,parameter.mainSkuUnselectedBackground, resourceConverter) {
            mainSkuUnselectedBackground = it
        }
        setDrawable(loadLocalResource,parameter.otherSkuSelectedBackground, resourceConverter) {
            otherSkuSelectedBackground = it
        }
        setDrawable(loadLocalResource,parameter.otherSkuUnselectedBackground, resourceConverter) {
            otherSkuUnselectedBackground = it
        }
        setDrawable(loadLocalResource,parameter.continueUnselectedBackground, resourceConverter) {
            continueUnselectedBackground = it

        }
        setDrawable(loadLocalResource,parameter.continueSelectedBackground, resourceConverter) {
            continueSelectedBackground = it
        }
    }

}
