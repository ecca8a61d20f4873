/*
 * Shows the driver's rating of the user on the received-review screen: a score and stars when a
 * rating exists, otherwise a "no rating yet" message. The tag list from the same response is
 * always set on the flow layout.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.galdarix.rrs.framework.utils.StringUtils;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.Request2;
import unnamed.ScoreList;
import unnamed.ServiceException;

class ReceiveJudgeScoreCallback implements CallResult.ResultListener {
    final ReceiveJudgeActivity activity;

    ReceiveJudgeScoreCallback(ReceiveJudgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long current, long total, boolean isUploading) {

    }

    @Override
    public void onComplete() {

    }

    public void onValue(Object result) {
        ScoreList scoreList = (ScoreList)result;
        // scores must be a numeric string, or Integer.valueOf throws NumberFormatException. It is
        // divided by 10 with integer division, so "45" shows "4分" and four stars, while any value
        // from 0 to 9 gives 0 and takes the no-rating branch.
        if(!StringUtils.isEmpty(scoreList.getScores()) && Integer.valueOf(scoreList.getScores()).intValue() / 10 != 0) {
            this.activity.myScore.setText(Integer.valueOf(scoreList.getScores()).intValue() / 10 + "分");
            this.activity.ratingBar.setStar(Integer.valueOf(scoreList.getScores()).intValue() / 10);
            this.activity.txt_judge.setVisibility(View.VISIBLE);
        } else {
            // The no-rating branch also restyles the score text and resets the stars to 0, so an
            // earlier rating does not stay on screen.
            this.activity.myScore.setText("尚未收到司机评分");
            this.activity.myScore.setTextColor(Color.parseColor("#1a293a"));
            this.activity.myScore.setTextSize(18.0F);
            this.activity.myScore.setGravity(Gravity.CENTER);
            this.activity.txt_judge.setVisibility(View.GONE);
            this.activity.ratingBar.setStar(0);
        }

        // The adapter is built in both branches, with this callback as its first argument and the
        // response's list as its data.
        this.activity.flowLayout.setAdapter(new CommonTagAdapter(this, scoreList.getList()));
    }

    @Override
    public void onError(ServiceException serviceException) {

    }

    public void onData(Counter counter, Request2 request) {
    }
}
