/*
 * TextView that turns whole numbers in base units into formatted text: cents become two-decimal
 * amounts, and meter, weight and volume inputs are divided by 1000 and shown with one decimal.
 * Each string setter returns early on null or empty input, parses with Integer.parseInt, keeps the
 * parsed value in a field and calls setText. The getters return the last stored values, and
 * getText returns the text trimmed.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * 价格、距离、重量、体积的格式化显示
 */
public class PriceText extends TextView {

	float cent = 0;
	private int centValue = 0;
	float m = 0;
	float kg = 0;
	float cubicMeter = 0;

	public PriceText(Context context) {
		super(context);
	}

	public PriceText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PriceText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public PriceText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Text that is not a number makes parseInt throw NumberFormatException. For example, "12345"
	 * shows 123.45 and "5" shows 0.05.
	 */
	public void setPriceWithCent(String cent) {
		if(TextUtils.isEmpty(cent))
			return;

		this.centValue = Integer.parseInt(cent);
		this.cent = this.centValue;
		String string = new DecimalFormat("0.00").format(this.centValue / 100.0);
		setText(string);
	}

	public void setPriceWithCentLeft$(int cent){
		this.centValue = cent;
		this.cent = cent;
		String string = new DecimalFormat("0.00").format(this.centValue / 100.0);
		setText("¥" + string);
	}

	public void setPriceWithCentLeft$(String cent){
		if(TextUtils.isEmpty(cent))
			return;

		this.centValue = Integer.parseInt(cent);
		this.cent = this.centValue;
		String string = new DecimalFormat("0.00").format(this.centValue / 100.0);
		setText("¥" + string);
	}

	public void setKmWithM(String meters) {
		if(TextUtils.isEmpty(meters))
			return;

		this.m = Integer.parseInt(meters);
		// Float division keeps the fraction, so "1234" becomes 1.234 and shows as 1.2.
		String string = new DecimalFormat("0.0").format(this.m / 1000);
		setText(string);
	}

	public void setKmWithM_ZH(String meters) {
		if(TextUtils.isEmpty(meters))
			return;

		this.m = Integer.parseInt(meters);
		String string = new DecimalFormat("0.0").format(this.m / 1000);
		setText(string + "公里");
	}

	/**
	 * format should hold a single %s for the one-decimal value. For example, "%s km" with "2500"
	 * gives "2.5 km".
	 */
	public void setKmWithArgs(String format, String meters) {
		if(TextUtils.isEmpty(meters))
			return;

		this.m = Integer.parseInt(meters);
		String string = new DecimalFormat("0.0").format(this.m / 1000);
		setText(String.format(format, string));
	}

	public void setWeight(String weight){
		if(TextUtils.isEmpty(weight))
			return;

		this.kg = Integer.parseInt(weight);
		String string = new DecimalFormat("0.0").format(this.kg / 1000);
		setText(string);
	}

	public void setVolume(String volume){
		if(TextUtils.isEmpty(volume))
			return;

		this.cubicMeter = Integer.parseInt(volume);
		String string = new DecimalFormat("0.0").format(this.cubicMeter / 1000);
		setText(string);
	}

	/**
	 * The casts lose nothing, because the stored values always come from parsed integers.
	 */
	public int getKg() {
		return (int) kg;
	}
	public int getM() {
		return (int) m;
	}

	public int getCent() {
		return centValue;
	}

	@Override
	public CharSequence getText() {
		// Callers get a String with the whitespace at both ends removed, and any spans on the
		// shown text are dropped.
		return super.getText().toString().trim();
	}
}
