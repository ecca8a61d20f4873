package com.galdarix.rrs.mecv.client.widget.spinnerwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The vertical wheel: items stacked top to bottom, the current one centred between two lines.
 */
public class WheelVerticalView extends AbstractWheel {

    private final Paint mDividerPaint = new Paint();
    private int mItemHeight = 0;

    public WheelVerticalView(Context context) {
        this(context, null);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelVerticalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDividerPaint.setColor(0xffd0d0d0);
        mDividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected AbstractScroller createScroller(AbstractScroller.ScrollCallback callback) {
        return new VerticalScroller(getContext(), callback);
    }

    @Override
    protected int getBaseDimension() {
        return getHeight();
    }

    @Override
    protected int getItemDimension() {
        if (mItemHeight != 0) {
            return mItemHeight;
        }
        if (mItemsLayout != null && mItemsLayout.getChildCount() > 0 && mItemsLayout.getChildAt(0) != null) {
            mItemHeight = mItemsLayout.getChildAt(0).getMeasuredHeight();
            if (mItemHeight != 0) {
                return mItemHeight;
            }
        }
        return getHeight() / mVisibleItems;
    }

    @Override
    protected void createItemsLayout() {
        mItemsLayout = new LinearLayout(getContext());
        mItemsLayout.setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void invalidateItemsLayout(boolean clearCaches) {
        if (clearCaches) {
            mItemHeight = 0;
        }
        super.invalidateItemsLayout(clearCaches);
    }

    private void measureItems(int width) {
        mItemsLayout.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
        mItemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mItemsLayout.layout(0, 0, width, mItemsLayout.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getSuggestedMinimumWidth();
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && mViewAdapter != null) {
            rebuildItems();
            measureItems(width);
            int wanted = getItemDimension() * mVisibleItems + getPaddingTop() + getPaddingBottom();
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(height, wanted) : wanted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewAdapter == null || mViewAdapter.getCount() == 0) {
            return;
        }
        if (rebuildItems() || mItemsLayout.getWidth() != getWidth()) {
            measureItems(getWidth());
        }
        int itemHeight = getItemDimension();
        // Puts the centre of the current item at the centre of the view, shifted by the drag.
        int top = (mCurrentItemIdx - mFirstItemIdx) * itemHeight + (itemHeight - getHeight()) / 2;
        canvas.save();
        canvas.translate(0, -top + mScrollingOffset);
        mItemsLayout.draw(canvas);
        canvas.restore();

        int centre = getHeight() / 2;
        canvas.drawLine(0, centre - itemHeight / 2, getWidth(), centre - itemHeight / 2, mDividerPaint);
        canvas.drawLine(0, centre + itemHeight / 2, getWidth(), centre + itemHeight / 2, mDividerPaint);
    }
}
