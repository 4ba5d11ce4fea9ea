/*
 * A horizontal, centred row of indicator dots, one ImageView per item, in which the selected dot
 * gets its own drawable and size. initAttr reads sizes, margin, drawables and the starting count
 * from the ccv_ XML attributes, and init builds the dots and selects the first. setCountNum
 * rebuilds the dots and hides the whole view for counts of one or fewer. setSelectOrder gives one
 * dot the selected size and drawable, and uses a "selected" tag to find the dot that had them
 * before and restore it.
 */
package com.zaldanor.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zaldanor.base.R;

public class CommonCountView extends LinearLayout {
    private final static float DEFAULT_ITEM_MARGIN = 8;//间隔，px
    private final static float DEFAULT_ITEM_NORMAL_WIDTH = 8;//默认项宽度，px
    private final static float DEFAULT_ITEM_NORMAL_HEIGHT = 8;//默认项高度,px
    private final static float DEFAULT_ITEM_SELECT_WIDTH = 8;//默认选中项宽度，px
    private final static float DEFAULT_ITEM_SELECT_HEIGHT = 8;//默认选中项高度,px
    /**
     * Also the threshold: counts at or below 1 hide the view in setCountNum and skip building in
     * init.
     */
    private final static int DEFAULT_ITEM_COUNT = 1;//默认项数目


    private float itemMargin;//间隔，px
    private float itemNormalWidth;//普通项宽度，px
    private float itemNormalHeight;//普通项高度,px
    private float itemSelectWidth;//选中项宽度，px
    private float itemSelectHeight;//选中项高度,px
    private int itemCount;
    private Drawable itemNormalDrawable;
    private Drawable itemSelectDrawable;

    /**
     * Null until setCountNum runs; all later calls replace it.
     */
    private ImageView[] images;

    /**
     * This constructor skips initAttr, so all sizes and the margin stay 0, the drawables stay null
     * and itemCount stays 0.
     */
    public CommonCountView(Context context) {
        super(context);
        init();
    }

    public CommonCountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs);
        init();
    }

    public CommonCountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
        init();
    }

    private void initAttr(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonCountView);
        // getIndexCount covers only the attributes actually given, so fields for any attribute
        // that is absent keep 0 or null.
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attrItem = typedArray.getIndex(i);
            if (attrItem == R.styleable.CommonCountView_ccv_itemNormalWidth) {
                // getDimension returns pixels as a float; the later int casts truncate it, so 8.75
                // px becomes 8.
                itemNormalWidth = typedArray.getDimension(attrItem, DEFAULT_ITEM_NORMAL_WIDTH);
            } else if (attrItem == R.styleable.CommonCountView_ccv_itemNormalHeight) {
                itemNormalHeight = typedArray.getDimension(attrItem, DEFAULT_ITEM_NORMAL_HEIGHT);
            } else if (attrItem == R.styleable.CommonCountView_ccv_itemSelectWidth) {
                itemSelectWidth = typedArray.getDimension(attrItem, DEFAULT_ITEM_SELECT_WIDTH);
            } else if (attrItem == R.styleable.CommonCountView_ccv_itemSelectHeight) {
                itemSelectHeight = typedArray.getDimension(attrItem, DEFAULT_ITEM_SELECT_HEIGHT);
            } else if (attrItem == R.styleable.CommonCountView_ccv_itemMargin) {
                itemMargin = typedArray.getDimension(attrItem, DEFAULT_ITEM_MARGIN);
            } else if (attrItem == R.styleable.CommonCountView_ccv_itemNormalResId) {
                itemNormalDrawable = typedArray.getDrawable(attrItem);
            } else if (attrItem == R.styleable.CommonCountView_ccv_itemSelectResId) {
                itemSelectDrawable = typedArray.getDrawable(attrItem);
            } else if (attrItem == R.styleable.CommonCountView_ccv_itemCount) {
                itemCount = typedArray.getInteger(attrItem, DEFAULT_ITEM_COUNT);
            }
        }
        // The TypedArray must not be used after it is recycled.
        typedArray.recycle();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);
        // With itemCount 0 or 1, no dots are built and images stays null, so setSelectOrder(0)
        // returns at once and the visibility is not changed.
        if (itemCount > DEFAULT_ITEM_COUNT) {
            setCountNum(itemCount);
        }
        setSelectOrder(0);
    }

    /**
     * 设置总的小动点数
     */
    public void setCountNum(int countNum) {
        // Removes only the earlier dots and leaves any other children in place.
        if (images != null) {
            for (ImageView imageView : images) {
                removeView(imageView);
            }
        }
        // For example, a count of 1 gives GONE and a count of 3 gives VISIBLE; dots are still
        // built while hidden, and a negative count makes the array allocation throw.
        if (countNum <= DEFAULT_ITEM_COUNT) {
            this.setVisibility(GONE);
        } else {
            this.setVisibility(VISIBLE);
        }
        images = new ImageView[countNum];
        for (int i = 0; i < images.length; i++) {
            images[i] = new ImageView(getContext());//将小圆点添加为imageview对象
            // Every new dot starts in the normal state; none is selected until setSelectOrder is
            // called.
            images[i].setImageDrawable(itemNormalDrawable);
            //设置小圆点imageview的参数
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) itemNormalWidth, (int) itemNormalHeight);//按普通项宽高创建布局
            // The margin applies on all four sides, so adjacent dots sit twice apart: an 8 px
            // margin leaves 16 px between dots.
            layoutParams.setMargins((int) itemMargin, (int) itemMargin, (int) itemMargin, (int) itemMargin);//设置小圆点四周的间隔
            images[i].setLayoutParams(layoutParams);
            //将小圆点layout添加到视图
            this.addView(images[i]);
        }
    }

    /**
     * 设置某个动点被选中
     */
    public void setSelectOrder(int currentOrder) {
        if (images == null) {
            return;
        }
        // A negative index passes this check; the loop then matches no dot and only resets the one
        // that was selected.
        if (currentOrder >= images.length) {
            return;
        }
        // 挨个判断哪个动点对应当前页面
        for (int i = 0; i < images.length; i++) {
            // The cast holds because setCountNum created these params as
            // LinearLayout.LayoutParams.
            LinearLayout.LayoutParams layoutParams = (LayoutParams) images[i].getLayoutParams();
            if (i == currentOrder) {
                // 说明轮到当前页面
                layoutParams.width = (int) itemSelectWidth;
                layoutParams.height = (int) itemSelectHeight;
                images[i].setLayoutParams(layoutParams);
                // The tag marks this dot so that a later call restores only it; dots without the
                // tag are left as they are.
                images[i].setTag("selected");
                images[i].setImageDrawable(itemSelectDrawable);
            } else if ("selected".equals(images[i].getTag())) {
                // 遍历到的图片之前已经被点亮，需要去除效果
                layoutParams.width = (int) itemNormalWidth;
                layoutParams.height = (int) itemNormalHeight;
                images[i].setLayoutParams(layoutParams);
                images[i].setTag(null);
                images[i].setImageDrawable(itemNormalDrawable);
            }
        }
    }

}
