package com.galdarix.rrs.framework.ui.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout whose children come from a TagAdapter; each setAdapter replaces all tags.
 */
public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            addView(tagView);
        }
    }
}
