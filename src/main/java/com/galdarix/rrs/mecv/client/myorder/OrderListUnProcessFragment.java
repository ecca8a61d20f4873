/*
 * Shows the user's not-yet-processed orders in a list and reacts to order-status broadcasts. A
 * local broadcast receiver stays registered for the fragment's whole lifetime. When a broadcast
 * reports a changed status or pay state for an order the fragment holds, it asks the server again
 * through the host BaseActivity. The adapter draws rows from the shared orders list. A tap sends
 * the order to the detail screen or the driver screen, depending on its flags and take type. The
 * empty-state views are bound in onCreateView and released in onDestroyView.
 */
package com.galdarix.rrs.mecv.client.myorder;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.galdarix.rrs.mecv.client.activity.OrderDetailActivity;
import com.galdarix.rrs.mecv.client.activity.SingleDriverInActivity;
import com.galdarix.rrs.mecv.client.receiver.LocalOrderReceiver;

import java.util.ArrayList;
import java.util.Comparator;

import unnamed.ActionEvent;
import unnamed.CarOrder;
import unnamed.OrderDisplayUtils;
import unnamed.OrderListResponse;
import unnamed.PageInfo;
import unnamed.RequestBuilder;
import unnamed.TradeItem;

public class OrderListUnProcessFragment extends BaseListFragment
        implements AdapterView.OnItemClickListener, LocalOrderReceiver.OrderStatusListener {

    PullToRefreshListView listView;
    @Bind(R.id.noData_img) ImageView noDataImg;
    @Bind(R.id.noData_txt) TextView noDataTxt;
    @Bind(R.id.layout_noData) RelativeLayout layoutNoData;
    /**
     * Last list reply. onItemClick reads rows from it, so it must be non-null when a row is
     * tapped.
     */
    OrderListResponse response;
    protected View rootView;
    LocalOrderReceiver receiver;
    /**
     * Backing data for OrderListAdapter and for the status comparison in reloadIfStatusChanged.
     */
    ArrayList<TradeItem> orders = new ArrayList<TradeItem>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver calls back onOrderStatusChanged. It is registered here and removed in
        // onDestroy, so it follows the fragment's lifetime rather than its view's.
        receiver = new LocalOrderReceiver(this);
        IntentFilter filter = new IntentFilter("com.galdarix.rrs.user.local.order.receiver");
        LocalBroadcastManager.getInstance(MyApp.getInstance())
                .registerReceiver(receiver, filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_base_readying, container, false);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.list);
        // Binds noDataImg, noDataTxt and layoutNoData; this must run after inflation so the ids
        // exist in rootView.
        ButterKnife.bind(this, rootView);
        // Pull gestures are turned off for this list.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        listView.setOnItemClickListener(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Without it, the receiver would keep the
        // fragment reachable and keep calling it after destruction.
        LocalBroadcastManager.getInstance(MyApp.getInstance())
                .unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * The plugin lifecycle callbacks below are accepted and do nothing.
     */
    @Override
    public void onPluginAttached(ActionEvent e) {
    }

    @Override
    public void onPluginDetached(ActionEvent e) {
    }

    @Override
    public void onPluginStarted(ActionEvent e) {
    }

    @Override
    public void onPluginStopped(ActionEvent e) {
    }

    @Override
    public void onOrderStatusChanged(OrderExtras extras) {
        reloadIfStatusChanged(extras);
    }

    /**
     * Checks every held order whose id equals the broadcast's id, and requests the list again if
     * that order's status or pay state differs. Example: a held order with status "2" and pay
     * state "1" meets a broadcast with status "2" and pay status "3"; the pay values differ, so
     * one request is sent. No matching id, or a match with no difference, sends nothing. The
     * method is synchronized on the fragment, so two broadcasts cannot run the scan at the same
     * time.
     */
    private synchronized void reloadIfStatusChanged(OrderExtras orderInfo) {
        for (TradeItem order : orders) {
            if (order.getOrderId().equals(orderInfo.getOrderId())) {
                if (!order.getStatus().equals(orderInfo.getOrderStatus()) || !order.getPayState().equals(orderInfo.getPayStatus())) requestOrders();
            }
        }
    }

    final void initListView() {
        new OrderTimeComparator();
        // Attaches a new adapter over the shared orders list. getContext() must be non-null, so
        // the fragment has to be attached when this runs.
        listView.setAdapter(new OrderListAdapter(getContext()));
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadEnd() {
    }

    @Override
    public void requestOrders() {
        // Posts service code 302001 with the signed-in user's id and phone and shows a loading
        // indicator. UnProcessListCallback receives the reply.
        RequestBuilder request = new RequestBuilder(new UnProcessListCallback(this));
        request.setResponseClass(OrderListResponse.class);
        request.setPost();
        request.setServiceCode("302001");
        request.addParam("userId", UserAccount.getInstance().getUserId());
        request.addParam("userTel", UserAccount.getInstance().getPhone());
        request.setShowLoading(true);
        // The host activity must be a BaseActivity, because the request is sent through it; any
        // other host fails on this cast.
        BaseActivity activity = (BaseActivity)getActivity();
        activity.sendRequest(request);
    }


    /**
     * Caches a row's views. The constructor binds them once, and getView stores the holder as the
     * row's tag for reuse.
     */
    static class ViewHolder {
        @Bind(R.id.item_layoutTime) LinearLayout itemLayoutTime;
        /** 时间 **/
        @Bind(R.id.sendorder_txtTime) TextView sendorderTxtTime;
        /** 标签 TAG **/
        @Bind(R.id.sendorder_txtTag) TextView sendorderTxtTag;

        @Bind(R.id.sendorder_txtPrice) TextView sendorderTxtPrice;
        @Bind(R.id.sendorder_txtStatu) TextView sendorderTxtStatu;
        @Bind(R.id.item_layoutFirst) LinearLayout itemLayoutFirst;
        @Bind(R.id.sendorder_txtQudec) TextView sendorderTxtQudec;
        @Bind(R.id.sendorder_txtSongdec) TextView sendorderTxtSongdec;
        @Bind(R.id.sendorder_txtNum) TextView sendorderTxtNum;
        @Bind(R.id.helper01) TextView helper01;
        @Bind(R.id.sendorder_btnPingjia) Button sendorderBtnPingjia;
        @Bind(R.id.sendorder_line) TextView sendorderLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Orders TradeItem entries in ascending order by the natural ordering of their create time.
     * Any other argument type fails on the cast.
     */
    class OrderTimeComparator implements Comparator {


        @Override
        public int compare(Object lhs, Object rhs) {
            TradeItem lOrder = (TradeItem) lhs;
            TradeItem rOrder = (TradeItem) rhs;
            return lOrder.getCreateTime().compareTo(rOrder.getCreateTime());
        }
    }

    /**
     * Adapter over the fragment's orders list. Item ids are list positions, so they change
     * whenever the list changes.
     */
    public class OrderListAdapter extends BaseAdapter {

        final OrderListUnProcessFragment fragment = OrderListUnProcessFragment.this;
        private LayoutInflater inflater;
        private Context context;

        public OrderListAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return orders.size();
        }

        @Override
        public Object getItem(int position) {
            return getOrder(position);
        }

        public TradeItem getOrder(int position) {
            return orders.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A null convertView means no recycled row is available, so inflate one and attach a
            // new ViewHolder as its tag. Recycled rows reuse their existing holder.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_layout_readyorder, null);
                convertView.setTag(new ViewHolder(convertView));
            }
            bindView(getOrder(position), (ViewHolder) convertView.getTag());
            return convertView;
        }

        private void bindView(TradeItem entity, ViewHolder viewHolder) {
            // The pay button and its helper text are shown or hidden together. The listener is set
            // again on each bind because the row may be recycled from another order.
            if (OrderDisplayUtils.isBothFlagsOne(entity)) {
                viewHolder.sendorderBtnPingjia.setVisibility(View.VISIBLE);
                viewHolder.helper01.setVisibility(View.VISIBLE);
            } else {
                viewHolder.sendorderBtnPingjia.setVisibility(View.GONE);
                viewHolder.helper01.setVisibility(View.GONE);
            }

            viewHolder.sendorderBtnPingjia.setOnClickListener(new PayButtonClickListener(this, entity));
            // 时间
            viewHolder.sendorderTxtTime.setText(DisplayFormatter.formatRelativeTime(entity.getCreateTime()));
            // 标签
            if (Integer.valueOf(entity.getPType()) == 8) {
                // Reached when the product type parses to 8, as "08" or "8" do, and gives a blue
                // tag; every other number gets yellow. An empty or non-numeric type throws
                // NumberFormatException before either branch.
                viewHolder.sendorderTxtTag.setBackgroundResource(R.drawable.shape_sdk_blue);
                viewHolder.sendorderTxtTag.setText(OrderDisplayUtils.getDeliveryTypeName(entity.getPType()));
            } else {
                viewHolder.sendorderTxtTag.setBackgroundResource(R.drawable.shape_sdk_yellow);
                viewHolder.sendorderTxtTag.setText(OrderDisplayUtils.getDeliveryTypeName(entity.getPType()));
            }
            viewHolder.sendorderTxtTag.setText(OrderDisplayUtils.getDeliveryTypeName(entity.getPType()));

            // 状态
            if (parseIntOrMinusOne(entity.getPayState()) == 1 && parseIntOrMinusOne(entity.getPayType()) == 1) {
                // The text is unpaid only when pay state and pay type both parse to 1. Pay state 4
                // with pay type 1 shows the payment-error text. Anything else, including empty
                // values that parse to -1, shows the dispatching text.
                viewHolder.sendorderTxtStatu.setText("未支付");
            } else if (parseIntOrMinusOne(entity.getPayState()) == 4 && parseIntOrMinusOne(entity.getPayType()) == 1) {
                viewHolder.sendorderTxtStatu.setText("支付异常");
            } else {
                viewHolder.sendorderTxtStatu.setText("派单中");
            }

            // 起点
            viewHolder.sendorderTxtQudec.setText(entity.getDeliveryAddress());

            // 价格
            viewHolder.sendorderTxtPrice.setText(OrderDisplayUtils.formatPrice(entity.getOrderTotalPrice()));
            //终点

            if(entity.getTrades()!=null&&entity.getTrades().size()!=0){
                // Shows the first trade's name as the destination. With no trades the text is
                // cleared.
                viewHolder.sendorderTxtSongdec.setText("" + entity.getTrades().get(0).getName());
            } else {
                viewHolder.sendorderTxtSongdec.setText("");
            }
            //终点的个数
           if(entity.getTrades()==null||entity.getTrades().size()==1){
               // The count is hidden only for a null list or exactly one trade. Any other size,
               // zero included, shows it; for example, three trades show "3个地址".
               viewHolder.sendorderTxtNum.setVisibility(View.GONE);
           }else{
               viewHolder.sendorderTxtNum.setVisibility(View.VISIBLE);
               viewHolder.sendorderTxtNum.setText(entity.getTrades().size()+"个地址");
           }
        }

    }
    /**
     * Maps a null or empty string to -1, so the status checks fall through to the default text. A
     * non-numeric string still throws NumberFormatException.
     */
    private int parseIntOrMinusOne(String value) {
        return TextUtils.isEmpty(value) ? -1 : Integer.valueOf(value);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound empty-state views; they stay null until onCreateView binds them
        // again.
        ButterKnife.unbind(this);
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Row positions are offset by one, so click position 1 reads item 0 of the last reply.
        TradeItem order = response.getItems().get(i - 1);

        // Orders with both flags set, or that are pending or refunded, open the detail screen, but
        // only for product types "01" and "08". Other types start nothing.
        if (OrderDisplayUtils.isBothFlagsOne(order)||OrderDisplayUtils.isPendingOrRefund(order)) {
            Intent intent =null;
            if(order.getPType().equals("01")){
                intent = OrderDetailActivity.newIntent(getHostContext(), order);

            }else  if(order.getPType().equals("08")){
                intent = OrderDetailActivity.newIntent(getHostContext(), order);
            }
            if (intent != null) startActivityForResult(intent, 8193);
        } else {
            // All other orders are copied into a CarOrder plus intent extras for the driver
            // screen.
            Intent intent = new Intent();
            CarOrder carOrder = new CarOrder();
            carOrder.setOrderId(order.getOrderId());
            carOrder.setSendX(order.getSendX());
            carOrder.setSendY(order.getSendY());
            carOrder.setSubmitDate(order.getSubmitDate());
            carOrder.setTakeType(order.getTakeType());
            carOrder.setProductType(order.getPType());//类型
            if(!TextUtils.isEmpty(order.getCarName())){//配送员
                // Driver details are attached only when a car name is present.
                PageInfo pageInfo=new PageInfo();
                // The car id comes from the list reply's "time" key.
                pageInfo.setDriverName(order.getCarName()).setCarNumber(order.getCarNum()).setAvatarUrl(order.getCarHeaderUrl()).setCarId(order.getCarId());
                intent.putExtra("driverobj", pageInfo);
            }
            intent.putExtra("orderType", order.getPType());
            intent.putExtra("order", carOrder);
            intent.putExtra("flow", "200");
            intent.putExtra("payType", order.getPayType());
            intent.putExtra("payStatus", order.getPayState());
            // Take types "01", "04" and "05" open SingleDriverInActivity, and any other take type
            // opens nothing.
            if (order.getTakeType().equals("01")) {
                intent.setClass(getHostContext(), SingleDriverInActivity.class);
            } else if (order.getTakeType().equals("04")) {
                intent.setClass(getHostContext(), SingleDriverInActivity.class);
            } else if (order.getTakeType().equals("05")) {
                intent.setClass(getHostContext(), SingleDriverInActivity.class);
            }else{
                return ;
            }
            // Request code 8193 is the same one the detail-screen branch uses.
            startActivityForResult(intent, 8193);
        }
    }

}
