/*
 * Shows the current company account's transaction records in a pull-to-refresh list, one row per
 * ConsumeRecord. onCreate binds the views, sets up the list and sends the first page request,
 * whose callback receives the response. updateAdapter creates the adapter on first use and
 * afterwards only notifies it, because the adapter reads straight from the shared trades list.
 * Each row maps a remarks code to an order-type label and an income or expense flag to a signed,
 * coloured amount.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import java.util.ArrayList;

import unnamed.ActionEvent;
import unnamed.ConsumeRecord;
import unnamed.PagedList;
import unnamed.RequestBuilder;

/**
 * 交易明细页面
 */
public class TradingActivity extends BaseActivity {


    @Bind(R.id.tradeDetail)
    PullToRefreshListView listView;

    @Bind(R.id.ll_no_trade_detail)
    LinearLayout ll_no_trade_detail;

    /**
     * Page number sent with the next request; it starts at the first page and loadTrades reads it
     * as it stands when called.
     */
    int pageNo = 1;
    private int pageSize = 5;
    boolean isLoading = false;

    private TradingAdapter adapter;

    /**
     * Backing list for the adapter: getCount and getTrade read it directly, so after it changes
     * updateAdapter must be called for the list to redraw.
     */
    ArrayList<ConsumeRecord> trades = new ArrayList<ConsumeRecord>();

    PagedList tradeResponse;

    @Override
    public void onPluginAttached(ActionEvent event) {

    }

    @Override
    public void onPluginDetached(ActionEvent event) {

    }

    @Override
    public void onPluginStarted(ActionEvent event) {

    }

    @Override
    public void onPluginStopped(ActionEvent event) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trading);
        // Binding fills listView and ll_no_trade_detail; initListView below would hit a null
        // listView if it ran before this.
        ButterKnife.bind(this);
        setTitle("交易明细");

        initListView();
        loadTrades();

    }

    /**
     * Builds a paged query with the logged-in user's company id, the current pageNo and a pageSize
     * of 5, shows a loading indicator and hands it to sendRequest. The PagedList response arrives
     * later in a TradingListCallback tied to this activity.
     */
    final void loadTrades() {
        RequestBuilder builder = new RequestBuilder(new TradingListCallback(this));
        builder.setResponseClass(PagedList.class);
        builder.addParam("custId", UserAccount.getInstance().getCompanyId());
        builder.addParam("pageNo", "" + pageNo);
        builder.addParam("pageSize", "" + pageSize);
        builder.setShowLoading(true);
        builder.setServiceCode("303008");
        sendRequest(builder);
    }

    /**
     * The list has no adapter until the first call; later calls only trigger a redraw over the
     * same trades list.
     */
    final void updateAdapter() {
        if (adapter == null) {
            listView.setAdapter(adapter = new TradingAdapter(this));
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {

    }

    @Override
    public void onPermissionsDenied(String[] permissions) {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    /**
     * Caches a row's text views in the row's tag so recycled rows skip the id lookups.
     */
    static class ViewHolder {
        @Bind(R.id.trade_order_type)
        TextView tradeOrderType;

        @Bind(R.id.trade_create_time)
        TextView tradeCreateTime;

        @Bind(R.id.trade_sn)
        TextView tradeSn;

        @Bind(R.id.trade_amount)
        TextView tradeAmount;

        @Bind(R.id.pay_type)
        TextView payType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public class TradingAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;

        public TradingAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return trades.size();
        }

        public ConsumeRecord getTrade(int position) {
            return trades.get(position);
        }

        @Override
        public Object getItem(int position) {
            return getTrade(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView when given; only a fresh inflation creates a ViewHolder, so every
         * recycled row is expected to carry one in its tag.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_layout_trading, null);
                convertView.setTag(new ViewHolder(convertView));
            }
            bindTrade(getTrade(position), (ViewHolder) convertView.getTag());
            return convertView;
        }

        private void bindTrade(ConsumeRecord trade, ViewHolder holder) {
            if ("01".equals(trade.getAccountsRemarks())) {
                holder.tradeOrderType.setText("家电送装");
            } else if ("02".equals(trade.getAccountsRemarks())) {
                holder.tradeOrderType.setText("日内达");
            } else if("03".equals(trade.getAccountsRemarks())){
                holder.tradeOrderType.setText("充值");
            } else {
                holder.tradeOrderType.setText("");
            }
            holder.tradeCreateTime.setText(trade.getGmtCreate());
            holder.tradeSn.setText("(流水号: " + trade.getAccountsSn() + ")");

            // I: 收入, O: 支出
            if ("I".equals(trade.getConsumeType())) {
                holder.tradeAmount.setTextColor(getResources().getColor(R.color.dd584f));
                holder.tradeAmount.setText("+" + trade.getConsumeAmounts());
            }else if("O".equals(trade.getConsumeType())){
                holder.tradeAmount.setTextColor(getResources().getColor(R.color.colorline));
                holder.tradeAmount.setText("-" + trade.getConsumeAmounts());
            }
        }
    }

    /**
     * Enables pulling from both ends of the list and registers refresh listeners that act on this
     * activity.
     */
    private void initListView() {
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new TradingPullDownListener(this));
        listView.setOnRefreshListener(new TradingPullListener(this));
    }


}
