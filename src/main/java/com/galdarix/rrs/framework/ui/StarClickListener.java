/*
 * Click handler for the star children of a RatingBar. While it is clickable, clicking the child at
 * index i sets the rating to i+1 and notifies the listener; the third star gives 3.
 */
package com.galdarix.rrs.framework.ui;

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
