/*
 * Star click handler. When the RatingBar is clickable, the clicked child's position plus one
 * becomes the rating (the third child gives 3), and that rating is reported to
 * onRatingChangeListener if one is set.
 */
package com.galdarix.rrs.framework.widget;

import android.view.View;

class StarClickListener implements View.OnClickListener {
    final RatingBar ratingBar;

    StarClickListener(RatingBar ratingBar) {
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(View v) {
        if (ratingBar.mClickable) {
            ratingBar.setStar(ratingBar.indexOfChild(v) + 1);
            if (ratingBar.onRatingChangeListener != null) {
                ratingBar.onRatingChangeListener.onRatingChange(ratingBar.indexOfChild(v) + 1);
            }
        }
    }
}
