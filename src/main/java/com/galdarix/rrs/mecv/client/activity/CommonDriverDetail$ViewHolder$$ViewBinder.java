/*
 * Binds and clears the seven view fields of one review-list row holder. The row's own view is the
 * source here, not an activity. The holder's constructor calls ButterKnife.bind(this, view), which
 * reaches bind. A row layout missing any of these ids fails in findRequiredView when that row is
 * first inflated.
 */
package com.galdarix.rrs.mecv.client.activity;

import butterknife.ButterKnife;

import com.galdarix.rrs.mecv.client.R;

public class CommonDriverDetail$ViewHolder$$ViewBinder<T extends CommonDriverDetail.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rtReceiveJudgeLayout = finder.castView(finder.findRequiredView(source,
                R.id.rt_receive_judge_layout, "field 'rtReceiveJudgeLayout'"), R.id.rt_receive_judge_layout, "field 'rtReceiveJudgeLayout'");
        target.llJudgeInfo = finder.castView(finder.findRequiredView(source,
                R.id.ll_judge_info, "field 'llJudgeInfo'"), R.id.ll_judge_info, "field 'llJudgeInfo'");
        target.tvJudgeName = finder.castView(finder.findRequiredView(source,
                R.id.tv_judge_name, "field 'tvJudgeName'"), R.id.tv_judge_name, "field 'tvJudgeName'");
        target.tvJudgeDate = finder.castView(finder.findRequiredView(source,
                R.id.tv_judge_date, "field 'tvJudgeDate'"), R.id.tv_judge_date, "field 'tvJudgeDate'");
        target.ivJudgeIconIndicate = finder.castView(finder.findRequiredView(source,
                R.id.iv_judge_icon_indicate, "field 'ivJudgeIconIndicate'"), R.id.iv_judge_icon_indicate, "field 'ivJudgeIconIndicate'");
        target.llReceiveJudgeDesc = finder.castView(finder.findRequiredView(source,
                R.id.ll_receive_judge_desc, "field 'llReceiveJudgeDesc'"), R.id.ll_receive_judge_desc, "field 'llReceiveJudgeDesc'");
        target.tvJudgeContent = finder.castView(finder.findRequiredView(source,
                R.id.tv_judge_content, "field 'tvJudgeContent'"), R.id.tv_judge_content, "field 'tvJudgeContent'");
    }

    /**
     * Nulls exactly the seven fields that bind sets, keeping the pair symmetric.
     */
    @Override
    public void unbind(T target) {
        target.rtReceiveJudgeLayout = null;
        target.llJudgeInfo = null;
        target.tvJudgeName = null;
        target.tvJudgeDate = null;
        target.ivJudgeIconIndicate = null;
        target.llReceiveJudgeDesc = null;
        target.tvJudgeContent = null;
    }
}
