package com.galdarix.rrs.mecv;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.WebActivity;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.activity.CitySelectActivity;
import com.galdarix.rrs.mecv.client.activity.CommonDriverDetail;
import com.galdarix.rrs.mecv.client.activity.GoDeliverGoodsOneActivity;
import com.galdarix.rrs.mecv.client.activity.MainActivity;
import com.galdarix.rrs.mecv.client.activity.NearbyDriverActivity;
import com.galdarix.rrs.mecv.client.home.HomePagerActivity;
import com.galdarix.rrs.mecv.client.service.GPSService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.PageInfo;

import static com.galdarix.rrs.mecv.Screens.dialogText;
import static com.galdarix.rrs.mecv.Screens.await;
import static com.galdarix.rrs.mecv.Screens.pickCity;
import static com.galdarix.rrs.mecv.Screens.runLocationService;
import static com.galdarix.rrs.mecv.Screens.tapInDialog;
import static com.galdarix.rrs.mecv.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home and map: the dashboard, the city switch, the nearby drivers on the map and in a list, and
 * the customer service call, each from the app's start against the replacement backend.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMapTest {

    @Before
    public void setUp() throws Exception {
        AppFlow.prepareInQingdao();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /** The app's start: the home screen, which then runs the location service it started. */
    private static HomePagerActivity home() throws Exception {
        return home("市南区");
    }

    private static HomePagerActivity home(final String district) throws Exception {
        final HomePagerActivity home = (HomePagerActivity) AppFlow.launch();
        // the start's own banner reply first, so that the located city's reply is the last one
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return home.getSharedPreferences("hp.adview_false", 0).contains("hp.adview_false");
            }
        });
        runLocationService();
        idle();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return district.equals(text(home, R.id.titleCity)) && text(home, R.id.home_tsNum).length() > 0;
            }
        });
        return home;
    }

    /** Lets the replies and the count-up animation finish. */
    private static void idle() {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Follows the "请先登录" redirect, logs in with a seed account and returns to {@code from}. */
    private static void logIn(Activity from, String phone) throws Exception {
        idle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        AppFlow.login(from, phone, Screens.PASSWORD);
        idle();
    }

    private static NavigationView drawer(HomePagerActivity home) {
        return (NavigationView) home.findViewById(R.id.nav_view);
    }

    private static MainActivity openMap(HomePagerActivity home) {
        home.findViewById(R.id.ll_map).performClick();
        MainActivity map = AppFlow.follow(home);
        idle();
        return map;
    }

    private static AMap mapOf(MainActivity map) {
        return ((MapView) map.findViewById(R.id.map)).getMap();
    }

    private static List<String> markerTags(AMap map) {
        List<String> tags = new ArrayList<String>();
        for (Marker marker : map.getMapScreenMarkers()) {
            tags.add(String.valueOf(marker.getObject()));
        }
        return tags;
    }

    private static Marker marker(AMap map, String carId) {
        for (Marker marker : map.getMapScreenMarkers()) {
            if (carId.equals(marker.getObject())) {
                return marker;
            }
        }
        throw new AssertionError(carId + " has no marker");
    }

    /** The located city's banners replace the first ones once their reply is in. */
    private static void awaitCityBanners(final HomePagerActivity home) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                String cached = home.getSharedPreferences("hp.adview_false", 0).getString("hp.adview_false", "");
                return cached.contains("/files/banner1.png") && cached.contains("/files/banner2.png");
            }
        });
    }

    @Test
    public void homeShowsTheSeedsBannersDriverCountAndOpenTilesForTheLocatedCity() throws Exception {
        HomePagerActivity home = home();

        assertEquals("青岛市", text(home, R.id.tv_title_center));
        // the five certified drivers of Qingdao within reach of the fix
        assertEquals("5", text(home, R.id.home_tsNum));
        awaitCityBanners(home);
        ImageView left = (ImageView) home.findViewById(R.id.home_HQVLeft).findViewById(R.id.icon);
        ImageView right = (ImageView) home.findViewById(R.id.home_HQVRight).findViewById(R.id.icon);
        assertEquals(R.drawable.within_icon_selector, shadowOf(left.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.appliance_delivery_icon_selector, shadowOf(right.getDrawable()).getCreatedFromResId());
        assertEquals("未登录", ((TextView) drawer(home).getHeaderView(0).findViewById(R.id.txt_nameSlide)).getText().toString());

        View banner = home.findViewById(R.id.convenientBanner);
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("活动详情", page.getStringExtra("arg_title"));
        assertTrue(page.getStringExtra("arg_url"), page.getStringExtra("arg_url").contains("/files/activity"));
    }

    @Test
    public void theBannersCachedOnOneStartShowOnTheNextAndTurnEveryFiveSeconds() throws Exception {
        awaitCityBanners(home());
        Backend.stop();
        ViewGroup banner = (ViewGroup) AppFlow.launch().findViewById(R.id.convenientBanner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // one indicator dot per cached banner, where a start without a cache shows three
        assertEquals(2, ((ViewGroup) banner.getChildAt(1)).getChildCount());
        ViewGroup dots = (ViewGroup) banner.getChildAt(1);
        int shown = pages.getCurrentItem();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(shown + 1, pages.getCurrentItem());
        assertEquals(R.drawable.pic_doct_press, dot(dots, 1));
        // the loop goes on past the last banner, and the indicator comes back to the first one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(shown + 2, pages.getCurrentItem());
        assertEquals(R.drawable.pic_doct_press, dot(dots, 0));
        assertEquals(R.drawable.pic_doct_normal, dot(dots, 1));
    }

    private static int dot(ViewGroup dots, int index) {
        return shadowOf(((ImageView) dots.getChildAt(index)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void loggingInFillsTheDrawerHeaderAndTheCouponBadge() throws Exception {
        HomePagerActivity home = home();
        home.findViewById(R.id.titleOrder).performClick();
        logIn(home, "13800000002");

        View header = drawer(home).getHeaderView(0);
        assertEquals("青岛示例商贸有限公司", ((TextView) header.findViewById(R.id.txt_nameSlide)).getText().toString());
        TextView identify = (TextView) header.findViewById(R.id.btn_identify);
        assertEquals(View.VISIBLE, identify.getVisibility());
        assertEquals("已认证  ", identify.getText().toString());
        // a new account holds unused coupons
        assertEquals(View.VISIBLE, drawer(home).getMenu().getItem(2).getActionView().getVisibility());
    }

    @Test
    public void aFixInAnotherDistrictAsksToSwitchAndSwitches() throws Exception {
        HomePagerActivity home = home();
        AMapLocationClient.setNextFix(AppFlow.fix("青岛市", "370200", "370212", "崂山区", 36.107, 120.468));
        Robolectric.buildService(GPSService.class).create();
        idle();

        assertTrue(dialogText(), dialogText().contains("您当前所在城市为青岛市·崂山区"));
        tapInDialog("确定");
        idle();
        assertEquals("崂山区", text(home, R.id.titleCity));
        assertEquals("370212", UserAccount.getInstance().getGpsInfo().getAdCode());
    }

    @Test
    public void backExitsOnlyWhenPressedTwice() throws Exception {
        HomePagerActivity home = home();
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void aTileOfAClosedServiceOffersTheCityChooser() throws Exception {
        HomePagerActivity home = home();
        home.findViewById(R.id._popwindow_arch).performClick();
        pickCity(home, "青岛市", true, "平度市");
        idle();
        home.findViewById(R.id.home_HQVLeft).performClick();
        logIn(home, "13800000001");

        home.findViewById(R.id.home_HQVLeft).performClick();
        assertTrue(dialogText(), dialogText().contains("您所在城市尚未开通此业务"));
        tapInDialog("手动选城市");
        idle();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(CitySelectActivity.class.getName(), chooser.getComponent().getClassName());
        assertEquals("01", chooser.getStringExtra("city_type"));
    }

    @Test
    public void theTitleSwitchesTheCityAndReloadsItsDriversAndBanners() throws Exception {
        HomePagerActivity home = home();
        home.findViewById(R.id._popwindow_arch).performClick();
        pickCity(home, "北京市", true, "朝阳区");
        idle();

        assertEquals("北京市", text(home, R.id.tv_title_center));
        assertEquals("朝阳区", text(home, R.id.titleCity));
        assertEquals("1", text(home, R.id.home_tsNum));
        String cached = home.getSharedPreferences("hp.adview_false", 0).getString("hp.adview_false", "");
        assertTrue(cached, cached.contains("/files/banner1.png") && !cached.contains("/files/banner2.png"));
        assertEquals("110100", UserAccount.getInstance().getCityCode());
    }

    @Test
    public void theMapShowsTheCitysDriversAndAMarkerOpensTheDriver() throws Exception {
        HomePagerActivity home = home();
        MainActivity map = openMap(home);
        AMap aMap = mapOf(map);

        assertEquals("[mylocation_mark_tag, D001, D002, D003, D005]", markerTags(aMap).toString());
        assertEquals(36.068, marker(aMap, "D001").getPosition().latitude, 1e-9);
        CameraPosition camera = aMap.getCameraPosition();
        assertTrue(camera.target.latitude > 36.012 && camera.target.latitude < 36.089);

        aMap.performMarkerClick(marker(aMap, "D002"));
        logIn(map, "13800000001");
        aMap.performMarkerClick(marker(aMap, "D002"));
        Intent driver = shadowOf(map).getNextStartedActivity();
        assertEquals(NearbyDriverActivity.class.getName(), driver.getComponent().getClassName());
        assertEquals("D002", driver.getStringExtra("carId"));
        assertTrue(driver.getBooleanExtra("driver_by_day", false));
    }

    @Test
    public void theApplianceTabShowsApplianceDriversAndTheLocateButtonRecentres() throws Exception {
        MainActivity map = openMap(home());
        AMap aMap = mapOf(map);
        map.findViewById(R.id.rl_tab2).performClick();
        idle();
        assertEquals("[mylocation_mark_tag, D001, D003, D004]", markerTags(aMap).toString());

        map.findViewById(R.id.to_mylocation).performClick();
        assertEquals(36.07, aMap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(120.39, aMap.getCameraPosition().target.longitude, 1e-9);
        assertEquals(14f, aMap.getCameraPosition().zoom, 0f);
    }

    @Test
    public void aChosenDistrictOtherThanTheLocatedOneCentresTheMapOnIt() throws Exception {
        HomePagerActivity home = home();
        home.findViewById(R.id._popwindow_arch).performClick();
        pickCity(home, "青岛市", true, "崂山区");
        idle();
        AMap aMap = mapOf(openMap(home));

        // the centre of 崂山区 in the district search data
        CameraPosition camera = aMap.getCameraPosition();
        assertEquals(14f, camera.zoom, 0f);
        assertEquals(36.10, camera.target.latitude, 0.05);
        assertEquals(120.47, camera.target.longitude, 0.05);
    }

    @Test
    public void theApplianceTabOfACityWithoutThatServiceIsRefused() throws Exception {
        HomePagerActivity home = home();
        home.findViewById(R.id._popwindow_arch).performClick();
        pickCity(home, "济南市", true, "历下区");
        idle();
        MainActivity map = openMap(home);
        map.findViewById(R.id.rl_tab2).performClick();
        assertEquals("当前城市尚未开通，敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNearbyDriverIsShownAndChosenForAnOrder() throws Exception {
        HomePagerActivity home = home();
        MainActivity map = openMap(home);
        AMap aMap = mapOf(map);
        aMap.performMarkerClick(marker(aMap, "D005"));
        logIn(map, "13800000001");
        aMap.performMarkerClick(marker(aMap, "D005"));
        NearbyDriverActivity nearby = AppFlow.follow(map);
        idle();

        ListView list = (ListView) nearby.findViewById(R.id.lv_nearby_driver);
        assertEquals(4, list.getAdapter().getCount());
        // the tapped driver comes first
        assertEquals("D005", ((PageInfo) list.getAdapter().getItem(0)).getCarId());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("刘师傅", ((TextView) row.findViewById(R.id.tv_dirver_name)).getText().toString());
        assertEquals("中型货车(厢)", ((TextView) row.findViewById(R.id.tv_car_type)).getText().toString());

        list.performItemClick(row, 1, 1);
        Intent detail = shadowOf(nearby).getNextStartedActivity();
        assertEquals(CommonDriverDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(((PageInfo) list.getAdapter().getItem(1)).getCarId(), detail.getStringExtra("driverID"));

        nearby.findViewById(R.id.tvDelivery).performClick();
        Intent order = shadowOf(nearby).getNextStartedActivity();
        assertEquals(GoDeliverGoodsOneActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("D005", ((PageInfo) order.getSerializableExtra("driverobj")).getCarId());
        assertEquals("D005", UserAccount.getInstance().getSelectedDriverCarId());
        assertTrue(nearby.isFinishing());
    }

    @Test
    public void aCityWithoutDriversCannotDispatchToOne() throws Exception {
        AMapLocationClient.setNextFix(AppFlow.fix("上海市", "310100", "310101", "黄浦区", 31.2317, 121.4844));
        MainActivity map = openMap(home("黄浦区"));
        map.findViewById(R.id.img_right).performClick();
        NearbyDriverActivity nearby = AppFlow.follow(map);
        idle();

        assertEquals("当前城市搜索不到司机，请切换其他城市！", ShadowToast.getTextOfLatestToast());
        nearby.findViewById(R.id.tvDelivery).performClick();
        idle();
        assertEquals("当前城市搜索不到司机，不能指定派单", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(nearby).getNextStartedActivity());
    }

    @Test
    public void theDrawersPhoneRowCallsCustomerServiceOnceConfirmed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        HomePagerActivity home = home();
        drawer(home).getMenu().performIdentifierAction(R.id.nav_tel, 0);
        idle();

        assertTrue(dialogText(), dialogText().contains("给客服打电话？"));
        tapInDialog("确定");
        idle();
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }
}
