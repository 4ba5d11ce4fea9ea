/*
 * Shows a three-plan subscription screen where tapping a plan posts its purchase and restyles the
 * plan rows to mark that plan as selected. Plans are picked by index into a fixed SKU array: 0 is
 * weekly, 1 is the yearly SKU behind the seven-day-free row, and 2 is monthly. Each row handler
 * sets every view whose look depends on the selection, so the result depends only on the row
 * tapped, never on the earlier choice. Price labels are filled once in changePrice, with the price
 * part bolded through setBoldText.
 */
package com.zaldanor.android.guide.memo26314.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo26314.R

class Vip26314AActivity : BasePurchaseActivity() {
    /**
     * Index order binds SKUs to rows: ll_weekly uses 0, ll_7_day_free uses 1 and ll_monthly uses
     * 2. changePrice reads the same indexes for the matching labels.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "sub_week",
            "insect_sub_yearly_19.99_29.99_7dt",
            "sub_month",
        )
    }

    /**
     * Runs after setContentView. Here tv_continue gets no click handler; the row handlers below
     * only change its background.
     */
    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).apply {
            setOnClickListener {
                GuideRestoreRequest().post()
            }
        }

        findViewById<ImageView>(R.id.iv_close).apply {
            setOnClickListener {
                trackClose()
                postUiCloseRequest()
            }
        }

        // Weekly selected: this row takes the 679ce5-stroke drawable. The seven-day row, its
        // special-offer tag, its trial text and the continue button switch to their bdbdbd
        // variants, and the monthly row gets the stroke-less background.
        findViewById<ConstraintLayout>(R.id.ll_weekly).apply {
            setOnClickListener {
                GuidePurchaseRequest(getSkuByPageType()[0]).post()

                //选中样式
                this@Vip26314AActivity.findViewById<ConstraintLayout>(R.id.ll_weekly).apply {
                    setBackgroundResource(R.drawable.bui_memo26314_shape_solid_33c4c4c4_stroke_679ce5_r_20)
                }

                //未选中样式
                this@Vip26314AActivity.findViewById<ConstraintLayout>(R.id.ll_7_day_free).apply {
                    // When it is not selected, the seven-day row keeps a bdbdbd stroke. The weekly
                    // and monthly rows lose their stroke entirely in that case.
                    setBackgroundResource(R.drawable.bui_memo26314_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
                }
                this@Vip26314AActivity.findViewById<TextView>(R.id.tv_special_offer).apply {
                    setBackgroundResource(R.drawable.bui_memo26314_shape_solid_bdbdbd_top_r_20)
                }
                this@Vip26314AActivity.findViewById<TextView>(R.id.tv_7_day_free_trial).apply {
                    setTextColor(ContextCompat.getColor(this@Vip26314AActivity, R.color.color_bdbdbd))
                }
                this@Vip26314AActivity.findViewById<TextView>(R.id.tv_continue).apply {
                    setBackgroundResource(R.drawable.bui_memo26314_shape_solid_bdbdbd_r_40)
                }
                this@Vip26314AActivity.findViewById<ConstraintLayout>(R.id.ll_monthly).apply {
                    setBackgroundResource(R.drawable.bui_memo26314_shape_solid_33c4c4c4_r_20)
                }
            }
        }

        // Seven-day row selected: only this handler turns the special-offer tag, the trial text
        // colour and the continue button to their 679ce5 variants. Both other rows drop to the
        // stroke-less 33c4c4c4 background.
        findViewById<ConstraintLayout>(R.id.ll_7_day_free).apply {
            setOnClickListener {
                GuidePurchaseRequest(getSkuByPageType()[1]).post()

                //选中样式
                this@Vip26314AActivity.findViewById<ConstraintLayout>(R.id.ll_7_day_free).apply {
                    setBackgroundResource(R.drawable.bui_memo26314_shape_solid_33c4c4c4_stroke_679ce5_r_20)
                }
                this@Vip26314AActivity.findViewById<TextView>(R.id.tv_special_offer).apply {
                    setBackgroundResource(R.drawable.bui_memo26314_shape_solid_679ce5_top_r_20)
                }
                this@Vip26314AActivity.findViewById<TextView>(R.id.tv_7_day_free_trial).apply {
                    setTextColor(ContextCompat.getColor(this@Vip26314AActivity, R.color.color_2295FF))
                }
                this@Vip26314AActivity.findViewById<TextView>(R.id.tv_continue).apply {
                    setBackgroundResource(R.drawable.bui_memo26314_shape_solid_679ce5_r_40)
                }

                //未选中样式
                this@Vip26314AActivity.findViewById<ConstraintLayout>(R.id.ll_weekly).apply {
                    setBackgroundResource(R.drawable.bui_memo26314_shape_solid_33c4c4c4_r_20)
                }
                this@Vip26314AActivity.findViewById<ConstraintLayout>(R.id.ll_monthly).apply {
                    setBackgroundResource(R.drawable.bui_memo26314_shape_solid_33c4c4c4_r_20)
                }
            }
        }

        // Monthly selected mirrors the weekly handler with the two rows swapped. The seven-day
        // group again takes its bdbdbd variants.
        findViewById<ConstraintLayout>(R.id.ll_monthly).apply {
            setOnClickListener {
                GuidePurchaseRequest(getSkuByPageType()[2]).post()

                //选中样式
                this@Vip26314AActivity.findViewById<ConstraintLayout>(R.id.ll_monthly).apply {
                    setBackgroundResource(R.drawable.bui_memo26314_shape_solid_33c4c4c4_stroke_679ce5_r_20)
                }

                //未选中样式
                this@Vip26314AActivity.findViewById<ConstraintLayout>(R.id.ll_7_day_free).apply {
                    setBackgroundResource(R.drawable.bui_memo26314_shape_solid_33c4c4c4_stroke_bdbdbd_r_20)
                }
                this@Vip26314AActivity.findViewById<TextView>(R.id.tv_special_offer).apply {
                    setBackgroundResource(R.drawable.bui_memo26314_shape_solid_bdbdbd_top_r_20)
                }
                this@Vip26314AActivity.findViewById<TextView>(R.id.tv_7_day_free_trial).apply {
                    setTextColor(ContextCompat.getColor(this@Vip26314AActivity, R.color.color_bdbdbd))
                }
                this@Vip26314AActivity.findViewById<TextView>(R.id.tv_continue).apply {
                    setBackgroundResource(R.drawable.bui_memo26314_shape_solid_bdbdbd_r_40)
                }
                this@Vip26314AActivity.findViewById<ConstraintLayout>(R.id.ll_weekly).apply {
                    setBackgroundResource(R.drawable.bui_memo26314_shape_solid_33c4c4c4_r_20)
                }
            }
        }
    }

    private fun initView() {
        //设置部分加粗
        findViewById<TextView>(R.id.tv_downloads).apply {
            val allStr = getString(R.string.bui_memo26314_text_3m_downloads)
            val target = getString(R.string.bui_memo26314_text_3m)
            text = setBoldText(allStr, target)
        }
    }

    /**
     * The same split-and-bold helper serves every label here. For example, all = "$4.99" with
     * target = "4.99" splits into "$" and "", which gives a plain "$", a bold "4.99" and an empty
     * suffix. When there is no match, all is returned unstyled.
     */
    private fun setBoldText(all: String, target: String): SpannableStringBuilder {
        return if (all.contains(target)) {
            val strSplit = all.split(target)
            val prefix = strSplit[0]
            val surfix = strSplit[1]

            val subBuilder1 = SpannableStringBuilder(prefix)
            val subBuilder2 = SpannableStringBuilder(target)
            // EXCLUSIVE_EXCLUSIVE keeps the appended suffix outside the bold span.
            subBuilder2.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                target.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            subBuilder1.append(subBuilder2).append(SpannableStringBuilder(surfix))
        } else {
            SpannableStringBuilder(all)
        }
    }

    /**
     * Each SKU needs both a currency code and a price. A null from any request returns at once, so
     * a failure on an earlier SKU leaves every later label as the layout set it. The weekly and
     * monthly labels show the currency followed by the price, with the price bold.
     */
    override fun changePrice() {
        val weeklyCurrencyCode =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val weeklyPrice =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        findViewById<TextView>(R.id.tv_weekly_price).apply {
            val allStr = "$weeklyCurrencyCode$weeklyPrice"
            val target = weeklyPrice
            text = setBoldText(allStr, target)
        }

        val yearCurrencyCode =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val yearPrice =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        findViewById<TextView>(R.id.tv_then_s_year).apply {
            // The joined currency and price fill the format argument, and only the price is
            // bolded. For example, "$" with "29.99" puts "$29.99" into the sentence with only
            // "29.99" bold.
            val allStr = getString(R.string.bui_memo26314_text_then_s, "$yearCurrencyCode$yearPrice")
            val target = yearPrice
            text = setBoldText(allStr, target)
        }

        val monthlyCurrencyCode =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val monthlyPrice =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).apply {
            val allStr = "$monthlyCurrencyCode$monthlyPrice"
            val target = monthlyPrice
            text = setBoldText(allStr, target)
        }
    }

    /**
     * The layout comes first because every helper looks views up in it. An early return inside
     * changePrice skips only its remaining labels, not the policy requests after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo26314_vip_a)

        initView()
        initListener()
        changePrice()

        // Both requests get the same data-policy view by id, and the scroll request also gets the
        // top scroll view.
        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }

    /**
     * Always answers true to the base class hook.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
