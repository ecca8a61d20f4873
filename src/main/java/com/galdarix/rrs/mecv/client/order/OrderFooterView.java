/*
 * Bottom action bar for an order screen that inflates one of two layouts chosen by init: an
 * in-progress bar with cancel and countdown pay buttons, or a finished bar with the existing
 * rating or a review button. updateUI fills whichever bar is present from a TradeDetail, and
 * onClick forwards taps to the OrderActionListener. setOrderButtomControl has to come before init
 * with the in-progress type, because init hands the listener to the pay button's timer when it
 * inflates.
 */
package com.galdarix.rrs.mecv.client.order;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.widget.TimerButton;

import unnamed.OrderDisplayUtils;

public class OrderFooterView extends LinearLayout implements View.OnClickListener
{
	/**
	 * Values for init. viewType starts at KEY_STATUS_TYPE_UNKNOWN, so init(KEY_STATUS_TYPE_UNKNOWN)
	 * on a new view inflates nothing.
	 */
	public static final int KEY_STATUS_TYPE_DONE = 1;
	public static final int KEY_STATUS_TYPE_ON_DOING = 2;
	public static final int KEY_STATUS_TYPE_UNKNOWN = 0;
	private OrderActionListener orderButtomControl;
	private int viewType = KEY_STATUS_TYPE_UNKNOWN;

	public OrderFooterView(Context context)
	{
		super(context);
	}

	@TargetApi(21)
	public OrderFooterView(Context context,
			AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public OrderFooterView(Context context,
			AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	public OrderFooterView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	private void renderDoneUI(TradeDetail tradeDetail)
	{
		// isScores must parse as an integer. The value 1 shows the existing rating; anything else
		// shows the review button.
		if (Integer.valueOf(tradeDetail.getIsScores()) == KEY_STATUS_TYPE_DONE)
		{
			OrderDisplayUtils.bindRatingView(this.iconReview,
					this.tvReview, tradeDetail.getAppreContent());
			this.viewDoReview.setVisibility(View.GONE);
			this.viewReview.setVisibility(View.VISIBLE);
		} else
		{
			this.viewDoReview.setVisibility(View.VISIBLE);
			this.viewReview.setVisibility(View.GONE);
		}
	}

	/**
	 * Only statuses "01", "02", "04" and "80" go on; any other status, null included, returns and
	 * leaves the buttons as they were.
	 */
	private void renderDoingUI(TradeDetail orderDetailBean)
	{
		if(!"02".equals(orderDetailBean.getStatus()) && !"04".equals(orderDetailBean.getStatus())
				&& !"01".equals(orderDetailBean.getStatus())&&!"80".equals(orderDetailBean.getStatus()))
			return;
		// When isTypeAndStateOne holds, the separator and pay button show and the countdown
		// starts; otherwise both are hidden.
		if (OrderDisplayUtils.isTypeAndStateOne(orderDetailBean))
		{
			this.tvHorizontalSpan.setVisibility(View.VISIBLE);
			this.btnPay.setVisibility(View.VISIBLE);
			// The pay button counts down from the seconds derived from submitDate.
			this.btnPay.setTime(OrderDisplayUtils
					.getRemainingSeconds(orderDetailBean.getSubmitDate()));
			this.btnPay.start();
		} else
		{
			this.tvHorizontalSpan.setVisibility(View.GONE);
			this.btnPay.setVisibility(View.GONE);
		}
		if (OrderDisplayUtils.isNotActionable(orderDetailBean))
		{
			
		}
	}

	/**
	 * A repeat call with the current type returns at once, keeping views and listeners. Changing
	 * type removes all children first: init(2) then init(1) swaps the pay bar for the review bar,
	 * and switching to 0 leaves the footer empty.
	 */
	public OrderFooterView init(int statusType)
	{
		if (this.viewType != statusType)
		{
			this.viewType = statusType;
			removeAllViews();
			if (viewType == KEY_STATUS_TYPE_ON_DOING)
			{
				LayoutInflater.from(getContext()).inflate(
						R.layout.layout_ordering_bottom, this, true);
				this.btnCancelOrder = (Button) findViewById(R.id.btnCancelOrder);
				btnCancelOrder.setOnClickListener(this);
				this.btnPay = (TimerButton) findViewById(R.id.btnPay);
				btnPay.setTimerButtonCallback(orderButtomControl);
				btnPay.setOnClickListener(this);
				this.tvHorizontalSpan = (TextView) findViewById(R.id.tvHorizontalSpan);
			} else if(viewType == KEY_STATUS_TYPE_DONE)
			{
				LayoutInflater.from(getContext()).inflate(
						R.layout.layout_order_finish_bottom, this, true);
				this.iconReview = (ImageView) findViewById(R.id.iconReview);
				this.tvReview = (TextView) findViewById(R.id.tvReview);
				this.viewReview = ((LinearLayout) findViewById(R.id.viewReview));
				this.btnDoReview = (Button) findViewById(R.id.btnDoReview);
				btnDoReview.setOnClickListener(this);
				this.viewDoReview = ((LinearLayout) findViewById(R.id.viewDoReview));
			}else if(viewType == KEY_STATUS_TYPE_UNKNOWN)
			{
				
				
			}
		}
		return this;
	}

	@Override
	public void onClick(View view)
	{
		// Taps are matched by identity against the bound buttons: pay goes to onSecondaryAction,
		// cancel to onPrimaryAction and review to onTertiaryAction. The listener must be set
		// before any tap reaches here.
		if (view == this.btnPay)
			orderButtomControl.onSecondaryAction();
		else if (view == this.btnCancelOrder)
			orderButtomControl.onPrimaryAction();
		else if (view == this.btnDoReview)
			orderButtomControl.onTertiaryAction();
	}

	public OrderFooterView setOrderButtomControl(
			OrderActionListener orderButtomControl)
	{
		this.orderButtomControl = orderButtomControl;
		return this;
	}

	/**
	 * With viewType 0 nothing is rendered; the result is this, so init, setOrderButtomControl and
	 * updateUI can be chained.
	 */
	public OrderFooterView updateUI(TradeDetail detail)
	{
		if (this.viewType == KEY_STATUS_TYPE_DONE)
			renderDoneUI(detail);
		else if (this.viewType == KEY_STATUS_TYPE_ON_DOING)
			renderDoingUI(detail);
		return this;
	}

	// 代付款按钮操作
	Button btnCancelOrder;
	/**
	 * btnPay, like the other views here, is assigned only when init inflates its layout and is
	 * null before that.
	 */
	TimerButton btnPay;
	TextView tvHorizontalSpan;

	// 待评价按钮操作
	Button btnDoReview;
	ImageView iconReview;
	TextView tvReview;
	LinearLayout viewReview;
	LinearLayout viewDoReview;
}
