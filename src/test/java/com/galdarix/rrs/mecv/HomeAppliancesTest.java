package com.galdarix.rrs.mecv;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galdarix.rrs.framework.RrsApplication;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.activity.ChoicePayTypeActivity;
import com.galdarix.rrs.mecv.client.activity.SingleDriverInActivity;
import com.galdarix.rrs.mecv.client.home.HomePagerActivity;
import com.galdarix.rrs.mecv.client.homeAppliances.HomeAppInfoActivity;
import com.galdarix.rrs.mecv.client.homeAppliances.HomeAppsActivity;
import com.galdarix.rrs.mecv.client.homeAppliances.OrderLineItem;
import com.galdarix.rrs.mecv.client.widget.spinnerwheel.WheelVerticalView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import unnamed.CallResult;
import unnamed.CarOrder;
import unnamed.Counter;
import unnamed.PaymentOption;
import unnamed.ProductPriceItem;
import unnamed.Request2;
import unnamed.RequestBuilder;
import unnamed.ServiceException;

import static com.galdarix.rrs.mecv.Screens.dialogText;
import static com.galdarix.rrs.mecv.Screens.await;
import static com.galdarix.rrs.mecv.Screens.runLocationService;
import static com.galdarix.rrs.mecv.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home-appliance delivery and installation: an order with its appliances per delivery address,
 * priced and stored by the replacement backend, and the checks the order screens make.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAppliancesTest {

    @Before
    public void setUp() throws Exception {
        AppFlow.prepareInQingdao();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private static void idle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The app's start, the home screen's appliance tile, the login it asks for, then the order screen. */
    private static HomeAppsActivity openFromHome() throws Exception {
        final HomePagerActivity home = (HomePagerActivity) AppFlow.launch();
        runLocationService();
        idle();
        home.findViewById(R.id.home_HQVRight).performClick();
        idle();
        AppFlow.login(home, "13800000001", Screens.PASSWORD);
        idle();
        saveAddress("303027", "saddress", "青岛市市南区香港中路1号", "120.38", "36.06");
        saveAddress("303026", "daddress", "青岛市市北区台东一路2号", "120.35", "36.09");
        saveAddress("303026", "daddress", "青岛市崂山区松岭路1号", "120.45", "36.10");
        home.findViewById(R.id.home_HQVRight).performClick();
        idle();
        HomeAppsActivity apps = AppFlow.follow(home);
        assertNotNull(apps);
        idle();
        return apps;
    }

    /** A common address of the logged-in company, saved as its address book does. */
    private static void saveAddress(String code, String key, String address, String lng, String lat) throws Exception {
        final boolean[] done = new boolean[1];
        RequestBuilder builder = new RequestBuilder(new CallResult.ResultListener<Object>() {
            @Override public void onComplete() { }
            @Override public void onProgress(long fetched, long total, boolean isComplete) { }
            @Override public void onValue(Object result) { done[0] = true; }
            @Override public void onError(ServiceException e) { throw new AssertionError(e); }
            @Override public void onData(Counter data, Request2 req) { done[0] = true; }
        });
        builder.setServiceCode(code);
        builder.addParam("custId", UserAccount.getInstance().getCompanyId());
        builder.addParam(key, address);
        builder.addParam("lng", lng);
        builder.addParam("lat", lat);
        builder.addParam("cityId", UserAccount.getInstance().getGpsInfo().getCity());
        builder.addParam("regionId", "370202");
        builder.addParam("contant", "王先生");
        builder.addParam("sTel", "13911112222");
        builder.addParam("detailAddress", "1单元");
        builder.addParam("addressNumber", "101");
        RrsApplication.getInstance().addToRequestQueue(builder, "test");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return done[0];
            }
        });
    }

    private static ExpandableListView cards(Activity apps) {
        ExpandableListView cards = (ExpandableListView) apps.findViewById(R.id.lv);
        cards.requestLayout();
        idle();
        return cards;
    }

    /** Picks the address at this place in the common-address popup that the tap opened. */
    private static void pickCommonAddress(View tap, int position) throws Exception {
        tap.performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return popup != null && popup.isShowing();
            }
        });
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lvPayType);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    private static void pickUpAt(HomeAppsActivity apps, int position) throws Exception {
        pickCommonAddress(apps.findViewById(R.id.btnCommonAddress), position);
        awaitPrice(apps);
    }

    private static void deliverAt(HomeAppsActivity apps, int card, int position) throws Exception {
        ExpandableListView cards = cards(apps);
        pickCommonAddress(cards.getChildAt(card * 4 + 1).findViewById(R.id.btn_receive_address), position);
        awaitPrice(apps);
    }

    /** The route and extra fee are asked for again after each address; the next button waits. */
    private static void awaitPrice(HomeAppsActivity apps) throws Exception {
        final TextView next = (TextView) apps.findViewById(R.id.btnNext);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return next.isEnabled();
            }
        });
    }

    /** Taps the brand row and waits until the wheels hold the first brand's types and sizes. */
    private static PopupWindow openWheels(HomeAppInfoActivity info) throws Exception {
        info.findViewById(R.id.viewBrand).performClick();
        PopupWindow wheels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        final WheelVerticalView sizes = (WheelVerticalView) wheels.getContentView().findViewById(R.id.options3);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return sizes.getViewAdapter().getCount() > 1;
            }
        });
        return wheels;
    }

    /** Fills the appliance row of a card: the first brand and type, the size at this place. */
    private static void addAppliance(HomeAppsActivity apps, int card, int size, String model) throws Exception {
        ExpandableListView cards = cards(apps);
        int row = card * 4 + 2;
        cards.performItemClick(cards.getChildAt(row), row, cards.getItemIdAtPosition(row));
        HomeAppInfoActivity info = AppFlow.follow(apps);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(apps);
        PopupWindow wheels = openWheels(info);
        ((WheelVerticalView) wheels.getContentView().findViewById(R.id.options3)).setCurrentItem(size);
        wheels.getContentView().findViewById(R.id.btnSubmit).performClick();
        ((EditText) info.findViewById(R.id.etModel)).setText(model);
        info.findViewById(R.id.btnSave).performClick();
        assertTrue(info.isFinishing());
        AppFlow.returnResult(apps, info);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(apps);
        idle();
    }

    /** An order of one appliance to the second address in the book, on its priced second step. */
    private static HomeAppsActivity pricedOrder() throws Exception {
        HomeAppsActivity apps = openFromHome();
        pickUpAt(apps, 0);
        deliverAt(apps, 0, 1);
        addAppliance(apps, 0, 0, "BCD-200");
        apps.findViewById(R.id.btnNext).performClick();
        idle();
        return apps;
    }

    /** Confirms the priced order and returns the screen that the app opens next. */
    private static Intent confirm(final HomeAppsActivity apps) throws Exception {
        apps.findViewById(R.id.btnOk).performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(apps).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(apps).getNextStartedActivity();
    }

    @Test
    public void anOrderWithTwoDeliveriesIsPricedAndStoredByTheServer() throws Exception {
        HomeAppsActivity apps = openFromHome();
        pickUpAt(apps, 0);
        assertEquals("青岛市市南区香港中路1号", text(apps, R.id.tvPickUpAddress));
        // the address book lists the newest first
        deliverAt(apps, 0, 1);
        addAppliance(apps, 0, 0, "BCD-200");
        apps.findViewById(R.id.fab).performClick();
        idle();
        deliverAt(apps, 1, 0);
        addAppliance(apps, 1, 1, "BCD-500");
        ExpandableListView cards = cards(apps);
        assertEquals(8, cards.getCount());
        assertEquals("家乐 冰箱 大型冰箱", ((TextView) cards.getChildAt(6).findViewById(R.id.tvBrandInfo)).getText().toString());

        apps.findViewById(R.id.btnNext).performClick();
        idle();
        // 50.00 + 80.00 for the two appliances and the extra fee of the route
        String total = text(apps, R.id.tvFee);
        assertEquals("¥168.00", total);
        Intent pay = confirm(apps);
        assertEquals(ChoicePayTypeActivity.class.getName(), pay.getComponent().getClassName());
        CarOrder order = (CarOrder) pay.getSerializableExtra("order");
        assertFalse(order.getOrderId().isEmpty());
        assertEquals("16800", order.getCustAmounts());
        assertEquals("08", order.getProductType());
        assertEquals("01", order.getTakeType());
    }

    @Test
    public void anOrderPaidOtherwiseHandsItsPayTypeToTheDispatch() throws Exception {
        HomeAppsActivity apps = pricedOrder();
        apps.findViewById(R.id.rt_pay_type).performClick();
        ListView payTypes = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lvPayType);
        String code = ((PaymentOption) payTypes.getAdapter().getItem(1)).getCode();
        assertFalse("01".equals(code));
        payTypes.performItemClick(payTypes.getAdapter().getView(1, null, payTypes), 1, 1);
        Intent dispatch = confirm(apps);
        assertEquals(SingleDriverInActivity.class.getName(), dispatch.getComponent().getClassName());
        assertEquals(code, dispatch.getStringExtra("payType"));
        assertTrue(dispatch.getBooleanExtra("key_order_later", false));
    }

    @Test
    public void aCouponChosenTwiceIsTakenOffTheFeeOnlyOnce() throws Exception {
        HomeAppsActivity apps = pricedOrder();
        assertEquals("¥70.00", text(apps, R.id.tvFee));
        // the coupon screen hands back the 20 yuan coupon, the second time too
        for (int i = 0; i < 2; i++) {
            apps.findViewById(R.id.rt_select_coupons).performClick();
            shadowOf(apps).receiveResult(shadowOf(apps).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("CouponsId", "C1").putExtra("CouponsPrice", "2000").putExtra("VALUEAction", 0));
            idle();
        }
        assertEquals("¥50", text(apps, R.id.tvFee));
    }

    @Test
    @Config(instrumentedPackages = {"unnamed"})
    public void theOrderChecksShowTheirMessages() throws Exception {
        // the app's clock (OrderDisplayUtils) starts at the real time
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        HomeAppsActivity apps = openFromHome();
        TextView next = (TextView) apps.findViewById(R.id.btnNext);
        next.performClick();
        idle();
        assertEquals("请选择发货地址", ShadowToast.getTextOfLatestToast());

        pickUpAt(apps, 0);
        deliverAt(apps, 0, 0);
        next.performClick();
        idle();
        assertEquals("请填写家电信息", ShadowToast.getTextOfLatestToast());

        // tomorrow 00:00, and then two days go by
        apps.findViewById(R.id.viewPickUpTime).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelVerticalView) picker.getContentView().findViewById(R.id.options1)).setCurrentItem(1);
        picker.getContentView().findViewById(R.id.btnSubmit).performClick();
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 2 * 24 * 3600 * 1000L);
        next.performClick();
        idle();
        assertEquals("预约时间已过期，请返回上一页面重新选择", ShadowToast.getTextOfLatestToast());

        apps.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialogText().contains("订单信息将不会保存，确认退出吗？"));
    }

    @Test
    public void theBrandWheelReopensWithEveryBrand() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeAppInfoActivity.class)
                .putExtra("homeAppInfo", new OrderLineItem())
                .putExtra("regionId", "370202");
        UserAccount.getInstance().setCityCode("370200");
        HomeAppInfoActivity info = Robolectric.buildActivity(HomeAppInfoActivity.class, intent).setup().get();
        PopupWindow wheels = openWheels(info);
        wheels.dismiss();
        info.findViewById(R.id.viewBrand).performClick();
        WheelVerticalView brands = (WheelVerticalView) wheels.getContentView().findViewById(R.id.options1);
        assertEquals(View.VISIBLE, brands.getVisibility());
        assertEquals(2, brands.getViewAdapter().getCount());
    }

    @Test
    public void aPriceItemWrittenOutAndReadBackKeepsItsPrices() throws Exception {
        // a count of 2, and no car prices
        ProductPriceItem again = Screens.writtenAndReadBack("{\"custInsPrice\":\"150\",\"custTraPrice\":\"100\",\"cCounts\":\"2\"}", ProductPriceItem.class);
        assertEquals("300", again.getCustInsPrice());
        assertEquals("200", again.getCustTraPrice());
    }

    @Test
    public void aChosenDriverWithoutApplianceServiceIsReported() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeAppInfoActivity.class)
                .putExtra("homeAppInfo", new OrderLineItem())
                .putExtra("regionId", "370202")
                .putExtra("arg_car_id", "D002");
        UserAccount.getInstance().setCityCode("370200");
        Robolectric.buildActivity(HomeAppInfoActivity.class, intent).setup();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null;
            }
        });
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("该司机运力有限，没有可送装的家电类型", dialog.getContentView().getText().toString());
    }
}
