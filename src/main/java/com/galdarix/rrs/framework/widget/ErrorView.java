/*
 * Error panel built from the error_view layout. The setters fill in the message, button text and
 * icon, and return this so they can be chained. A tap on the button is passed to the
 * ErrorButtonListener. The listener must be set before the user can tap the button, because
 * onClick throws when it is missing.
 */
package com.galdarix.rrs.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.rrs.framework.R;

/**
 * Shows an error icon, a message and a button that reports clicks to an {@link ErrorButtonListener}.
 */
public class ErrorView extends RelativeLayout implements View.OnClickListener {
    private short viewType;

    private String message;
    private String btnTxt;
    /**
     * Stays -1 until setErrorIcon stores a drawable resource id.
     */
    private int errorIconId = -1;

    ImageView _iv_error;

    TextView _tv_message;

    Button _btn_error;

    ErrorButtonListener errorViewListener;

    public ErrorView(Context context) {
        super(context);
        init(null, 0);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private float mTextHeight;

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this view and can
     * be found by id right after.
     */
    private void init(AttributeSet attrs, int defStyle) {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        mInflater.inflate(R.layout.error_view, this, true);

        _iv_error = (ImageView) findViewById(R.id._iv_error);
        _tv_message = (TextView) findViewById(R.id._tv_message);
        _btn_error = (Button) findViewById(R.id._btn_error);
        _btn_error.setOnClickListener(this);

        invalidateTextPaintAndMeasurements();
    }

    private void invalidateTextPaintAndMeasurements() {

    }

    /**
     * Stores both strings and writes them to the views at once; a later call replaces the previous
     * text.
     */
    public ErrorView setError(String message, String btnTxt) {
        this.message = message;
        this.btnTxt = btnTxt;

        _tv_message.setText(this.message);
        _btn_error.setText(this.btnTxt);

        return this;
    }

    public ErrorView setViewType(short viewType) {
        this.viewType = viewType;

        return this;
    }

    public ErrorView setErrorIcon(int errorIconId) {
        this.errorIconId = errorIconId;
        _iv_error.setImageResource(this.errorIconId);
        return this;
    }

    public ErrorView setErrorViewListener(ErrorButtonListener errorViewListener) {
        this.errorViewListener = errorViewListener;

        return this;
    }

    @Override
    public void onClick(View v) {
        // Only clicks from the error button are handled. With no listener set, a tap throws
        // UnsupportedOperationException instead of being ignored.
        if (v == _btn_error) {
            if (errorViewListener == null) {
                throw new UnsupportedOperationException("you did not set callback");
            }
            errorViewListener.onButtonClick(_btn_error);
        }
    }

    public interface ErrorButtonListener {
        void onButtonClick(Button btn);
    }
}
