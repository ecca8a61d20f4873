/*
 * Lists a user's finished orders in a pull-to-refresh list and lets the user rate eligible ones.
 * The list is found by hand in onCreateView, and ButterKnife fills the empty-state views.
 * requestOrders and loadOrders post the same paged query for the current user to callbacks that
 * receive the response. updateAdapter creates OrderAdapter once, and the adapter renders directly
 * from the shared orders list. After a rating screen returns, onActivityResult marks the
 * remembered order as evaluated and redraws the rows.
 */
package com.galdarix.rrs.mecv.client.myorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.galdarix.rrs.framework.utils.DisplayFormatter;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;

import java.util.ArrayList;

import unnamed.ActionEvent;
import unnamed.ItemListHolder2;
import unnamed.OrderDisplayUtils;
import unnamed.RequestBuilder;
import unnamed.TradeResult2;

public class FinishedFragment extends BaseListFragment implements View.OnClickListener{
    @Bind(R.id.layout_noData)
    RelativeLayout layoutNoData;
    @Bind(R.id.noData_img)
    ImageView noDataImg;
    @Bind(R.id.noData_txt)
    TextView noDataTxt;
    ItemListHolder2 orderResponse ;
    private OrderAdapter adapter;

    protected View rootView;
    /**
     * The order whose rating screen is pending; it stays null until something sets it, and
     * onActivityResult clears it after use.
     */
    TradeResult2 ratingOrder = null;

    PullToRefreshListView listView;
    /**
     * One-based page index sent as pageNo; requestOrders resets it to 1, and loadOrders sends
     * whatever value it holds at call time.
     */
    int pageNo = 1;

    /**
     * Backing data for OrderAdapter, which reads this list directly, so changes show only after
     * notifyDataSetChanged.
     */
    ArrayList<TradeResult2> orders = new ArrayList<TradeResult2>();
    boolean isRefreshing = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment system adds the returned view to
        // the container itself.
        rootView = inflater.inflate(R.layout.fragment_base_finished, container, false);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.list);
        bindListeners(listView);
        // Fills layoutNoData, noDataImg and noDataTxt through FinishedFragment$$ViewBinder; the
        // list itself is not @Bind, so it is looked up on the line above.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void bindListeners(PullToRefreshListView listView) {

        // Mode.BOTH enables both pull-down and pull-up gestures on the list.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new FinishedRefreshListener(this));
        listView.setOnRefreshListener(new FinishedRefreshListener2(this));
        listView.setOnItemClickListener(new FinishedItemClickListener(this));
    }

    @Override
    public void onClick(View view) {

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
    public void requestOrders() {
        // A refresh always restarts at page 1 and flags isRefreshing before sending, so the
        // callback can tell a refresh from a page load.
        pageNo = 1;
        isRefreshing = true;
        RequestBuilder request = new RequestBuilder(new FinishedRefreshCallback(this));
        request.setResponseClass(ItemListHolder2.class);
        request.setServiceCode("302002");
        request.addParam("userId", UserAccount.getInstance().getUserId());
        request.addParam("userTel", UserAccount.getInstance().getPhone());
        request.addParam("pageAmount", "10");
        // The page size is fixed at "10"; with pageNo 1 the query asks for the first ten orders.
        request.addParam("pageNo", pageNo + "");
        request.setShowLoading(true);
        request.setPost();
        getRequestManager().sendRequest(request);

    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadEnd() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 8195:
                // The result counts only when a rating target was remembered and the screen
                // returned RESULT_OK. Setting evaluated to "1" makes bindOrder hide that row's
                // rating button on redraw. Clearing the target stops a later result from
                // re-applying it.
                if (ratingOrder != null && resultCode == Activity.RESULT_OK) {
                    ratingOrder.setEvaluated("1");
                    adapter.notifyDataSetChanged();
                    ratingOrder = null;
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Same query as requestOrders, but it keeps the caller's pageNo and isRefreshing untouched and
     * hands firstLoad to the callback.
     */
    void loadOrders(final boolean firstLoad) {
        RequestBuilder request = new RequestBuilder(new FinishedLoadCallback(this, firstLoad));
        request.setResponseClass(ItemListHolder2.class);
        request.setServiceCode("302002");
        request.addParam("userId", UserAccount.getInstance().getUserId());
        request.addParam("userTel", UserAccount.getInstance().getPhone());
        request.addParam("pageAmount", "10");
        request.addParam("pageNo", pageNo + "");
        request.setShowLoading(true);
        request.setPost();
        getRequestManager().sendRequest(request);
    }

    void updateAdapter(boolean notify) {
        // Creates the adapter only on the first call and attaches it to the list, so later calls
        // reuse the same instance.
        if (adapter == null) {
            listView.setAdapter(adapter = new OrderAdapter(getContext()));
        }

        if (notify) {
            adapter.notifyDataSetChanged();
        }
    }

    public class OrderAdapter extends BaseAdapter {

        final FinishedFragment fragment = FinishedFragment.this;
        private Context context;
        private LayoutInflater inflater;

        public OrderAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return orders.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public TradeResult2 getOrder(int position) {
            return orders.get(position);
        }

        @Override
        public Object getItem(int position) {
            return getOrder(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycles rows: a new row is inflated only when no recycled view is offered, and its
            // ViewHolder is stored in the tag for reuse.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_layout_finishedorder, null);
                convertView.setTag(new ViewHolder(convertView));
            }
            bindOrder(getOrder(position), (ViewHolder) convertView.getTag());
            return convertView;
        }

        private void bindOrder(TradeResult2 order, ViewHolder holder) {
            // Every visibility and text is set on each bind, because a recycled row still shows
            // the previous order's state.
            holder.sendorderBtnPingjia.setVisibility(View.VISIBLE);
            holder.sendorderTxtTime.setText(DisplayFormatter.formatRelativeTime(order.getCreateTime()));
            holder.sendorderTxtQudec.setText(order.getPickupAddress());
            // Only the first receiver's address is shown; a null or empty receiver list blanks the
            // text so no stale address remains.
            if (order.getReceivers() != null && order.getReceivers().size() != 0) {
                holder.sendorderTxtSongdec.setText(order.getReceivers().get(0).getReceiveAddress());
            } else {
                holder.sendorderTxtSongdec.setText("");
            }
            holder.sendorderTxtPrice.setText(OrderDisplayUtils.formatPrice(order.getPrice()));

            // The address count is hidden for a null list or exactly one receiver; with 3
            // receivers it shows "3个地址".
            if (order.getReceivers() == null || order.getReceivers().size() == 1) {
                holder.sendorderTxtNum.setVisibility(View.GONE);
            } else {
                holder.sendorderTxtNum.setVisibility(View.VISIBLE);
                holder.sendorderTxtNum.setText(order.getReceivers().size() + "个地址");
            }

            holder.sendorderTxtPingjia.setText(OrderDisplayUtils.getOrderStatusText(order.getOrderStatus()));
            // Status values 8 to 15, inclusive, are ratable, and the button then shows unless
            // evaluated is 1. For example, status 10 with evaluated 0 shows the button, and status
            // 16 hides it.
            if (Integer.valueOf(order.getOrderStatus()) >= 8 && Integer.valueOf(order.getOrderStatus()) <= 15) {
                if (Integer.valueOf(order.getEvaluated()) == 1) {
                    holder.sendorderBtnPingjia.setVisibility(View.GONE);
                } else {
                    holder.sendorderBtnPingjia.setVisibility(View.VISIBLE);
                }
            } else {
                holder.sendorderBtnPingjia.setVisibility(View.GONE);
            }

            // Delivery type 8 gets the blue tag background; any other type gets the yellow one.
            if (Integer.valueOf(order.getDeliveryType()) == 8) {
                holder.sendorderTxtTag
                        .setBackgroundResource(R.drawable.shape_sdk_blue);
                holder.sendorderTxtTag.setText(OrderDisplayUtils
                        .getDeliveryTypeName(order.getDeliveryType()));
            } else {
                holder.sendorderTxtTag
                        .setBackgroundResource(R.drawable.shape_sdk_yellow);
                holder.sendorderTxtTag.setText(OrderDisplayUtils
                        .getDeliveryTypeName(order.getDeliveryType()));
            }

            holder.sendorderTxtTag.setText(OrderDisplayUtils.getDeliveryTypeName(order.getDeliveryType()));

            // A new listener is attached on every bind so a recycled row's button refers to the
            // order now shown, not an earlier one.
            holder.sendorderBtnPingjia.setOnClickListener(new JudgeClickListener(this, order));
        }

    }

    /**
     * Holds one order row's views; the constructor fills them through
     * FinishedFragment$ViewHolder$$ViewBinder.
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
        @Bind(R.id.sendorder_txtPingjia)
        TextView sendorderTxtPingjia;
        @Bind(R.id.item_layoutFirst)
        LinearLayout itemLayoutFirst;
        @Bind(R.id.sendorder_txtQudec)
        TextView sendorderTxtQudec;
        @Bind(R.id.sendorder_txtSongdec)
        TextView sendorderTxtSongdec;
        @Bind(R.id.sendorder_txtNum)
        TextView sendorderTxtNum;
        @Bind(R.id.sendorder_btnPingjia)
        LinearLayout sendorderBtnPingjia;
        @Bind(R.id.sendorder_line)
        TextView sendorderLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
