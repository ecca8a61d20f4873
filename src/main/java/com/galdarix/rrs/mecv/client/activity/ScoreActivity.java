/*
 * Screen that lists the account's points records in a pull-to-refresh list. onCreate binds the
 * views, calls requestScores for page pageNo with ten records per page, sets the title texts,
 * wires the list and the click listeners, and builds shopUrl from the account. ScoreCallback,
 * built with this activity, receives the PagedResponse. ScoreRecordAdapter reads the shared
 * records list, and refreshList creates that adapter on its first call and after that only
 * notifies it.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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
import unnamed.PagedResponse;
import unnamed.PointsRecord;
import unnamed.RequestBuilder;

public class ScoreActivity extends BaseActivity {

    PagedResponse scoreResponse;

    @Bind(R.id.listView)
    PullToRefreshListView listView;
    @Bind(R.id.txt_non_score)
    TextView txtNoScoreInfo;
    @Bind(R.id.myscore_score)
    TextView myScore;

    @Bind(R.id.txt_score_shop)
    TextView txtScoreShop;
    @Bind(R.id.txt_exchange_record)
    TextView txtExchangeRecord;
    private ScoreRecordAdapter adapter;
    /**
     * Page number for each request, starting at 1. It is sent as a decimal string, so page 1 goes
     * out as "1".
     */
    int pageNo = 1;
    private int pageSize = 10;
    boolean loading = false;
    /**
     * ScoreRecordAdapter reads this list directly, so the rows shown are exactly its entries. It
     * must be updated before refreshList is called.
     */
    ArrayList<PointsRecord> records = new ArrayList<>();
    String shopUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        ButterKnife.bind(this);

        // The request is sent before the list is set up and while no adapter exists; refreshList
        // creates the adapter on its first call.
        requestScores();
        setTitle("我的积分");
        getRightTitleView().setText("积分规则");
        setupPullToRefresh();
        bindClickListeners();
        // The shop link embeds the user id and getPhone() from UserAccount, as read when the
        // screen is created.
        shopUrl = "http://wx.carrier.example/view/appJumpToShop.html?types=hz&userId=" + UserAccount.getInstance().getUserId() + "&phone=" + UserAccount.getInstance().getPhone();
    }

    private void bindClickListeners() {
        txtScoreShop.setOnClickListener(new ScoreRulesClickListener(this));
        txtExchangeRecord.setOnClickListener(new ScoreOrderClickListener(this));
        getRightTitleView().setOnClickListener(new ScoreDetailClickListener(this));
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

    private void setupPullToRefresh() {
        // PULL_FROM_END lets the user pull only at the bottom of the list.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnRefreshListener(new ScorePullDownListener(this));
        listView.setOnRefreshListener(new ScorePullListener(this));
    }

    final void refreshList() {
        // A null adapter marks the first call, which creates the adapter and attaches it to the
        // list. Later calls only notify, because the adapter reads records by reference.
        if (adapter == null) {
            adapter = new ScoreRecordAdapter(this);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    final void requestScores() {
        RequestBuilder builder = new RequestBuilder(new ScoreCallback(this));
        builder.setResponseClass(PagedResponse.class);
        // pageNo and pageSize are read as the builder is filled, so each call sends whatever
        // pageNo holds at that moment; with the defaults it asks for page 1 with size 10.
        builder.addParam("custId", UserAccount.getInstance().getCompanyId());
        builder.addParam("pageNo", pageNo + "");
        builder.addParam("pageSize", pageSize + "");
        builder.setCacheable(true);
        builder.setServiceCode("303011");
        super.sendRequest(builder);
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

    /**
     * Non-static inner class, so it reads the activity's records list and resources directly.
     */
    public class ScoreRecordAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private Context context;

        public ScoreRecordAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return records.size();
        }

        public PointsRecord getRecord(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Object getItem(int position) {
            return getRecord(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A null convertView means no recycled row, so a new row is inflated and a new
            // ViewHolder is stored in its tag. Every row this adapter creates carries a holder, so
            // the tag cast below finds one.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_layout_score, null);
                convertView.setTag(new ViewHolder(convertView));
            }
            // Bind the data with the holder
            ViewHolder holder = (ViewHolder) convertView.getTag();
            bindView(getRecord(position), holder);
            return convertView;
        }

        private void bindView(PointsRecord record, ViewHolder holder) {
            holder.scoreAccessType.setText(record.getPointsDesc());
            holder.scoreCreateTime.setText(record.getGmtCreate());
            // "I" marks points gained, "O" points spent
            if ("I".equals(record.getConsumeType())) {
                holder.scoreAmount.setTextColor(getResources().getColor(R.color.dd584f));
                // For example, a getConsumePonits value of 5 shows as "+5" for "I" and as "-5" for
                // "O".
                holder.scoreAmount.setText("+" + record.getConsumePonits());
            } else if ("O".equals(record.getConsumeType())) {
                holder.scoreAmount.setTextColor(getResources().getColor(R.color.colorline));
                holder.scoreAmount.setText("-" + record.getConsumePonits());
            }
        }
    }

    /**
     * Static, so it holds no reference to the activity; its constructor binds the four row views
     * through the holder's generated binder.
     */
    static class ViewHolder {
        @Bind(R.id.score_access_type)
        TextView scoreAccessType;
        @Bind(R.id.score_create_time)
        TextView scoreCreateTime;
        @Bind(R.id.score_amount)
        TextView scoreAmount;
        @Bind(R.id.list_divider)
        ImageView listDivider;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
