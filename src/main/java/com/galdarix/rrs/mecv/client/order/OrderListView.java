/*
 * Shows a trade's receiver orders as a list inside a LinearLayout. init builds an
 * OnMeasureListView with no dividers and a single OrderInfoAdapter. updateList copies new orders
 * into the view's own list and stores the trade detail before notifying the adapter, because
 * getView reads both. Each row shows the receiver's address and name, a detail address, a status
 * text and a nested list of goods rows built by fillGoodsItems. Tapping a row's phone icon passes
 * through CallClickListener and its dialog to callPhone.
 */
package com.galdarix.rrs.mecv.client.order;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.rrs.framework.ui.DashedLine;
import com.galdarix.rrs.framework.ui.OnMeasureListView;
import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.mecv.client.R;

import java.util.ArrayList;

import unnamed.OrderDisplayUtils;

public class OrderListView extends LinearLayout implements AdapterView.OnItemClickListener {
    OnMeasureListView mListView;
    OrderInfoAdapter orderInfoAdapter;

    /**
     * This list belongs to the view: updateList clears and refills it rather than keeping the
     * caller's list, so later edits to the caller's list appear only after another updateList.
     */
    private ArrayList<TradeOrder> tradeBasics = new ArrayList<>();
    /**
     * getView reads this detail's status for every row. updateList sets it together with the
     * orders, so rows drawn after an update use the matching detail.
     */
    TradeDetail orderDetailBean;

    public OrderListView(Context context) {
        super(context);
        init();
    }

    public OrderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public OrderListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * basics must not be null, since addAll needs it. The detail is stored before
     * notifyDataSetChanged so that the redraw it triggers uses the new value.
     */
    public void updateList(ArrayList<TradeOrder> basics, TradeDetail orderDetailBean) {
        tradeBasics.clear();
        tradeBasics.addAll(basics);
        this.orderDetailBean = orderDetailBean;
        orderInfoAdapter.notifyDataSetChanged();
    }

    /**
     * All four constructors call this. Both setDivider(null) and a height of 0 are set, so rows
     * sit flush and any separation comes from what each row draws.
     */
    private void init() {
        mListView = new OnMeasureListView(getContext());

        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        mListView.setLayoutParams(params);
        mListView.setDivider(null);
        mListView.setDividerHeight(0);

        orderInfoAdapter = new OrderInfoAdapter();
        mListView.setAdapter(orderInfoAdapter);

        addView(mListView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Adapter over the enclosing view's tradeBasics. Item ids are the positions.
     */
    class OrderInfoAdapter extends BaseAdapter {
        /**
         * Held so the call listeners can get the enclosing view's context when they build the
         * dialog.
         */
        final OrderListView orderListView = OrderListView.this;

        // Lets the dialog listeners in this package reach the private call method
        void startCall(String phoneNumStr) {
            callPhone(phoneNumStr);
        }

        @Override
        public int getCount() {
            return tradeBasics.size();
        }

        @Override
        public Object getItem(int position) {
            return getTradeBasic(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public TradeOrder getTradeBasic(int position) {
            return tradeBasics.get(position);
        }

        /**
         * Rows are recycled: a new row gets a fresh ViewHolder, and a reused row gets the holder
         * saved with setTag below. Every field is rewritten on each call, including the clearing
         * branches, so no text or goods from the previous order remain in a recycled row.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // The row is inflated with no parent, so the layout_ attributes on its XML root
                // are not applied.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_layout_detail_listview, null, false);
                holder = new ViewHolder(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final TradeOrder tradeOrder = getTradeBasic(position);
            holder.itemTxtSendAddress.setText(tradeOrder.getReceiveAddress());
            holder.itemTxtName.setText(tradeOrder.getReceiveName());
            // The detail address and number are joined with a dash only when the number is neither
            // empty nor the literal text "null". For example, "Building 5" with "301" shows
            // "Building 5-301", and with "null" it shows "Building 5".
            if (!StringUtils.isEmpty(tradeOrder.getReceiveDetailAddress())) {
                if (!StringUtils.isEmpty(tradeOrder.getReceiveAddressNumber()) &&
                        !"null".equals(tradeOrder.getReceiveAddressNumber())) {
                    holder.txtReceiveDetailAddr.setText(tradeOrder.getReceiveDetailAddress() + "-" +
                            tradeOrder.getReceiveAddressNumber());
                } else {
                    holder.txtReceiveDetailAddr.setText(tradeOrder.getReceiveDetailAddress());
                }
            } else {
                holder.txtReceiveDetailAddr.setText("");
            }
            // The status text depends on both the whole trade's status and this order's own
            // status.
            holder.itemTxtSendAddressstatu.setText(OrderDisplayUtils.getReceiptStatusText(orderDetailBean.getStatus(), tradeOrder.getTradeStatus()));

            // getResOrderGoodses must not return null. When there are goods, the nested goods rows
            // take the place of the row's dashed line. When there are none, the line is shown and
            // any goods left from a recycled row are removed.
            if (!tradeOrder.getResOrderGoodses().isEmpty()) {
                fillGoodsItems(holder.itemLayout, tradeOrder.getResOrderGoodses());
                holder.itemDashLine.setVisibility(View.INVISIBLE);
            } else {
                holder.itemLayout.removeAllViews();
                holder.itemDashLine.setVisibility(View.VISIBLE);
            }
            // The last row hides its dashed line whichever goods branch ran. With 3 orders, the
            // row at position 2 hides it.
            if (position == getCount() - 1) {
                holder.itemDashLine.setVisibility(View.INVISIBLE);
            }

            // Storing the holder on the row lets a later getView that reuses this row get it back
            // through getTag.
            convertView.setTag(holder);
            // A new listener is made on each bind and holds this row's order, so a recycled row
            // calls the receiver of the order it now shows.
            holder.itemImgPhone.setOnClickListener(new CallClickListener(this, tradeOrder));

            return convertView;
        }

        /**
         * 根据表数据,动态生成输送信息条目
         */
        protected void fillGoodsItems(LinearLayout layout_songItems, ArrayList<OrderRecord> goodsItems) {
            // Clearing first stops goods from piling up when a recycled row is bound again.
            layout_songItems.removeAllViews();
            if (goodsItems.size() > 0) {
                View item;
                for (int i = 0; i < goodsItems.size(); i++) {
                    OrderRecord orderRecord = goodsItems.get(i);
                    item = LayoutInflater.from(getContext()).inflate(R.layout.item_song_layout_item, null);
                    View dashLine = item.findViewById(R.id.item_dashLine);
                    TextView helperText = (TextView) item.findViewById(R.id.layout_txtHelper);
                    TextView songTxt = (TextView) item.findViewById(R.id.song_txt);
                    // The last goods entry hides its dashed line with GONE, so the line takes no
                    // space. The first entry hides song_txt and every later entry shows it. With a
                    // single goods item, both rules apply to the same view.
                    if (i == goodsItems.size() - 1) {
                        dashLine.setVisibility(View.GONE);
                    }
                    if (i == 0) {
                        songTxt.setVisibility(View.GONE);
                    } else {
                        songTxt.setVisibility(View.VISIBLE);
                    }
                    TextView title = (TextView) item.findViewById(R.id.item_item_goodName);
                    title.setText(orderRecord.getBrand());

                    TextView chiCun = (TextView) item.findViewById(R.id.item_item_chiCun);
                    // Product and item name are joined with one space.
                    chiCun.setText(orderRecord.getProduct() + " " + orderRecord.getItemName());

                    TextView action = (TextView) item.findViewById(R.id.item_item_action);
                    // The action field shows custInsPrice and the price field shows custTraPrice.
                    // Both are formatted by OrderDisplayUtils and get a ¥ prefix, and the count
                    // gets a × prefix.
                    action.setText("¥" + OrderDisplayUtils.formatPrice(orderRecord.getCustInsPrice()));

                    TextView txtNum = (TextView) item.findViewById(R.id.item_item_num);
                    txtNum.setText("×" + orderRecord.getCCounts());
                    TextView price = (TextView) item.findViewById(R.id.item_item_price);
                    price.setText("¥" + OrderDisplayUtils.formatPrice(orderRecord.getCustTraPrice()));

                    TextView type = (TextView) item.findViewById(R.id.item_item_type);
                    type.setText(orderRecord.getCName());

                    layout_songItems.addView(item);
                }
            }
        }


        /**
         * Starts the call only when CALL_PHONE is already granted. Otherwise the permission is
         * requested.
         */
        private void callPhone(String phoneNumStr) {
            // ACTION_CALL on a tel: URI places the call itself rather than opening the dialer with
            // the number filled in.
            Intent phoneIntent = new Intent(
                    Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumStr));
            int checkCallPhonePermission = ActivityCompat.checkSelfPermission(getContext(),
                    Manifest.permission.CALL_PHONE);
            if (checkCallPhonePermission == PackageManager.PERMISSION_GRANTED) {
                getContext().startActivity(phoneIntent);
            } else {
                // getContext() must be an Activity here, or the cast fails. The result comes back
                // to that Activity under request code 1, and this method does not place the call
                // after the permission is granted.
                ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        }

        /**
         * One holder is created per inflated row and then reused through the row's tag.
         */
        class ViewHolder {
            @Bind(R.id.item_imgTemp)
            ImageView itemImgTemp;
            @Bind(R.id.item_txtSendAddress)
            TextView itemTxtSendAddress;
            @Bind(R.id.item_center_top)
            RelativeLayout itemCenterTop;
            @Bind(R.id.item_dashLine)
            DashedLine itemDashLine;
            @Bind(R.id.item_txtName)
            TextView itemTxtName;
            @Bind(R.id.item_txtSendAddressstatu)
            TextView itemTxtSendAddressstatu;
            @Bind(R.id.item_imgPhone)
            ImageView itemImgPhone;
            @Bind(R.id.item_right)
            LinearLayout itemRight;
            @Bind(R.id.item_layout)
            LinearLayout itemLayout;
            @Bind(R.id.txtReceiveDetailAddr)
            TextView txtReceiveDetailAddr;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
