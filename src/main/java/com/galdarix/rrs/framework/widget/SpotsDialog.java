/*
 * Loading dialog showing a row of spots that slide across, with one OffsetView for each slot the
 * layout's ProgressLayout reports. onCreate builds the spots, onStart loops a staggered animation
 * over them, and onStop halts that loop. beginLoading and endLoading keep a nesting count, so the
 * dialog shows on the first begin and hides once every begin is matched by an end.
 */
package com.galdarix.rrs.framework.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.galdarix.rrs.framework.R;

public class SpotsDialog extends AlertDialog implements LoadingController {

    private CharSequence title;
    private OffsetView[] spots;
    private int spotsCount;

    private LoopAnimatorListener loopListener;
    private int showCount = 0;
    private boolean dismissLocked = false;

    public SpotsDialog(Context context) {
        this(context, R.style.SpotsDialogDefault);
        // Only this constructor removes the title bar and makes the window background transparent;
        // the themed constructor leaves the window as the theme defines it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public SpotsDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loading_dialog);
        setCanceledOnTouchOutside(false);

        setupTitle();
        setupProgress();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new loop is built on every start because onStop permanently stops the previous one.
        loopListener = new LoopAnimatorListener(createAnimators());
        loopListener.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        loopListener.stop();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void setMessage(CharSequence message) {
        // Looks up the view from the layout set in onCreate, so the dialog must already be
        // created.
        TextView title = (TextView) findViewById(R.id.dmax_spots_title);
        title.setText(message);
    }

    private void setupTitle() {
        // With no title, the layout's own text stays in place.
        if (title == null || title.length() == 0) return;
        TextView titleTextView = (TextView) findViewById(R.id.dmax_spots_title);
        titleTextView.setText(title);
    }

    private void setupProgress() {
        ProgressLayout progressView = (ProgressLayout) findViewById(R.id.dmax_spots_progress);
        spotsCount = progressView.getSpotsCount();
        spots = new OffsetView[spotsCount];
        int spotSize = getContext().getResources().getDimensionPixelSize(R.dimen.spot_size);
        int width = getContext().getResources().getDimensionPixelSize(R.dimen.progress_width);
        for (int i = 0; i < spots.length; i++) {
            OffsetView spot = new OffsetView(getContext());
            spot.setBackgroundResource(R.drawable.loading);
            spot.setOffset(width);
            // Each spot sits at fraction -1 of the progress width until its animator drives the
            // fraction from 0 to 1.
            spot.setOffsetFraction(-1f);
            progressView.addView(spot, spotSize, spotSize);
            spots[i] = spot;
        }
    }

    private Animator[] createAnimators() {
        Animator[] childAnimatorsArray = new Animator[spotsCount];
        for (int index = 0; index < spots.length; index++) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(spots[index], "offsetFraction", 0f, 1f);
            animator.setDuration(1500);
            animator.setInterpolator(new EaseInOutInterpolator());
            // Start times are staggered by 150 ms per spot. With five spots, the last starts at
            // 600 ms, so a round ends at 2100 ms.
            animator.setStartDelay(index * 150);
            childAnimatorsArray[index] = animator;
        }
        return childAnimatorsArray;
    }

    @Override
    public void beginLoading(boolean cancelable) {
        // The first begin shows the dialog; a later one shows it again after back cancelled it.
        showCount++;
        // Trace: begin, begin gives a count of 2 with one show, and end, end brings the count back
        // to 0 and dismisses. If the dialog is closed while the count is above zero, the next
        // begin shows it again.
        if (showCount == 1 || !isShowing()) {
            show();
        }
    }

    @Override
    public void endLoading(boolean cancelable) {
        showCount--;
        // dismiss it only if there is no callback to show it
        if (showCount == 0 && !dismissLocked) {
            dismiss();
        }
    }

    @Override
    public void lockDismiss() {
    }
}
