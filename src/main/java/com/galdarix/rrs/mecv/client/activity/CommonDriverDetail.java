/*
 * Shows one driver's profile and that driver's reviews, and lets a logged-in user add or remove
 * the driver as a favorite. onCreate binds the views, reads the driver id from the intent and
 * sends two requests, one for the profile and one for the first page of reviews; each has its own
 * callback object that is given this activity. bindDriverInfo fills the header from driverInfo,
 * and JudgeAdapter reads the shared judges list for the review rows. The favorite button goes
 * through onClick, which checks login and the in-flight flags, then picks add or remove from
 * favoriteFlag.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.galdarix.rrs.framework.ui.BaseActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.galdarix.rrs.framework.ui.OnMeasureListView;
import com.galdarix.rrs.framework.ui.RatingBar;
import com.galdarix.rrs.framework.ui.tag.TagFlowLayout;
import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.framework.utils.DisplayFormatter;
import com.galdarix.rrs.framework.widget.IosDialog;
import com.galdarix.rrs.mecv.MyApp;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.adapter.TagAdapter;
import com.galdarix.rrs.mecv.client.widget.NoScrollGridView;

import java.util.ArrayList;

import unnamed.DriverInfo;
import com.bumptech.glide.Glide;
import unnamed.PageQuery;
import unnamed.RequestBuilder;
import unnamed.Request2;
import unnamed.ActionEvent;
import unnamed.ScoreRecord;
import unnamed.ServiceException;

public class CommonDriverDetail extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.titleContainer)
    RelativeLayout titleContainer;
    @Bind(R.id.page_imgIcon)
    CircleImageView pageImgIcon;
    @Bind(R.id.page_name)
    TextView pageName;
    @Bind(R.id.page_num)
    TextView pageNum;
    @Bind(R.id.page_btnAction)
    Button pageBtnAction;
    @Bind(R.id.page_serviceNum)
    TextView pageServiceNum;
    @Bind(R.id.page_driverLevle)
    TextView pageDriverLevle;
    @Bind(R.id.page_tagLayout)
    TagFlowLayout tagFlowLayout;
    @Bind(R.id.page_ratingCar)
    RatingBar pageRatingCar;
    @Bind(R.id.page_txtCar)
    TextView pageTxtCar;
    @Bind(R.id.page_ratingService)
    RatingBar pageRatingService;
    @Bind(R.id.page_txtService)
    TextView pageTxtService;
    @Bind(R.id.page_ratingSpeed)
    RatingBar pageRatingSpeed;
    @Bind(R.id.page_txtSpeed)
    TextView pageTxtSpeed;
    @Bind(R.id.page_listView)
    OnMeasureListView pageListView;
    @Bind(R.id.scroll_view)
    PullToRefreshScrollView scrollView;
    @Bind(R.id.txt_good_rate)
    TextView txt_good_rate;
    @Bind(R.id.gv_tab)
    NoScrollGridView hotTag;
    @Bind(R.id.img_level)
    ImageView imgLevel;

    /**
     * onClick treats null here as a failed load and shows a network toast instead of acting.
     */
    DriverInfo driverInfo;

    PageQuery judgeList;

    private String driverId;

    /**
     * Page counter for the review request. loadJudges increments it before sending, so the first
     * request asks for page 1 and later calls ask for 2, 3 and so on. pageSize asks for 10 reviews
     * per page.
     */
    int pageIndex = 0;
    int pageSize = 10;

    /**
     * Favorite state as a string: "1" takes the remove path in onClick and "2" the add path. It
     * starts at "2", so a first tap adds. bindDriverInfo parses it with Integer.valueOf, so it
     * must stay numeric.
     */
    String favoriteFlag = "2";

    /**
     * Set while an add or remove request is being sent. onClick ignores taps while either flag is
     * true, so repeated taps cannot stack requests.
     */
    boolean addingFavorite = false;

    boolean removingFavorite = false;

    /**
     * JudgeAdapter reads this list directly, so its contents decide the row count and the row
     * order.
     */
    ArrayList<ScoreRecord> judges = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because bind looks the views up in the
        // current layout. Every later line here uses the bound fields.
        setContentView(R.layout.activity_driverpage);
        ButterKnife.bind(this);

        setTitle("司机主页");

        //设置五角星不可点击
        pageRatingSpeed.setmClickable(false);
        pageRatingCar.setmClickable(false);
        pageRatingService.setmClickable(false);

        // Read before the two loads below, since both send it as cId. An intent without this extra
        // leaves it null.
        driverId = getIntent().getStringExtra("driverID");
        pageBtnAction.setOnClickListener(this);

        loadDriverInfo();
        loadJudges();

        // PULL_FROM_END allows a pull only at the bottom edge of the scroll view. The refresh
        // listener set below is given this activity.
        scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        //列表不获取焦点
        pageListView.setFocusable(false);
        scrollView.setOnRefreshListener(new CommonDriverRefreshListener(this));
    }

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    final void loadDriverInfo() {
        // The response is parsed into DriverInfo and handed to CommonDriverDetailCallback2. cId
        // carries the driver id and custId the logged-in company id.
        RequestBuilder requestBuilder = new RequestBuilder(new CommonDriverDetailCallback2(this));
        requestBuilder.addParam("cId", driverId);
        requestBuilder.addParam("custId", UserAccount.getInstance().getCompanyId());
        requestBuilder.setResponseClass(DriverInfo.class);
        requestBuilder.setServiceCode("303016");
        requestBuilder.setShowLoading(true);
        requestBuilder.setPost();
        sendRequest(requestBuilder);
    }

    /**
     * Needs a non-null driverInfo and a non-empty name, or the dereference and charAt(0) below
     * throw.
     */
    final void bindDriverInfo() {
        // An empty head URL shows the bundled default avatar. Otherwise Glide loads the image into
        // the circle view through the application instance, center-cropped and without animation.
        if (StringUtils.isEmpty(driverInfo.getHeadUrl())) {
            pageImgIcon.setImageResource(R.drawable.default_avatar_icon);
        } else {
            Glide.with(MyApp.getInstance()).load(driverInfo.getHeadUrl()).centerCrop().dontAnimate().into(pageImgIcon);
        }

        if (StringUtils.isEmpty(driverInfo.getGoodRate())) {
            txt_good_rate.setText("0%");
        } else {
            // The rate is parsed as a double and truncated, not rounded: "97.6" shows as 97%. A
            // non-numeric value throws NumberFormatException.
            txt_good_rate.setText((int)Double.parseDouble(driverInfo.getGoodRate())  + "%");
        }

        pageName.setText(driverInfo.getName().charAt(0) + "师傅");
        StringBuilder phoneString = new StringBuilder(driverInfo.getPhone());//手机号第2、3位用*遮挡
        // replace(1, 3, "**") overwrites the characters at index 1 and 2, so 12345678901 becomes
        // 1**45678901. The result is shown after the plate number and a space.
        pageNum.setText(driverInfo.getCarNo() + " " + phoneString.replace(1, 3, "**"));


        pageServiceNum.setText(driverInfo.getServiceCount());

        // Levels "1" to "4" choose the badge icon and its label. Any other value, null included,
        // leaves both as the layout set them.
        if ("1".equals(driverInfo.getLevel())) {

            imgLevel.setImageResource(R.drawable.v1_icon);
            pageDriverLevle.setText("铜牌车主");

        } else if ("2".equals(driverInfo.getLevel())) {

            imgLevel.setImageResource(R.drawable.v2_icon);
            pageDriverLevle.setText("银牌车主");

        } else if ("3".equals(driverInfo.getLevel())) {

            imgLevel.setImageResource(R.drawable.v3_icon);
            pageDriverLevle.setText("金牌车主");

        } else if ("4".equals(driverInfo.getLevel())) {

            imgLevel.setImageResource(R.drawable.v4_icon);
            pageDriverLevle.setText("白金车主");
        }

        // Each star count takes only the whole part of the rating: "4.75" gives 4 stars.
        pageRatingCar.setStar((int) Float.parseFloat(driverInfo.getCarRating()));
        pageRatingService.setStar((int) Float.parseFloat(driverInfo.getServiceRating()));
        pageRatingSpeed.setStar((int) Float.parseFloat(driverInfo.getSpeedRating()));

        // Each text keeps the first three characters, so "4.75" shows as 4.7 and "5.0" as 5.0. A
        // rating string must therefore be at least three characters long, or substring throws.
        pageTxtSpeed.setText(driverInfo.getSpeedRating().substring(0, 3));
        pageTxtService.setText(driverInfo.getServiceRating().substring(0, 3));
        pageTxtCar.setText(driverInfo.getCarRating().substring(0, 3));

        // When the flag is 1, the button loses its drawables and padding and shows the saved
        // label. Otherwise it is only made visible and keeps its layout look.
        if (Integer.valueOf(favoriteFlag).intValue() == 1) {
            pageBtnAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            pageBtnAction.setPadding(0, 0, 0, 0);
            pageBtnAction.setText("已收藏");
        } else {
            pageBtnAction.setVisibility(View.VISIBLE);
        }
        // A new TagAdapter is set on the tag grid each time the header is bound.
        hotTag.setAdapter(new TagAdapter(driverInfo.getTags(), this));
    }

    /**
     * Holds the views of one review row. JudgeAdapter stores it as the row's tag, so a recycled
     * row skips the id lookups.
     */
    static class ViewHolder {
        @Bind(R.id.rt_receive_judge_layout)
        LinearLayout rtReceiveJudgeLayout;
        @Bind(R.id.ll_judge_info)
        LinearLayout llJudgeInfo;
        @Bind(R.id.tv_judge_name)
        TextView tvJudgeName;
        @Bind(R.id.tv_judge_date)
        TextView tvJudgeDate;
        @Bind(R.id.iv_judge_icon_indicate)
        ImageView ivJudgeIconIndicate;
        @Bind(R.id.ll_receive_judge_desc)
        LinearLayout llReceiveJudgeDesc;
        @Bind(R.id.tv_judge_content)
        TextView tvJudgeContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onPermissionsGranted(String[] requestPermission) {

    }

    @Override
    public void onPermissionsDenied(String[] requestPermission) {

    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array declares that this activity requires no permissions.
        return new String[0];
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
     * pageIndex is increased before the request is sent, so it always equals the last page asked
     * for, whether or not that request succeeds. The response is parsed as PageQuery for
     * CommonDriverDetailCallback3.
     */
    public void loadJudges() {
        RequestBuilder requestBuilder = new RequestBuilder(new CommonDriverDetailCallback3(this));
        requestBuilder.setResponseClass(PageQuery.class);
        requestBuilder.setServiceCode("303021");
        requestBuilder.addParam("cId", driverId);
        requestBuilder.addParam("pageNo", "" + (++pageIndex));
        requestBuilder.addParam("pageSize", "" + pageSize);
        requestBuilder.setShowLoading(true);
        sendRequest(requestBuilder);
    }

    /**
     * Sets a new adapter whose rows come from the judges field, so that list must already hold the
     * reviews to show.
     */
    void showJudges(ArrayList<ScoreRecord> result) {
        JudgeAdapter adapter = new JudgeAdapter(this);
        pageListView.setAdapter(adapter);
    }

    private boolean isLoggedIn() {
        // Logged in means both the user id and the company id are non-empty. TextUtils.isEmpty
        // treats null as empty.
        return !TextUtils.isEmpty(UserAccount.getInstance().getUserId()) && !TextUtils.isEmpty(UserAccount.getInstance().getCompanyId());
    }

    /**
     * A non-static inner class, so it can read the activity's judges list. getCount and getJudge
     * both go to that list, so row positions match its current contents.
     */
    public class JudgeAdapter extends BaseAdapter {

        private Context context;

        private LayoutInflater inflater;

        public JudgeAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return judges.size();
        }

        @Override
        public Object getItem(int position) {
            return getJudge(position);
        }

        public ScoreRecord getJudge(int position) {
            return judges.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; the rows have no stable id of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only new rows are inflated and tagged with a ViewHolder; recycled rows keep their
            // tag. The cast below relies on every row having been tagged here.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_receive_judge, null);
                convertView.setTag(new ViewHolder(convertView));
            }
            ScoreRecord judge = getJudge(position);
            ViewHolder viewHolder = (ViewHolder) convertView.getTag();
            bindJudge(judge, viewHolder);
            return convertView;
        }

        /**
         * Every field is set on each call, because a recycled row still shows the previous
         * review's values.
         */
        private void bindJudge(ScoreRecord judge, ViewHolder viewHolder) {
            // anFlag is parsed as an integer. 0 shows the reviewer's name, and any other number
            // shows a fixed anonymous label. A non-numeric flag throws NumberFormatException.
            // Content and relative date are shown the same way in both branches.
            if (Integer.valueOf(judge.getAnFlag()) == 0) {
                viewHolder.tvJudgeName.setText(judge.getCustName());
                viewHolder.tvJudgeContent.setText(judge.getSdesc());
                viewHolder.tvJudgeDate.setText(DisplayFormatter.formatRelativeTime(judge.getSdate()));

            } else {
                viewHolder.tvJudgeName.setText("匿名");
                viewHolder.tvJudgeContent.setText(judge.getSdesc());
                viewHolder.tvJudgeDate.setText(DisplayFormatter.formatRelativeTime(judge.getSdate()));
            }
            // Score "1" picks the praise icon and "2" the comments icon. Everything else, null
            // included, gets the bad icon.
            if ("1".equals(judge.getScore())) {
                viewHolder.ivJudgeIconIndicate.setBackgroundResource(R.drawable.ic_praise_icon);
            } else if ("2".equals(judge.getScore())) {
                viewHolder.ivJudgeIconIndicate.setBackgroundResource(R.drawable.ic_comments_icon);
            } else {
                viewHolder.ivJudgeIconIndicate.setBackgroundResource(R.drawable.ic_bad_icon);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The checks run in order. Login comes first, so a logged-out user always gets the dialog.
        // Next come the in-flight flags, then favoriteFlag decides add ("2") or remove ("1").
        // While driverInfo is still null, a toast asking to check the network is shown instead.
        switch (v.getId()) {
            case R.id.page_btnAction://收藏 - 移除收藏
                if (!isLoggedIn()) {
                    showLoginDialog();
                    return;
                }
                if (addingFavorite || removingFavorite) {
                    return;
                }
                if (driverInfo != null && "2".equals(favoriteFlag)) {
                    addFavorite();
                } else if (driverInfo != null && "1".equals(favoriteFlag)) {
                    removeFavorite();
                } else {
                    ToastUtils.postToast("请检查网络情况...");
                }
                break;
        }
    }

    private void showLoginDialog() {
        IosDialog.Builder builder = new IosDialog.Builder(this);
        // The yes label sits on the negative button, wired to LoginRedirectListener. The decline
        // label sits on the positive button, wired to DismissDialogListener.
        builder.setMessage("登录后才能收藏常用司机哦,现在要去登录吗？").setNegativeButton("是", new LoginRedirectListener(this)).setPositiveButton("暂不登录", new DismissDialogListener(this));
        builder.create().show();
    }

    @Override
    public void onError(ServiceException error, Request2 request) {
        // One error code gets its own toast and returns there. All other errors go to the base
        // class handler.
        if (error.getErrorCode() == 100209){
            ToastUtils.postToast("常用司机不能重复添加");
        } else {
            super.onError(error, request);
        }
    }

    private void removeFavorite() {
        // The flag is set before sending, so onClick ignores a second tap. The favorite is
        // identified by driverInfo's custCarId.
        removingFavorite = true;
        RequestBuilder requestBuilder = new RequestBuilder(new CommonDriverDetailCallback(this));
        requestBuilder.addParam("custCarId", driverInfo.getCustCarId());
        requestBuilder.setServiceCode("303031");
        requestBuilder.setShowLoading(true);
        sendRequest(requestBuilder);
    }

    private void addFavorite() {
        // The flag is set first for the same reason. The company id is sent as cId and the
        // driver's phone as dTel, and CommonDriverDetailCollectCallback receives the result.
        addingFavorite = true;
        RequestBuilder requestBuilder = new RequestBuilder(new CommonDriverDetailCollectCallback(this));
        requestBuilder.setServiceCode("303017");
        requestBuilder.addParam("cId", UserAccount.getInstance().getCompanyId());
        requestBuilder.addParam("dTel", driverInfo.getDriverTel());
        requestBuilder.setShowLoading(true);
        sendRequest(requestBuilder);
    }
}
