/*
 * Tag adapter that draws each CountItem in a FlowLayout as an inflated TextView showing its
 * content and then its count in parentheses. It reaches the activity and its flowLayout through
 * the ReceiveJudgeScoreCallback it was built with.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galdarix.rrs.framework.ui.tag.FlowLayout;
import com.galdarix.rrs.framework.ui.tag.TagAdapter;
import com.galdarix.rrs.mecv.client.R;

import java.util.List;

import unnamed.CountItem;

// ReceiveJudgeScoreCallback
class CommonTagAdapter extends TagAdapter {
    final ReceiveJudgeScoreCallback parent;

    CommonTagAdapter(ReceiveJudgeScoreCallback receiveJudgeScoreCallback, List list) {
        super(list);
        this.parent=receiveJudgeScoreCallback;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        // With attachToRoot false, the layout params come from the activity's flowLayout, but the
        // view is returned unattached for the layout to add.
        TextView textView = (TextView) LayoutInflater.from(this.parent.activity).inflate(R.layout.item_layout_tag, this.parent.activity.flowLayout, false);
        CountItem item = (CountItem) o;
        // For example, content "Fast" with counts 3 shows "Fast(3)".
        textView.setText(item.getContent() + "(" + item.getCounts() + ")");
        return textView;
    }
}
