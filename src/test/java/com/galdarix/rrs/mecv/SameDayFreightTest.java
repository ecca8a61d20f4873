package com.galdarix.rrs.mecv;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.amap.api.maps.MapView;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.activity.AddressInputActivity;
import com.galdarix.rrs.mecv.client.activity.AddressMapSelecteActivity;
import com.galdarix.rrs.mecv.client.activity.AddressSearchActivity;
import com.galdarix.rrs.mecv.client.activity.ChoicePayTypeActivity;
import com.galdarix.rrs.mecv.client.activity.DriverWorldActivity;
import com.galdarix.rrs.mecv.client.activity.GoDeliverGoodsOneActivity;
import com.galdarix.rrs.mecv.client.activity.GoDeliverGoodsTwoActivity;
import com.galdarix.rrs.mecv.client.activity.OrderDetailActivity;
import com.galdarix.rrs.mecv.client.activity.SelectCouponsActivity;
import com.galdarix.rrs.mecv.client.activity.SingleDriverInActivity;
import com.galdarix.rrs.mecv.client.db.OrderStore;
import com.galdarix.rrs.mecv.client.home.HomePagerActivity;
import com.galdarix.rrs.mecv.client.service.WatchDog;
import com.galdarix.rrs.mecv.stubserver.StubServer;

import cn.jpush.android.api.JPushInterface;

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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.AppFlags;

import static com.galdarix.rrs.mecv.Screens.await;
import static com.galdarix.rrs.mecv.Screens.dialogText;
import static com.galdarix.rrs.mecv.Screens.field;
import static com.galdarix.rrs.mecv.Screens.find;
import static com.galdarix.rrs.mecv.Screens.finishing;
import static com.galdarix.rrs.mecv.Screens.homeIn;
import static com.galdarix.rrs.mecv.Screens.idle;
import static com.galdarix.rrs.mecv.Screens.loaded;
import static com.galdarix.rrs.mecv.Screens.login;
import static com.galdarix.rrs.mecv.Screens.post;
import static com.galdarix.rrs.mecv.Screens.tapInDialog;
import static com.galdarix.rrs.mecv.Screens.text;
import static com.galdarix.rrs.mecv.Screens.toastIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Same-day freight: both order steps with addresses found through the place search, online
 * payment, the dispatch screen with its pushes and countdown watch, and cancelling, each from the
 * app's start against the replacement backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SameDayFreightTest {

    private static final String PHONE = "13800000001";
    /** A certified company account whose new-user coupon is still unused. */
    private static final String COMPANY_PHONE = "13800000002";

    @Before
    public void setUp() throws Exception {
        AppFlow.prepareInQingdao();
    }

    @After
    public void tearDown() {
        ShadowPayTask.paid = false;
        UserAccount.getInstance().setUserId(null).setCompanyId(null).setUserType(null);
        Backend.stop();
    }

    @Test
    public void bothStepsPlaceAnOrderAtThePriceTheServerWorkedOut() throws Exception {
        GoDeliverGoodsOneActivity one = stepOne();
        AddressInputActivity sender = openSender(one);
        ((android.widget.CheckBox) sender.findViewById(R.id.address_checkbox)).setChecked(true);
        fillAddress(sender, "青岛站", "张三", "13812345678", "101");
        await(finishing(sender));
        assertEquals("成功添加为常用地址", ShadowToast.getTextOfLatestToast());
        AppFlow.returnResult(one, sender);
        addReceiver(one, 0, "五四广场", "李四", "13912345678", "8");
        awaitPrice(one);
        assertEquals("1个收货地址,共6.5公里", text(one, R.id.tv_distence));
        assertEquals("¥35.00", text(one, R.id.tv_money_count));
        ((ViewGroup) one.findViewById(R.id.viewCarlayout)).getChildAt(1).performClick();
        tapInDialog("板车");
        await(price(one, "¥68.00"));

        GoDeliverGoodsTwoActivity two = stepTwo(one);
        two.findViewById(R.id.rt_driver_world).performClick();
        DriverWorldActivity remark = AppFlow.follow(two);
        ((EditText) remark.findViewById(R.id.et_driver_world)).setText("请轻拿轻放");
        remark.findViewById(R.id.bt_drivr_world).performClick();
        AppFlow.returnResult(two, remark);
        assertEquals("请轻拿轻放", text(two, R.id.tv_remark));
        payBy(two, "02");
        ((EditText) two.findViewById(R.id.et_goods_inf)).setText("家具");
        SingleDriverInActivity dispatch = submit(two);

        assertEquals("派单中", dispatch.getTitle().toString());
        String orderId = orderIdOf(dispatch);
        String order = post("order", "302003", "{\"userId\":\"" + userId() + "\",\"orderId\":\"" + orderId + "\"}");
        assertTrue(order, order.contains("\"orderTotalPrice\":\"6800\"") && order.contains("\"orderTotalDistance\":\"6484\""));
        assertTrue(order, order.contains("\"carType\":\"中型货车\""));
        assertTrue(order, order.contains("\"goodsDesc\":\"家具\"") && order.contains("\"remarks\":\"请轻拿轻放\""));
        String saved = post("center", "303012", "{\"cId\":\"" + companyId() + "\",\"pageNo\":1,\"pageSize\":15}");
        assertTrue(saved, saved.contains("青岛站"));
    }

    @Test
    public void theDispatchScreenWatchesTheOrderAndADriversAcceptanceOpensItsDetail() throws Exception {
        SingleDriverInActivity dispatch = placeOrder("02");
        String orderId = orderIdOf(dispatch);
        assertNotNull(OrderStore.loadOrder(orderId));
        Intent watch = lastService(WatchDog.class);
        assertEquals(orderId, watch.getStringExtra("com.galdarix.rrs.user.watchdog.id"));

        StubServer.moveOrder(orderId, "02");
        JPushInterface.deliverMessage(RuntimeEnvironment.getApplication(), StubServer.orderPush(orderId));
        idle();

        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(dispatch.isFinishing());
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(dispatch).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushingAFavouritesOrderToAllDriversSendsItOutAgain() throws Exception {
        post("center", "303017", "{\"cId\":\"" + companyId() + "\",\"dTel\":\"13900000001\"}");
        GoDeliverGoodsTwoActivity two = filledStepTwo();
        // the push choices offer favourites once the step's check of them (303015) is in
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppFlags.enabled;
            }
        });
        two.findViewById(R.id.rt_push_deliver).performClick();
        pick(popupList(), "仅发给常用司机");
        payBy(two, "02");
        ((EditText) two.findViewById(R.id.et_goods_inf)).setText("家具");
        SingleDriverInActivity dispatch = submit(two);
        String first = orderIdOf(dispatch);

        dispatch.findViewById(R.id.bt_sing_in_all).performClick();
        tapInDialog("确定");
        await(toastIs("推送成功"));

        assertTrue(post("order", "302013", "{\"orderIds\":\"" + first + "\"}").contains("\"state\":\"97\""));
        Intent watch = lastService(WatchDog.class);
        String second = watch.getStringExtra("com.galdarix.rrs.user.watchdog.id");
        assertTrue(second != null && !second.equals(first));
        assertTrue(post("order", "302013", "{\"orderIds\":\"" + second + "\"}").contains("\"state\":\"1\""));
    }

    @Test
    public void cancellingFromTheDispatchScreenCancelsTheOrder() throws Exception {
        SingleDriverInActivity dispatch = placeOrder("02");
        String orderId = orderIdOf(dispatch);
        dispatch.getRightTitleView().performClick();
        assertTrue(dialogText(), dialogText().contains("您确定要取消订单吗？"));
        tapInDialog("是");
        await(finishing(dispatch));

        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(dispatch).getNextStartedActivity().getComponent().getClassName());
        assertTrue(post("order", "302013", "{\"orderIds\":\"" + orderId + "\"}").contains("\"state\":\"98\""));
    }

    @Test
    public void anOrderCancelledElsewhereReports200901AsCancelled() throws Exception {
        SingleDriverInActivity dispatch = placeOrder("02");
        String orderId = orderIdOf(dispatch);
        post("order", "302014", "{\"orderId\":\"" + orderId + "\",\"custId\":\"" + companyId() + "\"}");
        ShadowToast.reset();
        dispatch.getRightTitleView().performClick();
        tapInDialog("是");
        await(toastIs("订单已取消"));
        assertTrue(!dispatch.isFinishing());
    }

    @Test
    @Config(shadows = ShadowPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void payingOnlineFailsUnpaidAndOpensTheDispatchOncePaid() throws Exception {
        GoDeliverGoodsTwoActivity two = filledStepTwo();
        ((EditText) two.findViewById(R.id.et_goods_inf)).setText("家具");
        two.findViewById(R.id.bt_confirmation_order).performClick();
        await(started(two));
        ChoicePayTypeActivity pay = AppFlow.follow(two);
        String orderId = ((unnamed.CarOrder) pay.getIntent().getSerializableExtra("order")).getOrderId();

        pay.findViewById(R.id.ll_pay_type_alipay).performClick();
        idle();
        pay.findViewById(R.id.bt_next_step).performClick();
        await(toastIs("支付失败"));
        assertNull(shadowOf(pay).peekNextStartedActivity());

        ShadowPayTask.paid = true;
        pay.findViewById(R.id.bt_next_step).performClick();
        await(started(pay));
        SingleDriverInActivity dispatch = AppFlow.follow(pay);
        assertEquals(orderId, orderIdOf(dispatch));
        String detail = post("order", "302003", "{\"userId\":\"" + userId() + "\",\"orderId\":\"" + orderId + "\"}");
        assertTrue(detail, detail.contains("\"payState\":\"02\""));

        dispatch.getRightTitleView().performClick();
        tapInDialog("是");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialogText().contains("款项将于7个工作日");
            }
        });
    }

    @Test
    public void theBestCouponIsTakenAndTheCouponListCanDropIt() throws Exception {
        final GoDeliverGoodsTwoActivity two = filledStepTwo(COMPANY_PHONE);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(two, R.id.tv_coupons).length() > 0;
            }
        });
        assertEquals("¥10", text(two, R.id.tv_coupons));
        assertEquals("¥25.00", text(two, R.id.tv_count_money));
        two.findViewById(R.id.rt_select_coupons).performClick();
        final SelectCouponsActivity coupons = AppFlow.follow(two);
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) coupons.findViewById(R.id.list)).getRefreshableView();
        await(loaded(list));
        int row = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        AppFlow.returnResult(two, coupons);
        assertEquals("¥35.00", text(two, R.id.tv_count_money));

        payBy(two, "02");
        ((EditText) two.findViewById(R.id.et_goods_inf)).setText("家具");
        SingleDriverInActivity dispatch = submit(two);
        assertEquals("3500", ((unnamed.CarOrder) dispatch.getIntent().getSerializableExtra("order")).getCustAmounts());
    }

    // Background: the watch runs out, no driver took the order, and it is sent out again

    @Test
    public void aWatchThatRunsOutWithNoDriverOffersToSendTheOrderAgain() throws Exception {
        SingleDriverInActivity dispatch = placeOrder("02");
        String orderId = orderIdOf(dispatch);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.galdarix.rrs.mecv.permission");
        WatchDog watchDog = Robolectric.buildService(WatchDog.class).create().get();
        watchDog.onStart(lastService(WatchDog.class), 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing() && dialogText().contains("暂时没有司机接单");
            }
        });
        tapInDialog("重新派单");
        await(toastIs("操作成功"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SingleDriverInActivity.class.getName(), next.getComponent().getClassName());
        String again = ((unnamed.CarOrder) next.getSerializableExtra("order")).getOrderId();
        assertTrue(!again.equals(orderId));
        assertTrue(post("order", "302013", "{\"orderIds\":\"" + orderId + "\"}").contains("\"state\":\"97\""));
    }

    @Test
    public void theMapPickerFindsATypedPlaceAndHandsItBack() throws Exception {
        GoDeliverGoodsOneActivity one = stepOne();
        AddressInputActivity sender = openSender(one);
        sender.findViewById(R.id.et_address_search).performClick();
        AddressMapSelecteActivity map = AppFlow.follow(sender);
        final ListView places = (ListView) map.findViewById(R.id.near_list);
        // the places within 2 km of the map's centre (the located district's), nearest first
        await(loaded(places));
        assertEquals(36.0709, ((MapView) map.findViewById(R.id.mapview)).getMap().getCameraPosition().target.latitude, 1e-4);
        assertEquals("[万象城, 五四广场, 奥帆中心]", names(places));
        ((EditText) map.findViewById(R.id.clean_editext)).setText("李村");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return names(places).startsWith("[李村公园");
            }
        });
        places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
        AppFlow.returnResult(sender, map);
        assertEquals("李村公园", text(sender, R.id.et_address_search));
    }

    @Test
    public void theSenderOfAnOrderIsServedAsARecentAddress() throws Exception {
        placeOrder("02");
        Cursor recent = RuntimeEnvironment.getApplication().getContentResolver()
                .query(Uri.parse("content://com.rrs.address/address_cache"), null, null, null, null);
        assertTrue(recent.moveToFirst());
        assertEquals("青岛站", recent.getString(recent.getColumnIndex("address")));
    }

    // The checks the steps and the address screen make

    @Test
    public void stepOneWantsAPriceBeforeGoingOn() throws Exception {
        GoDeliverGoodsOneActivity one = stepOne();
        one.findViewById(R.id.bt_next_step).performClick();
        idle();
        assertEquals("填写信息不完善", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(one).getNextStartedActivity());
    }

    @Test
    public void stepOneWantsEveryReceiverRowFilledBeforeGoingOn() throws Exception {
        GoDeliverGoodsOneActivity one = stepOne();
        AddressInputActivity sender = openSender(one);
        fillAddress(sender, "青岛站", "张三", "13812345678", "101");
        await(finishing(sender));
        AppFlow.returnResult(one, sender);
        one.findViewById(R.id.tv_view_flipper).performClick();
        addReceiver(one, 1, "五四广场", "李四", "13912345678", "8");
        await(price(one, "¥35.00"));
        one.findViewById(R.id.bt_next_step).performClick();
        idle();
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(one).getNextStartedActivity());
    }

    @Test
    public void theAddressScreenWantsAHouseNumberAndAValidPhone() throws Exception {
        GoDeliverGoodsOneActivity one = stepOne();
        AddressInputActivity sender = openSender(one);
        fillAddress(sender, "青岛站", "张三", "13812345678", "");
        assertEquals("请填写门牌号信息", ShadowToast.getTextOfLatestToast());
        ((EditText) sender.findViewById(R.id.et_address_detail_number)).setText("101");
        ((EditText) sender.findViewById(R.id.et_receive_tel)).setText("12345");
        sender.getRightTitleView().performClick();
        assertEquals("请填写有效的11位手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(!sender.isFinishing());
    }

    @Test
    public void aPlaceOutsideTheServiceAreaIsRefused() throws Exception {
        GoDeliverGoodsOneActivity one = stepOne();
        AddressInputActivity sender = openSender(one);
        AddressSearchActivity search = search(sender, "平度市");
        await(toastIs("校验电子围栏，不在服务区"));
        assertTrue(!search.isFinishing());
    }

    @Test
    public void stepTwoWantsTheGoods() throws Exception {
        GoDeliverGoodsTwoActivity two = filledStepTwo();
        two.findViewById(R.id.bt_confirmation_order).performClick();
        assertEquals("请填写物品信息", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(two).getNextStartedActivity());
    }

    // The app's way to the screens

    /** Home, the same-day tile, the login it asks for, and the tile again: step one with its car types. */
    private static GoDeliverGoodsOneActivity stepOne() throws Exception {
        return stepOne(PHONE);
    }

    private static GoDeliverGoodsOneActivity stepOne(String phone) throws Exception {
        HomePagerActivity home = (HomePagerActivity) homeIn("市南区");
        home.findViewById(R.id.home_HQVLeft).performClick();
        AppFlow.login(home, phone, Screens.PASSWORD);
        home.findViewById(R.id.home_HQVLeft).performClick();
        final GoDeliverGoodsOneActivity one = AppFlow.follow(home);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ViewGroup) one.findViewById(R.id.viewCarlayout)).getChildCount() > 0;
            }
        });
        return one;
    }

    private static GoDeliverGoodsTwoActivity filledStepTwo() throws Exception {
        return filledStepTwo(PHONE);
    }

    private static GoDeliverGoodsTwoActivity filledStepTwo(String phone) throws Exception {
        GoDeliverGoodsOneActivity one = stepOne(phone);
        AddressInputActivity sender = openSender(one);
        fillAddress(sender, "青岛站", "张三", "13812345678", "101");
        await(finishing(sender));
        AppFlow.returnResult(one, sender);
        addReceiver(one, 0, "五四广场", "李四", "13912345678", "8");
        awaitPrice(one);
        return stepTwo(one);
    }

    private static SingleDriverInActivity placeOrder(String payType) throws Exception {
        GoDeliverGoodsTwoActivity two = filledStepTwo();
        payBy(two, payType);
        ((EditText) two.findViewById(R.id.et_goods_inf)).setText("家具");
        return submit(two);
    }

    private static AddressInputActivity openSender(GoDeliverGoodsOneActivity one) {
        one.findViewById(R.id.tv_deliver_goods).performClick();
        return AppFlow.follow(one);
    }

    private static void addReceiver(GoDeliverGoodsOneActivity one, int row, String place, String name, String tel, String number) throws Exception {
        ListView rows = (ListView) one.findViewById(R.id.lv_receive_address);
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        AddressInputActivity receiver = AppFlow.follow(one);
        fillAddress(receiver, place, name, tel, number);
        await(finishing(receiver));
        AppFlow.returnResult(one, receiver);
    }

    /** The precise search from the address screen: types the place and taps its first hit. */
    private static AddressSearchActivity search(AddressInputActivity input, String place) throws Exception {
        idle();
        input.findViewById(R.id.tv_address_search).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AddressSearchActivity search = AppFlow.follow(input);
        ((EditText) search.findViewById(R.id.serarch_address)).setText(place);
        ListView hits = (ListView) search.findViewById(R.id.lv_history_address);
        await(loaded(hits));
        hits.performItemClick(hits.getAdapter().getView(0, null, hits), 0, 0);
        return search;
    }

    private static void fillAddress(AddressInputActivity input, String place, String name, String tel, String number) throws Exception {
        AddressSearchActivity search = search(input, place);
        await(finishing(search));
        AppFlow.returnResult(input, search);
        ((EditText) input.findViewById(R.id.et_receive_name)).setText(name);
        ((EditText) input.findViewById(R.id.et_receive_tel)).setText(tel);
        ((EditText) input.findViewById(R.id.et_address_detail_number)).setText(number);
        input.getRightTitleView().performClick();
    }

    private static void awaitPrice(final GoDeliverGoodsOneActivity one) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(one, R.id.tv_money_count).startsWith("¥") && "下一步".equals(text(one, R.id.bt_next_step))
                        && one.findViewById(R.id.bt_next_step).isEnabled();
            }
        });
    }

    private static Callable<Boolean> price(final GoDeliverGoodsOneActivity one, final String price) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return price.equals(text(one, R.id.tv_money_count)) && one.findViewById(R.id.bt_next_step).isEnabled();
            }
        };
    }

    private static GoDeliverGoodsTwoActivity stepTwo(GoDeliverGoodsOneActivity one) throws Exception {
        one.findViewById(R.id.bt_next_step).performClick();
        GoDeliverGoodsTwoActivity two = AppFlow.follow(one);
        idle();
        return two;
    }

    private static void payBy(GoDeliverGoodsTwoActivity two, String code) throws Exception {
        two.findViewById(R.id.rt_pay_type).performClick();
        ListView list = popupList();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (code.equals(((unnamed.PaymentOption) list.getAdapter().getItem(i)).getCode())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        idle();
    }

    private static SingleDriverInActivity submit(GoDeliverGoodsTwoActivity two) throws Exception {
        two.findViewById(R.id.bt_confirmation_order).performClick();
        await(started(two));
        SingleDriverInActivity dispatch = AppFlow.follow(two);
        idle();
        return dispatch;
    }

    private static ListView popupList() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView().findViewById(R.id.lvPayType);
        return list;
    }

    private static void pick(ListView list, String label) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (find(row, label) != null) {
                list.performItemClick(row, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    private static String names(ListView places) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < places.getAdapter().getCount(); i++) {
            names.add(((unnamed.DeliveryAddress) places.getAdapter().getItem(i)).getDeliveryAddress());
        }
        return names.toString();
    }

    private static String orderIdOf(SingleDriverInActivity dispatch) {
        return ((unnamed.CarOrder) dispatch.getIntent().getSerializableExtra("order")).getOrderId();
    }

    /** The last start request the screens sent to the service. */
    private static Intent lastService(Class<?> type) {
        Intent last = null;
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (type.getName().equals(service.getComponent().getClassName())
                    && "com.galdarix.rrs.user.watchdog.start".equals(service.getAction())) {
                last = service;
            }
        }
        assertNotNull(last);
        return last;
    }

    // Backend and UI helpers

    private static String userId() throws Exception {
        return field(login(PHONE), "userId");
    }

    private static String companyId() throws Exception {
        return field(login(PHONE), "companyId");
    }

    private static Callable<Boolean> started(final Activity activity) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(activity).peekNextStartedActivity() != null;
            }
        };
    }
}
