/*
 * Runs the home screen: a rotating banner, two quick-entry tiles, a city title bar and a side
 * drawer whose header shows the account. onCreate binds the views and then calls initNavigation,
 * which wires the drawer and, when online, registers a location receiver and sends the first
 * region and configuration requests. initBanner then fills the banner from a preference cache and
 * asks the server for fresh items. Each request hands a callback object a reference to this
 * activity. onClick reads shared fields such as quickViewInfo, dayOpen and sendOpen to choose
 * between starting another screen and showing a not-open dialog.
 */
package com.galdarix.rrs.mecv.client.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bluelinelabs.logansquare.JsonMappers;
import com.galdarix.rrs.framework.ui.BadgeView;
import com.galdarix.rrs.framework.ui.BaseActivity;
import de.hdodenhof.circleimageview.CircleImageView;
import com.galdarix.rrs.framework.utils.StringUtils;
import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.framework.widget.IosDialog;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.LoginActivity;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.activity.CitySelectActivity;
import com.galdarix.rrs.mecv.client.activity.EnterpriseCenterActivity;
import com.galdarix.rrs.mecv.client.activity.GoDeliverGoodsOneActivity;
import com.galdarix.rrs.mecv.client.activity.InvitationPriceActivity;
import com.galdarix.rrs.mecv.client.activity.MainActivity;
import com.galdarix.rrs.mecv.client.activity.MoreActivity;
import com.galdarix.rrs.mecv.client.activity.MyCenterActivity;
import com.galdarix.rrs.mecv.client.activity.MyCommonfirstActivity;
import com.galdarix.rrs.mecv.client.activity.OrderListActivity;
import com.galdarix.rrs.mecv.client.activity.ScoreActivity;
import com.galdarix.rrs.mecv.client.activity.SystemMessageActivity;
import com.galdarix.rrs.mecv.client.coupons.MyCouponsActivity;
import com.galdarix.rrs.mecv.client.homeAppliances.HomeAppsActivity;
import com.galdarix.rrs.mecv.client.service.GPSService;
import com.galdarix.rrs.mecv.client.widget.HomeQuickView;
import com.galdarix.rrs.mecv.client.widget.convenientbanner.ConvenientBanner;

import java.io.IOException;
import java.util.ArrayList;

import unnamed.ActionEvent;
import unnamed.ActionSheet;
import unnamed.ArticleRecord;
import unnamed.CityInfo;
import unnamed.ItemBuilder;
import unnamed.ItemImpl;
import unnamed.PrefsStore;
import unnamed.ProductInfo2;
import unnamed.RequestBuilder;
import unnamed.UpdateInfo;
import unnamed.UserSummary;

/**
 * Home page with banner, quick entries and navigation drawer.
 */
public class HomePagerActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener {
    public static int defaultPage = 1;

    @Bind(R.id.convenientBanner) ConvenientBanner convenientBanner;//广告位
    @Bind(R.id.home_HQVLeft) HomeQuickView homeHQVLeft;//左侧按钮
    @Bind(R.id.home_HQVRight) HomeQuickView homeHQVRight;//右侧按钮
    @Bind(R.id.home_tsNum) TextView homeTSNum; //单位时间行驶数量
    @Bind(R.id.titlePhoto) BadgeView titlePhoto;//侧边栏消息角标
    @Bind(R.id.tv_title_center) TextView tvTitleCenter; //标题区
    @Bind(R.id.titleCity) TextView titleCity; //右侧切换城市
    @Bind(R.id.iv_title) ImageView ivTitle;    //右侧切换城市图片
    @Bind(R.id._popwindow_arch) LinearLayout PopwindowArch;//切换城市
    @Bind(R.id.titleOrder) ImageView titleOrder; //订单按钮
    @Bind(R.id.home_tvTime) TextView homeTvTime;
    @Bind(R.id.nav_view) NavigationView navigationView;//侧滑栏
    @Bind(R.id.drawer_layout) DrawerLayout drawerLayout;//侧滑栏容器
    @Bind(R.id.btn_map) Button btnMap; //显示地图按钮
    @Bind(R.id.ll_map) LinearLayout llMap; //带有右箭头的地图按钮
    @Bind(R.id.my_center_ly) LinearLayout mMySideBarOpen; //会员中心
    ArticleRecord userInfo;
    /**
     * These header views are looked up in the nav_header_boot layout inflated by initNavigation,
     * not bound, so they stay null until that method has run.
     */
    CircleImageView imgPortrait;
    private RelativeLayout arrowLayout;
    TextView nameText;
    Button identifyButton;
    private ImageView redNodeImage;//left_menu 用户

    /**
     * Built in initNavigation before the network check, but registered only on the online path.
     */
    private BroadcastReceiver gpsReceiver;

    UpdateInfo homeInfo;
    ArrayList<ItemBuilder> bannerList = null;
    /**
     * onClick reads its two flags for the tiles. While it is null, the left tile shows the
     * not-open dialog with type "01" and the right tile with type "02".
     */
    ProductInfo2 quickViewInfo = null;
    /**
     * With these defaults, true and false, the map row opens MainActivity. It falls back to the
     * not-open dialog only when both are false.
     */
    boolean dayOpen = true;  //当天是否开通
    boolean sendOpen = false;//隔日是否开通

    //检测两次按退出是否成功的时间差
    private long exitIntervalMillis = 2000;
    //最后一次点击返回操作的系统时间
    private long lastBackPressTime = 0;

    /**
     * Order matters here. setContentView must come before bind so the ids resolve, and bind must
     * come before initNavigation and initBanner because both use bound fields such as
     * navigationView, llMap and convenientBanner.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_homepage_main);

        ButterKnife.bind(this);

        initNavigation();

        initBanner();
        // From here on, the tiles, the order icon, the drawer row and the city selector respond to
        // taps. The other three click targets get their listener inside initNavigation.
        setClickListeners();
    }

    private void initNavigation() {
        initReceiver();
        // Hides the action view on the menu's third item. onResume hides it again when logged out,
        // and selecting the coupon entry makes it INVISIBLE instead.
        navigationView.getMenu().getItem(2).getActionView().setVisibility(View.GONE);
        navigationView.setNavigationItemSelectedListener(this);
        // Inflated with no parent and attached by addHeaderView below, so the findViewById calls
        // search only this header.
        View navigationViews = getLayoutInflater().inflate(R.layout.nav_header_boot, null);
        imgPortrait = (CircleImageView) navigationViews.findViewById(R.id.img_portrait);
        arrowLayout = (RelativeLayout) navigationViews.findViewById(R.id.rl_arrow);
        nameText = (TextView) navigationViews.findViewById(R.id.txt_nameSlide);
        identifyButton = (Button) navigationViews.findViewById(R.id.btn_identify);
        redNodeImage = (ImageView) navigationViews.findViewById(R.id.img_redNode);
        // The portrait and the arrow share onClick with the bound views. Both reach the same login
        // check and then the same centre screen.
        imgPortrait.setOnClickListener(this);
        arrowLayout.setOnClickListener(this);
        llMap.setOnClickListener(this);
        navigationView.addHeaderView(navigationViews);
        // When offline, only the toast appears: no receiver is registered, no title is set and no
        // request is sent. Nothing in this method runs again when the network returns.
        if (!isConnected()) {
            ToastUtils.postToast("请打开网络");
        } else {
            registerGpsReceiver();
            // If the account already holds a city, its name and district fill the title and the
            // region status loads at once. Otherwise a placeholder title stays until something
            // else updates it.
            if (!StringUtils.isEmpty(UserAccount.getInstance().getCity())) {
                showTitle(UserAccount.getInstance().getCity(), UserAccount.getInstance().getGpsInfo().getAdName());
                loadRegionInfo(UserAccount.getInstance().getCityCode(), UserAccount.getInstance()
                        .getGpsInfo().getAdCode());
            } else {
                showTitle("示例物流", "定位中");
            }
            // Home configuration is requested whichever title branch ran.
            loadHomeInfo(); //首页配置信息
        }
    }

    /**
     * An empty argument leaves that TextView's current text alone. For example, showTitle("", "X")
     * changes only titleCity. The second value is shown as the district.
     */
    void showTitle(String city, String adcode) {
        if (!TextUtils.isEmpty(city)) {
            tvTitleCenter.setText(city);
        }
        if (!TextUtils.isEmpty(adcode)) {
            titleCity.setText(adcode);
        }
    }

    private void initReceiver() {
        // The receiver gets a reference to this activity. It is created even when offline, so the
        // object exists whether or not it is later registered.
        gpsReceiver = new LocationBroadcastReceiver(this);
    }

    /**
     * Guards unregisterGpsReceiver, because Android throws IllegalArgumentException when
     * unregistering a receiver that was never registered.
     */
    private boolean receiverRegistered = false;

    /**
     * Limits the change-city prompt to once per activity instance, whichever button is pressed.
     */
    boolean cityDialogShown = false;

    /**
     * A null city is ignored. The message joins the city name and the district with a middle dot.
     */
    void showCityChangeDialog(CityInfo city) {
        if (city != null && !cityDialogShown) {
            IosDialog dialog = new IosDialog.Builder(this)
                    .setMessage("您当前所在城市为" + city.getCity() + "·" + city.getAdName() + "\n" +
                            "是否切换？" + "\n")
                    .setPositiveButton("确定", new SaveAddressClickListener(this, city))
                    .setNegativeButton("取消", new AccountRefreshClickListener(this))
                    .create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            // Set only after show, so any later call on the same instance is skipped, even if the
            // first dialog was dismissed by touching outside it.
            cityDialogShown = true;
        }
    }

    private void registerGpsReceiver() {
        // Listens for two actions. The second is the same action that onPostCreate puts on the
        // GPSService intent.
        IntentFilter filter = new IntentFilter("com.galdarix.rrs.broadcast.gps.success");
        filter.addAction("com.galdarix.rrs.location.fetch");
        registerReceiver(gpsReceiver, filter);
        receiverRegistered = true;
    }

    private void unregisterGpsReceiver() {
        if (receiverRegistered) {
            unregisterReceiver(gpsReceiver);
        }
    }

    /**
     * Banner items come from cached JSON in shared preferences. Without a cache, three placeholder
     * items with localRes 0 give the banner pages and indicator dots before loadHomeData replies.
     * If parsing throws, bannerList stays null and is passed to setPages as null.
     */
    private void initBanner() {
        String jsonStr = getSharedPreferences("hp.adview_false", Context.MODE_PRIVATE).getString("hp.adview_false", null);
        if (null != jsonStr) {
            try {
                bannerList = (ArrayList<ItemBuilder>) JsonMappers.parseList(jsonStr, ItemBuilder.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            bannerList = new ArrayList<ItemBuilder>();
            ItemBuilder bannerInfo1 = new ItemBuilder();
            bannerInfo1.setLocalRes(0);
            ItemBuilder bannerInfo2 = new ItemBuilder();
            bannerInfo2.setLocalRes(0);
            ItemBuilder bannerInfo3 = new ItemBuilder();
            bannerInfo3.setLocalRes(0);
            bannerList.add(bannerInfo1);
            bannerList.add(bannerInfo2);
            bannerList.add(bannerInfo3);
        }
        // The three setters chain on the returned banner. The page factory and the item click
        // listener each hold this activity. The indicator uses the normal drawable for idle dots
        // and the press drawable for the current page.
        convenientBanner.setPages(new BannerPageFactory(this), bannerList)
                .setPageIndicator(new int[]{R.drawable.pic_doct_normal, R.drawable.pic_doct_press})
                .setOnItemClickListener(new BannerClickListener(this));
        loadHomeData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 199 pairs with openCitySelect. Any other result only reaches super. When
        // the result is RESULT_OK, data is assumed to be non-null.
        if (resultCode == RESULT_OK && requestCode == 199) {
            // The extra named city_selected_city_code is stored as provinceCode. It is then used
            // as the cityId in all three requests below.
            String provinceCode = data.getStringExtra("city_selected_city_code");
            String city = data.getStringExtra("city_selected_city_name");
            String district = data.getStringExtra("city_selected_ad_name");
            String adcode = data.getStringExtra("city_selected_ad_code");
            // Both the account city and the stored location info are saved before the requests.
            // That way loadHomeData reads the new code through getCityCode, and loadNearby
            // compares the new code with the actual city code.
            UserAccount.getInstance().setCity(city).setCityCode(provinceCode).persist();
            CityInfo info = UserAccount.getInstance().getGpsInfo().setCity(city)
                    .setCityCode(provinceCode).setAdCode(adcode).setAdName(district);
            UserAccount.getInstance().saveGpsInfo(info);
            showTitle(city, district);
            // Concatenating with "" turns the numeric coordinates into strings. For example, a
            // longitude of 121.5 becomes "121.5".
            loadNearby(provinceCode, "" + UserAccount.getInstance().getLng(), "" +
                    UserAccount.getInstance().getLat());
            loadHomeData();
            loadRegionInfo(provinceCode, adcode);
        }
    }

    /**
     * Checks run in a fixed order: null view, network, city selector, map row, drawer row, then
     * login. Only the switch below needs a logged-in user.
     */
    @Override
    public void onClick(View view) {
        if (view != null) {
            if (!isConnected()) {
                ToastUtils.postToast("请打开网络");
                return;
            }
            if (view == PopwindowArch) {
                openCitySelect("00");
                return;
            }
            if (view == llMap) {
                // For example, dayOpen false and sendOpen true opens the map, passing both flags.
                // Both false shows the not-open dialog with type "00".
                if (dayOpen || sendOpen) {
                    Intent intent = new Intent(this, MainActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("city_day_open", dayOpen);
                    bundle.putBoolean("city_send_open", sendOpen);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    showCityNotOpen("00");
                }
                return;
            }
            // This check compares ids, while the two checks above compare view references. The
            // drawer is fetched with findViewById rather than read from drawerLayout.
            if(view.getId() == R.id.my_center_ly){
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                if (!drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.openDrawer(GravityCompat.START);
                }else {
                    drawer.closeDrawers();
                }
                return;
            }
            // Every case in the switch below can assume a logged-in user.
            if (!isLoggedIn()) {
                ToastUtils.postToast("请先登录");
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            switch (view.getId()) {
                case R.id.home_HQVLeft:
                    // checkCertified may show its own dialog and return false. In that case
                    // nothing else happens on this tap.
                    if (checkCertified()) {
                        if (quickViewInfo != null && quickViewInfo.isCode1Flag()) {
                            startActivity(new Intent(this, GoDeliverGoodsOneActivity.class));
                        } else {
                            showCityNotOpen("01");
                        }
                    }
                    break;
                case R.id.home_HQVRight:
                    if (checkCertified()) {
                        if (quickViewInfo != null && quickViewInfo.isCode8Flag()) {
                            startActivity(new Intent(this, HomeAppsActivity.class));
                        } else {
                            showCityNotOpen("02");
                        }
                    }
                    break;
                case R.id.titleOrder:
                    if (!isLoggedIn()) {
                        ToastUtils.postToast("请先登录");
                        startActivity(new Intent(this, LoginActivity.class));
                    } else {
                        startActivity(new Intent(this, OrderListActivity.class));
                    }
                    break;
                case R.id.img_portrait:
                    //侧边栏红点只在首次点击前显示
                    boolean isFirstOpen = PrefsStore.getInstance(UserAccount.getInstance().getPhone(), this).getBoolean("firstSlideRed", true);
                    if (isFirstOpen) {
                        PrefsStore.getInstance(UserAccount.getInstance().getPhone(), this).putBoolean("firstSlideRed", false);
                        redNodeImage.setVisibility(View.GONE);
                    }
                    // A user type other than "01", "02" or "03" starts no screen, though the
                    // red-dot step above has already run.
                    if ("01".equals(UserAccount.getInstance().getUserType())) { //个人用户
                        startActivity(new Intent(HomePagerActivity.this, MyCenterActivity.class));
                    } else if ("03".equals(UserAccount.getInstance().getUserType())||"02".equals(UserAccount.getInstance().getUserType())) {//企业用户
                        startActivity(new Intent(HomePagerActivity.this, EnterpriseCenterActivity.class));
                    }
                    break;
                case R.id.rl_arrow:
                    //侧边栏红点只在首次点击前显示
                    boolean isFirstOpens = PrefsStore.getInstance(UserAccount.getInstance().getPhone(), this).getBoolean("firstSlideRed", true);
                    if (isFirstOpens) {
                        PrefsStore.getInstance(UserAccount.getInstance().getPhone(), this).putBoolean("firstSlideRed", false);
                        redNodeImage.setVisibility(View.GONE);
                    }
                    if ("01".equals(UserAccount.getInstance().getUserType())) { //个人用户
                        startActivity(new Intent(HomePagerActivity.this, MyCenterActivity.class));
                    } else if ("03".equals(UserAccount.getInstance().getUserType())||"02".equals(UserAccount.getInstance().getUserType())) {//企业用户
                        startActivity(new Intent(HomePagerActivity.this, EnterpriseCenterActivity.class));
                    }
                    break;
            }
        }
    }

    /**
     * The positive button carries the cancel label and the negative button opens manual selection.
     * cityType goes to that second listener.
     */
    private void showCityNotOpen(final String cityType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您可以手动选择已经开通此业务的城市，" + "新城市陆续开放中，稍安勿躁呐~");
        builder.setTitle("您所在城市尚未开通此业务");
        builder.setPositiveButton("取消", new DialogDismissListener(this));
        builder.setNegativeButton("手动选城市", new LocationRetryClickListener(this, cityType));
        builder.create().show();
    }


    /**
     * Request code 199 is the one onActivityResult accepts, so only a result from this screen
     * changes the city.
     */
    void openCitySelect(String cityType) {
        Intent intent = new Intent(this, CitySelectActivity.class);
        intent.putExtra("city_type", cityType);
        startActivityForResult(intent, 199);
    }

    /**
     * Called from initBanner, onActivityResult and onResume when logged in. The city code is read
     * at call time, so after a city change it carries the new code.
     */
    final void loadHomeData() {
        RequestBuilder builder = new RequestBuilder(new BannerListCallback(this));
        builder.setServiceCode("305015");
        builder.setListMode();
        builder.setResponseClass(ItemBuilder.class);
        //广告位 发送城市id
        builder.addParam("cityId", UserAccount.getInstance().getCityCode());
        builder.setShowLoading(true);
        sendRequest(builder);
    }

    /**
     * Nothing is sent when cityId is empty. Coordinates are added only when latitude is non-empty
     * and the account's getCityCode() equals getActualCityCode(). Otherwise the count is requested
     * for the whole city.
     */
    final void loadNearby(String cityId, String longtitude, String latitude) {
        RequestBuilder builder = new RequestBuilder(new DriverNumberCallback(this));

        if (!TextUtils.isEmpty(cityId)) { //城市搜索需要城市ID
            builder.addParam("cityId", cityId);

            if (!TextUtils.isEmpty(latitude)) {
                // For example, if both codes are "A", lng and lat are sent. If the user picked
                // city "B" while the actual code is "A", only cityId is sent. The longitude itself
                // is never checked for emptiness.
                if (UserAccount.getInstance().getCityCode().equals(UserAccount.getInstance().getActualCityCode())) {
                    builder.addParam("lng", longtitude);
                    builder.addParam("lat", latitude);
                } else {
                    Log.e(">>>", "搜索整个城市司机数量");
                }
            }

            // The service code and send happen only inside the cityId branch. An empty cityId
            // builds a request that is never sent, so its callback never runs.
            builder.setServiceCode("305016");
            builder.setShowLoading(true);
            sendRequest(builder);
        }
    }

    /**
     * 305014 查询当前区域转运圈开放范围
     */
    final void loadRegionInfo(String cityId, String regionId) {
        //查询当前区域快线开放范围
        RequestBuilder builder = new RequestBuilder(new HqvStatusCallback(this, cityId));
        builder.addParam("cityId", cityId);
        builder.addParam("regionId", regionId);
        builder.setResponseClass(ProductInfo2.class);//查询当前转运圈开放状态
        builder.setServiceCode("305014");
        builder.useGet();
        builder.setShowLoading(true);
        sendRequest(builder);
    }

    /**
     * Returns true for personal users ("01") at once. For other types, status "2" shows the
     * certify prompt and status "0" shows the under-review notice, both returning false. Any other
     * status returns true. For example, type "03" with status "1" passes.
     */
    private boolean checkCertified() {
        // The builder is created even when no dialog ends up being shown.
        IosDialog.Builder dialog = new IosDialog.Builder(this);
        //判断是否是个人用户
        if (!"01".equals(UserAccount.getInstance().getUserType())) {//企业用户
            //未认证 去认证界面
            if ("2".equals(UserAccount.getInstance().getStatus())) {
                dialog.setMessage("企业客户需要通过认证才能下单哦")
                        .setPositiveButton("去认证", new EnterpriseCertClickListener(this))
                        .setNegativeButton("暂不认证", new DialogCloseListener(this));
                dialog.create().show();
                return false;
                //认证审核中
            } else if ("0".equals(UserAccount.getInstance().getStatus())) {
                dialog.setMessage("认证审核中，客服mm正在加速为您审核，请稍做等候")
                        .setPositiveButton("我知道了", new DismissClickListener(this));
                dialog.create().show();
                return false;
            }
        }
        return true;
    }

    /**
     * Sent without setShowLoading, unlike most requests here. It is called only from onResume when
     * logged in.
     */
    private void loadUserInfo() {
        RequestBuilder builder = new RequestBuilder(new UserInfoCallback(this));
        builder.addParam("uId", UserAccount.getInstance().getUserId());
        builder.addParam("uTel", UserAccount.getInstance().getPhone());
        builder.setResponseClass(ArticleRecord.class);
        builder.setServiceCode("301005");
        sendRequest(builder);
    }

    /**
     * Returns true only when offline. Every other path returns false, including the login prompt.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        boolean dontCloseDrawer = false;
        if (!isConnected()) {
            ToastUtils.postToast("请打开网络");
            return (dontCloseDrawer = true);
        }
        int id = menuItem.getItemId();
        String curNavTitle = menuItem.getTitle().toString();
        // More and the phone entry need no login and do not close the drawer.
        if (id == R.id.nav_more) {
            startActivity(new Intent(this, MoreActivity.class));
        } else if (id == R.id.nav_tel) {
            //拨打客服电话
            ArrayList<ItemImpl> params = new ArrayList<ItemImpl>();
            // The sheet has a single confirm option. Its listener gets the row title, which
            // onConfirmed reduces to digits.
            params.add(new ItemImpl("确定", true, (short) 0));
            new ActionSheet("", "给客服打电话？", "取消", params, this, ActionSheet.Style.Alert, new ConfirmClickListener
                    (this, curNavTitle)).setCancelable(true).show();
        } else {
            if (!isLoggedIn()) {
                ToastUtils.postToast("请先登录");
                startActivity(new Intent(this, LoginActivity.class));
                return dontCloseDrawer;
            }
            if (id == R.id.nav_wallet) {
                ToastUtils.postToast("即将开通，敬请期待");
            } else if (id == R.id.nav_coupon) {
                // INVISIBLE keeps the action view's space, while the other places in this class
                // use GONE.
                navigationView.getMenu().getItem(2).getActionView().setVisibility(View.INVISIBLE); //优惠券
                Intent intentCoupon = new Intent(this, MyCouponsActivity.class);
                intentCoupon.putExtra("isFromMain", true);
                startActivity(intentCoupon);
            } else if (id == R.id.nav_frequent_addrs) {//常用地址
                startActivity(new Intent(this, MyCommonfirstActivity.class));
            } else if (id == R.id.nav_message) {//消息
                startActivity(new Intent(this, SystemMessageActivity.class));
            } else if (id == R.id.nav_invite) {//邀请
                startActivity(new Intent(this, InvitationPriceActivity.class));
            } else if (id == R.id.nav_orders) {//订单中心
                Intent orderIntent = new Intent(this, OrderListActivity.class);
                startActivity(orderIntent);
            } else if (id == R.id.nav_my_scores) {//我的积分
                startActivity(new Intent(this, ScoreActivity.class));
            }
            // Any logged-in entry closes the drawer, including the wallet entry, which only shows
            // a toast.
            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
        }
        return dontCloseDrawer;
    }

    /**
     * Starts GPSService with the fetch action every time the activity is created. This runs after
     * onCreate, so on the online path the receiver is already listening.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Intent intent = new Intent(this, GPSService.class);
        intent.setAction("com.galdarix.rrs.location.fetch");
        startService(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turning starts every 5000 ms and stops again in onPause, so the banner only rotates
        // while the screen is visible.
        convenientBanner.startTurning(5000);
        boolean isLoggedIn = isLoggedIn();
        if (isLoggedIn) {
            loadUserInfo();
            loadUserSummary();
            // On a fresh logged-in launch, banners are requested twice: once from initBanner and
            // once here.
            loadHomeData();
        } else {
            // The logged-out path resets the drawer header to the default avatar and name, and
            // hides the certification button.
            identifyButton.setVisibility(View.GONE);
            nameText.setText("未登录");
            imgPortrait.setImageResource(R.drawable.default_avatar_icon);
            if (navigationView.getMenu().getItem(2).getActionView() != null) {
                navigationView.getMenu().getItem(2).getActionView().setVisibility(View.GONE); //优惠券
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //stop turning
        convenientBanner.stopTurning();
    }

    @Override
    protected void onDestroy() {
        // The receiver is released before super.onDestroy, and only if registerGpsReceiver ran.
        unregisterGpsReceiver();
        super.onDestroy();
    }

    @Override
    public boolean isPlainLayout() {
        return true;
    }

    @Override
    public void onPermissionsGranted(String[] permissions) {
    }

    @Override
    public void onPermissionsDenied(String[] permissions) {
    }

    /**
     * An empty array means no runtime permissions are requested up front for this screen.
     */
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
     * Together with the three listeners set in initNavigation, these cover every view id that
     * onClick handles.
     */
    private void setClickListeners() {
        homeHQVLeft.setOnClickListener(this);
        homeHQVRight.setOnClickListener(this);
        titleOrder.setOnClickListener(this);
        mMySideBarOpen.setOnClickListener(this);
        PopwindowArch.setOnClickListener(this);
    }

    /**
     * The confirmed drawer row's title carries the number to dial.
     */
    void onConfirmed(String title) {
        // Keeps only the digits of the title. For example, "Hotline 123-456" dials "123456". A
        // title with no digits produces the bare "tel:" URI.
        callPhone(title.replaceAll("[^0-9]", ""));
    }

    void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL,
                Uri.parse("tel:" + phone));
        // Without CALL_PHONE, the method asks for it with request code 1 and does not dial.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            startActivity(intent);
        }
    }

    /**
     * Both ids must be non-empty. An account with a user id but no company id counts as logged out
     * here.
     */
    private boolean isLoggedIn() {
        //判断用户是否登录
        return (!TextUtils.isEmpty(UserAccount.getInstance().getUserId())
                && !TextUtils.isEmpty(UserAccount.getInstance().getCompanyId()));
    }

    /**
     * 监听两次点击退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Worked example with the 2000 ms interval: a press at 10000 shows the toast and stores
        // 10000. A press at 11500 is 1500 ms later, so it calls restartActivity. A press at 12500
        // instead would be 2500 ms later and would toast again. Because lastBackPressTime starts
        // at 0, the first press always toasts.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastBackPressTime) >= exitIntervalMillis) {
                //提示用户再按一次退出
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT)
                        .show();
                lastBackPressTime = currentTime;
            } else {
                //确定退出
                restartActivity();
            }
            // Both branches consume the key, so the default back handling never runs for a back
            // press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Called only from initNavigation's online path. The UpdateInfo reply goes to PromoCallback.
     */
    private void loadHomeInfo() {
        RequestBuilder builder = new RequestBuilder(new PromoCallback(this));
        builder.setResponseClass(UpdateInfo.class);
        builder.setServiceCode("305021"); //获取首页配置信息apiCode
        builder.setShowLoading(true);
        sendRequest(builder);
    }

    /**
     * 303032 查询用户汇总信息
     */
    private void loadUserSummary() {
        // Without a user id, no request is sent and the message badge callback never runs.
        if (!TextUtils.isEmpty(UserAccount.getInstance().getUserId())) {
            RequestBuilder builder = new RequestBuilder(new MessageBadgeCallback(this));
            builder.setResponseClass(UserSummary.class);
            builder.addParam("userId", UserAccount.getInstance().getUserId());
            builder.setServiceCode("303032");
            builder.setShowLoading(true);
            sendRequest(builder);
        }
    }
}
