/*
 * Shows the signed-in user's orders in a list and keeps that list current. requestOrders posts a
 * paged order query through a BaseActivity, with a ProcessingOrdersCallback that holds this
 * fragment. OrderAdapter draws its rows from the shared orders list, using one ViewHolder per
 * recycled row view. A local broadcast receiver, registered in onCreate and unregistered in
 * onDestroy, calls onOrderStatusChanged, which compares the broadcast status with the page held in
 * response and asks for a reload on a mismatch. onCreateView must run before initListView, because
 * initListView needs listView.
 */
package com.galdarix.rrs.mecv.client.myorder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.framework.utils.DisplayFormatter;
import com.galdarix.rrs.mecv.MyApp;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.receiver.LocalOrderReceiver;

import java.util.ArrayList;
import java.util.Comparator;

import unnamed.ActionEvent;
import unnamed.OrderDisplayUtils;
import unnamed.PageResponse;
import unnamed.RequestBuilder;
import unnamed.TradeList;

public class OrderListProcessingFragment extends BaseListFragment implements LocalOrderReceiver.OrderStatusListener {

    /**
     * Holds the last loaded page. onOrderStatusChanged reads its list, and ignores status
     * broadcasts while it is null.
     */
    PageResponse response;
    private PullToRefreshListView listView;
    private OrderListProcessingFragment.OrderAdapter adapter;

    @Bind(R.id.noData_img)
    ImageView noDataImg;
    @Bind(R.id.noData_txt)
    TextView noDataTxt;
    @Bind(R.id.layout_noData)
    RelativeLayout layoutNoData;



    protected View rootView;

    BaseActivity activity;
    LocalOrderReceiver receiver;

    /**
     * OrderAdapter keeps no copy of its own; getCount and getOrder read this list each time they
     * are called.
     */
    ArrayList<TradeList> orders = new ArrayList<>();

    /**
     * Empty constructor for the framework to recreate the fragment. An instance built this way has
     * no activity; requestOrders then sends through the host activity.
     */
    public OrderListProcessingFragment(){}
    /**
     * The activity passed here is the one requestOrders sends requests through.
     */
    @SuppressLint("ValidFragment")
    public OrderListProcessingFragment(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver calls back into this fragment and is registered on the application instance
        // for the fragment's whole life. onDestroy removes it through the same manager, so the
        // fragment is not called after it is destroyed.
        receiver = new LocalOrderReceiver(this);
        IntentFilter intentFilter = new IntentFilter("com.galdarix.rrs.user.local.order.receiver");
        LocalBroadcastManager.getInstance(MyApp.getInstance()).registerReceiver(receiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching the view, because the fragment framework attaches the
        // returned view itself.
        rootView = inflater.inflate(R.layout.fragment_base, container, false);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.list);
        // Pull-to-refresh is turned off, so the list cannot be reloaded by dragging it.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        // Binding runs after inflation so the empty-state fields resolve within this fragment's
        // layout. It fails if fragment_base lacks any of those ids.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(MyApp.getInstance()).unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Needs onCreateView to have run, since listView is set there. Row clicks go to a listener
     * that holds this fragment.
     */
    final void initListView() {
        OrderTimeComparator comparator = new OrderTimeComparator();
        listView.setAdapter(adapter = new OrderAdapter(getContext()));
        listView.setOnItemClickListener(new ProcessingItemClickListener(this));
    }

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
    public void onLoadStart() {
    }

    @Override
    public void requestOrders() {
        // The callback holds this fragment so the response can reach it. The request is a POST
        // that carries the current user's id and phone and shows a loading indicator.
        RequestBuilder builder = new RequestBuilder(new ProcessingOrdersCallback(this));
        builder.setResponseClass(PageResponse.class);
        builder.setServiceCode("302022");
        builder.addParam("userId",UserAccount.getInstance().getUserId());
        builder.addParam("userTel",UserAccount.getInstance().getPhone());
        builder.setShowLoading(true);
        builder.setPost();
        // Falls back to the host activity when none came through the constructor, and keeps it for
        // later calls. For example, a fragment made with the empty constructor and attached to a
        // BaseActivity caches that activity on its first call.
        if (activity == null && getActivity() instanceof BaseActivity) {
            activity = (BaseActivity) getActivity();
        }
        // Neither source gave a BaseActivity, for instance before attachment or under another
        // activity type. In that case the request is dropped without notice.
        if (activity == null) {
            return;
        }
        activity.sendRequest(builder);
    }

    @Override
    public void onLoadEnd() {
    }

    // Reloads the list when a listed order's status differs from the broadcast one
    @Override
    public void onOrderStatusChanged(OrderExtras orderID) {
        // Expects response to hold the last loaded page. Every matching entry whose status differs
        // triggers its own requestOrders call.
        if (response == null) {
            return;
        }
        // For example, a page with order A at status 2 and a broadcast of A at status 3 sends one
        // reload. The same broadcast with status 2 sends none.
        for (TradeList trade : response.getList()) {
            // Order id and status are both compared with equals, so both sides need the same
            // string form.
            if (trade.getOrderId().equals(orderID.getOrderId())) {
                if (!orderID.getOrderStatus().equals(trade.getStatus())) {
                    requestOrders();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public class OrderAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater inflater;

        @Override
        public Object getItem(int position) {
            return getOrder(position);
        }

        public OrderAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }


        @Override
        public int getCount() {
            // The row count follows orders directly, so an empty list gives a list with no rows.
            return orders.size();
        }

        public TradeList getOrder(int position) {
            return orders.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so an order's id changes whenever the list is
            // reordered.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // Only a fresh row is inflated and given a holder in its tag. A recycled convertView
            // already carries one, so the cast below holds as long as rows come from this adapter.
            if (view == null) {
                view = inflater.inflate(R.layout.item_layout_sendorder, null);
                ViewHolder holder = new ViewHolder(view);
                view.setTag(holder);
            }
            TradeList order = getOrder(position);
            bindView(order, (ViewHolder) view.getTag());
            return view;
        }


        private void bindView(TradeList data, ViewHolder holder) {

            // Each branch below sets visibility both ways, because a recycled row keeps whatever
            // the previous order left on it.
            if (OrderDisplayUtils.isBothFlagsOne(data)) {
                holder.sendorderBtnPingjia.setVisibility(View.VISIBLE);
                holder.helper01.setVisibility(View.VISIBLE);
            } else {
                holder.sendorderBtnPingjia.setVisibility(View.GONE);
                holder.helper01.setVisibility(View.GONE);
            }

            holder.sendorderTxtTime.setText(DisplayFormatter.formatRelativeTime(data.getCreateTime()));

            // Type 8 gets the blue tag background and any other type the yellow one. The label
            // text comes from the same lookup in both cases.
            if (Integer.valueOf(data.getPType()) == 8) {
                holder.sendorderTxtTag.setBackgroundResource(R.drawable.shape_sdk_blue);
                holder.sendorderTxtTag.setText(OrderDisplayUtils.getDeliveryTypeName(data.getPType()));
            } else {
                holder.sendorderTxtTag.setBackgroundResource(R.drawable.shape_sdk_yellow);
                holder.sendorderTxtTag.setText(OrderDisplayUtils.getDeliveryTypeName(data.getPType()));
            }

            // Shows the first trade's value. With no trades the field is cleared, so a recycled
            // row does not show another order's text.
            if (data.getTrades() != null && data.getTrades().size() != 0) {
                holder.sendorderTxtSongdec.setText(data.getTrades().get(0).getValue());
            } else {
                holder.sendorderTxtSongdec.setText("");
            }

            holder.sendorderTxtStatu.setText(OrderDisplayUtils.getOrderStatusText(data.getStatus()));
            holder.sendorderTxtQudec.setText(data.getDeliveryAddress());
            holder.sendorderTxtPrice.setText(OrderDisplayUtils.formatPrice(data.getOrderTotalPrice()));
            // A null trade list counts as zero. Exactly one trade hides the count; otherwise the
            // count is shown, so 3 trades gives "3个地址" and zero gives "0个地址".
            int tradeCount = data.getTrades() == null ? 0 : data.getTrades().size();
            if(tradeCount==1){
                holder.sendorderTxtNum.setVisibility(View.GONE);
            }else{
                holder.sendorderTxtNum.setVisibility(View.VISIBLE);
                holder.sendorderTxtNum.setText(tradeCount+"个地址");
            }
        }
    }

    /**
     * Holds one row's views. They are found once per inflated row through ButterKnife and reused
     * each time the row is recycled.
     */
    static class ViewHolder {

        @Bind(R.id.item_layoutTime)
        LinearLayout itemLayoutTime;
        @Bind(R.id.sendorder_txtTime)
        TextView sendorderTxtTime;
        @Bind(R.id.sendorder_txtTag)
        TextView sendorderTxtTag;
        @Bind(R.id.sendorder_txtPrice)
        TextView sendorderTxtPrice;
        @Bind(R.id.sendorder_txtStatu)
        TextView sendorderTxtStatu;
        @Bind(R.id.item_layoutFirst)
        LinearLayout itemLayoutFirst;
        @Bind(R.id.sendorder_txtQudec)
        TextView sendorderTxtQudec;
        @Bind(R.id.sendorder_txtNum)
        TextView sendorderTxtNum;
        @Bind(R.id.get_address_ly)
        LinearLayout getAddressLy;
        @Bind(R.id.sendorder_txtSongdec)
        TextView sendorderTxtSongdec;
        @Bind(R.id.helper01)
        TextView helper01;
        @Bind(R.id.sendorder_btnPingjia)
        Button sendorderBtnPingjia;
        @Bind(R.id.sendorder_line)
        TextView sendorderLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sorts by the natural order of createTime, using its compareTo. Both arguments must be
     * TradeList or the cast throws ClassCastException, and a null createTime on the left throws
     * NullPointerException.
     */
    class OrderTimeComparator implements Comparator {
        @Override
        public int compare(Object lhs, Object rhs) {

            TradeList trade1 = (TradeList) lhs;
            TradeList trade2 = (TradeList) rhs;

            return trade1.getCreateTime().compareTo(trade2.getCreateTime());
        }
    }
}
