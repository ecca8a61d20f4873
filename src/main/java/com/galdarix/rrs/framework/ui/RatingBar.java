package com.galdarix.rrs.framework.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galdarix.rrs.framework.R;

/**
 * A row of stars showing a whole-number rating. While clickable, tapping a star sets the rating
 * to that star and reports it.
 */
public class RatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(int rating);
    }

    boolean mClickable = true;
    OnRatingChangeListener onRatingChangeListener;
    private static final int STAR_COUNT = 5;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int starSize = getResources().getDimensionPixelSize(R.dimen.rating_star_size);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            LayoutParams params = new LayoutParams(starSize, starSize);
            params.rightMargin = starSize / 4;
            star.setLayoutParams(params);
            star.setImageResource(R.drawable.rating_star_empty);
            star.setOnClickListener(new StarClickListener(this));
            addView(star);
        }
    }

    public void setmClickable(boolean clickable) {
        mClickable = clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    /**
     * Fills the first star stars; values outside 0..5 are clamped.
     */
    public void setStar(int star) {
        star = Math.max(0, Math.min(STAR_COUNT, star));
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < star ? R.drawable.rating_star_full : R.drawable.rating_star_empty);
        }
    }
}
