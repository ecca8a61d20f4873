/*
 * CountdownTimer bound to a CountdownView. Each tick redraws the view with the remaining millis,
 * and finishing shows all zeros before notifying mOnCountdownEndListener if one is set.
 */
package com.galdarix.rrs.framework.widget;

class ViewCountdownTimer extends CountdownTimer {
    final CountdownView view;

    ViewCountdownTimer(CountdownView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.updateShow(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        view.allShowZero();
        if (view.mOnCountdownEndListener != null) {
            view.mOnCountdownEndListener.onFinish(view);
        }
    }
}
