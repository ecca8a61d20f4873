package com.galdarix.rrs.framework.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.rrs.framework.R;

/**
 * A "-  count  +" control. The count starts at 1 and never goes below 1; every change made with
 * the buttons is reported to the listener.
 */
public class AddAndSubView extends LinearLayout implements View.OnClickListener {

    public interface AddSubListener {
        void onCountChanged(View view, int count);
    }

    private static final int MIN_NUM = 1;

    private int num = MIN_NUM;
    private AddSubListener listener;
    private TextView tvNum;
    private View btnSub;
    private View btnAdd;

    public AddAndSubView(Context context) {
        this(context, null);
    }

    public AddAndSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_add_sub, this, true);
        btnSub = findViewById(R.id.btn_sub);
        btnAdd = findViewById(R.id.btn_add);
        tvNum = (TextView) findViewById(R.id.tv_num);
        btnSub.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        showNum();
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = Math.max(MIN_NUM, num);
        showNum();
    }

    public void setOnNumChangeListener(AddSubListener listener) {
        this.listener = listener;
    }

    private void showNum() {
        tvNum.setText(String.valueOf(num));
        btnSub.setEnabled(num > MIN_NUM);
    }

    @Override
    public void onClick(View v) {
        if (v == btnAdd) {
            num++;
        } else if (v == btnSub && num > MIN_NUM) {
            num--;
        } else {
            return;
        }
        showNum();
        if (listener != null) {
            listener.onCountChanged(this, num);
        }
    }
}
