package com.galdarix.rrs.mecv;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.LoginActivity;
import com.galdarix.rrs.mecv.client.activity.ChoicePayTypeActivity;
import com.galdarix.rrs.mecv.client.activity.GoodsDescActivity;
import com.galdarix.rrs.mecv.client.activity.JudgeActivity;
import com.galdarix.rrs.mecv.client.activity.MapControlActivity;
import com.galdarix.rrs.mecv.client.activity.OrderDetailActivity;
import com.galdarix.rrs.mecv.client.activity.OrderListActivity;
import com.galdarix.rrs.mecv.client.activity.ReceiveJudgeActivity;
import com.galdarix.rrs.mecv.client.activity.SingleDriverInActivity;
import com.galdarix.rrs.mecv.client.home.HomePagerActivity;
import com.galdarix.rrs.mecv.client.myorder.FinishedFragment;
import com.galdarix.rrs.mecv.client.myorder.OrderListProcessingFragment;
import com.galdarix.rrs.mecv.client.myorder.OrderListUnProcessFragment;
import com.galdarix.rrs.mecv.stubserver.StubServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import static com.galdarix.rrs.mecv.Screens.await;
import static com.galdarix.rrs.mecv.Screens.awaitRows;
import static com.galdarix.rrs.mecv.Screens.count;
import static com.galdarix.rrs.mecv.Screens.dialogText;
import static com.galdarix.rrs.mecv.Screens.drag;
import static com.galdarix.rrs.mecv.Screens.field;
import static com.galdarix.rrs.mecv.Screens.finishing;
import static com.galdarix.rrs.mecv.Screens.idle;
import static com.galdarix.rrs.mecv.Screens.login;
import static com.galdarix.rrs.mecv.Screens.post;
import static com.galdarix.rrs.mecv.Screens.tapInDialog;
import static com.galdarix.rrs.mecv.Screens.text;
import static com.galdarix.rrs.mecv.Screens.toastIs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My orders: the three tabs, an order's detail, its live track and the rating of its driver, and
 * the ratings drivers gave the shipper, each from the app's start against the replacement backend.
 * Orders are placed through the test's own HTTP client, as the app's same-day order request sends
 * them; the driver's steps are those a driver app sends.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    private static final String PHONE = "13800000001";
    private static final String DRIVER_TEL = "13900000003";

    @Before
    public void setUp() throws Exception {
        AppFlow.freshAccount();
        Backend.start();
        AppFlow.skipGuide();
    }

    @After
    public void tearDown() {
        ShadowPayTask.paid = false;
        Backend.stop();
    }

    @Test
    public void anOrderShowsUnderItsTabAndMovesOnOnceADriverTakesIt() throws Exception {
        String orderId = placeOrder("02");
        OrderListActivity orders = openOrders();
        assertEquals(0, count(rows(orders, 1, OrderListProcessingFragment.class)));
        assertEquals("你还没有进行中的订单", text(page(orders, OrderListProcessingFragment.class), R.id.noData_txt));

        ListView waiting = rows(orders, 0, OrderListUnProcessFragment.class);
        assertEquals(1, count(waiting));
        View row = row(waiting, 0);
        assertEquals("派单中", text(row, R.id.sendorder_txtStatu));
        assertEquals("青岛站", text(row, R.id.sendorder_txtQudec));
        assertEquals("五四广场", text(row, R.id.sendorder_txtSongdec));
        tap(waiting, 0);
        SingleDriverInActivity dispatch = AppFlow.follow(orders);
        assertEquals("200", dispatch.getIntent().getStringExtra("flow"));
        assertEquals(orderId, ((unnamed.CarOrder) dispatch.getIntent().getSerializableExtra("order")).getOrderId());

        StubServer.moveOrder(orderId, "02");
        orders = openOrders();
        ListView going = rows(orders, 1, OrderListProcessingFragment.class);
        assertEquals(1, count(going));
        assertEquals("司机待出发", text(row(going, 0), R.id.sendorder_txtStatu));
        rows(orders, 0, OrderListUnProcessFragment.class);
        assertEquals("你还没有派单中的订单", text(page(orders, OrderListUnProcessFragment.class), R.id.noData_txt));
    }

    @Test
    public void theDetailShowsTheOrderAndCallsTheDriverAfterAConfirm() throws Exception {
        String orderId = placeOrder("02");
        StubServer.moveOrder(orderId, "02");
        OrderDetailActivity detail = openDetail();

        assertEquals("司机待出发", detail.getTitle().toString());
        assertEquals("青岛站", text(detail, R.id.detail_txtTakeaddress));
        assertEquals("张三", text(detail, R.id.txtSendName));
        assertEquals("张师傅.小型货车", text(detail, R.id.tvDriverInfo));
        assertEquals("鲁**2347", text(detail, R.id.tvCarType));
        assertEquals(orderId.substring(orderId.length() - 11), text(detail, R.id.tvOrderId));

        detail.findViewById(R.id.viewRNDSpec).performClick();
        GoodsDescActivity goods = AppFlow.follow(detail);
        assertEquals("物品信息", goods.getTitle().toString());
        assertEquals("家具", text(goods, R.id.txtGoodsDesc));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.tvCall).performClick();
        assertTrue(dialogText(), dialogText().contains("确认呼叫" + DRIVER_TEL + "？"));
        tapInDialog("确认");
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + DRIVER_TEL, call.getDataString());
    }

    @Test
    public void aPushAboutTheOrderRefreshesItsDetail() throws Exception {
        String orderId = placeOrder("02");
        StubServer.moveOrder(orderId, "02");
        final OrderDetailActivity detail = openDetail();
        StubServer.moveOrder(orderId, "04");
        JPushInterface.deliverMessage(RuntimeEnvironment.getApplication(), "{\"header\":{\"transactionType\":\"305022\"},\"body\":{\"orderId\":\""
                + orderId + "\",\"status\":\"04\",\"oType\":\"01\",\"pushType\":\"02\",\"userId\":\"" + field(login(PHONE), "userId")
                + "\",\"createTime\":\"2026-12-16 10:00:00\",\"isOrder\":\"1\",\"title\":\"订单消息\",\"msg\":\"司机已出发\"}}");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "司机已出发".equals(detail.getTitle().toString());
            }
        });
    }

    @Test
    public void anUnpaidOnlineOrderOpensItsDetailWithThePayButton() throws Exception {
        placeOrder("01");
        OrderDetailActivity detail = unpaidDetail();
        assertEquals("已下单待支付", detail.getTitle().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnPay).getVisibility());
    }

    @Test
    @Config(shadows = ShadowPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void payingFromTheDetailOpensTheDispatchCentredOnTheSender() throws Exception {
        String orderId = placeOrder("01");
        OrderDetailActivity detail = unpaidDetail();
        detail.findViewById(R.id.btnPay).performClick();
        ChoicePayTypeActivity pay = AppFlow.follow(detail);
        pay.findViewById(R.id.ll_pay_type_alipay).performClick();
        idle();
        ShadowPayTask.paid = true;
        pay.findViewById(R.id.bt_next_step).performClick();
        await(toastIs("支付宝检验成功，推送订单"));
        SingleDriverInActivity dispatch = AppFlow.follow(pay);
        assertEquals(orderId, ((unnamed.CarOrder) dispatch.getIntent().getSerializableExtra("order")).getOrderId());
        LatLng centre = ((MapView) dispatch.findViewById(R.id.map)).getMap().getCameraPosition().target;
        assertEquals(36.06433, centre.latitude, 1e-6);
        assertEquals(120.31253, centre.longitude, 1e-6);
    }

    @Test
    public void cancellingFromTheDetailsFooterSaysTheOrderIsCancelled() throws Exception {
        String orderId = placeOrder("01");
        OrderDetailActivity detail = unpaidDetail();
        detail.findViewById(R.id.btnCancelOrder).performClick();
        assertTrue(dialogText(), dialogText().contains("您确定要取消订单吗？"));
        tapInDialog("是");
        await(toastIs("订单已取消"));
        String order = post("order", "302013", "{\"orderIds\":\"" + orderId + "\"}");
        assertTrue(order, order.contains("\"state\":\"98\""));
    }

    @Test
    public void theMapShowsTheOrderAndItsTrackGrowsEveryThirtySeconds() throws Exception {
        String orderId = placeOrder("02");
        StubServer.moveOrder(orderId, "02");
        StubServer.moveOrder(orderId, "04");
        OrderDetailActivity detail = openDetail();
        detail.getRightTitleView().performClick();
        MapControlActivity map = AppFlow.follow(detail);
        final AMap amap = ((MapView) map.findViewById(R.id.map)).getMap();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return amap.getPolylines().size() == 1;
            }
        });
        assertEquals(3, amap.getMapScreenMarkers().size());
        assertEquals(2, amap.getPolylines().get(0).getPoints().size());

        StubServer.moveOrder(orderId, "05");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return amap.getPolylines().size() == 1 && amap.getPolylines().get(0).getPoints().size() == 3;
            }
        });
        assertEquals(36.06433, amap.getPolylines().get(0).getPoints().get(2).latitude, 1e-6);
    }

    @Test
    public void aFinishedOrderIsRatedAndTheRatingIsStored() throws Exception {
        String orderId = finishedOrder();
        OrderListActivity orders = openOrders();
        ListView done = rows(orders, 2, FinishedFragment.class);
        View row = row(done, 0);
        assertEquals("已完成", text(row, R.id.sendorder_txtPingjia));
        row.findViewById(R.id.sendorder_btnPingjia).performClick();
        JudgeActivity judge = AppFlow.follow(orders);
        ViewGroup stars = (ViewGroup) judge.findViewById(R.id.rating_bar);
        stars.getChildAt(3).performClick();
        ((EditText) judge.findViewById(R.id.owerSugg)).setText("准时，服务好");
        judge.findViewById(R.id.btn_submit).performClick();
        await(finishing(judge));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(judge).getResultCode());

        String detail = post("order", "302005", "{\"userId\":\"" + field(login(PHONE), "userId") + "\",\"orderId\":\"" + orderId + "\"}");
        assertTrue(detail, detail.contains("\"isScores\":\"1\"") && detail.contains("\"scores\":\"4\"") && detail.contains("\"appreContent\":\"1\""));
        AppFlow.returnResult(orders, judge);
        assertEquals(View.GONE, row(done, 0).findViewById(R.id.sendorder_btnPingjia).getVisibility());
    }

    @Test
    public void aCommentOverAHundredCharactersIsRefused() throws Exception {
        String orderId = finishedOrder();
        JudgeActivity judge = openJudge();
        StringBuilder comment = new StringBuilder();
        for (int i = 0; i < 101; i++) {
            comment.append('好');
        }
        ((EditText) judge.findViewById(R.id.owerSugg)).setText(comment);
        judge.findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals("评价内容过长，请删除部分评价信息", ShadowToast.getTextOfLatestToast());
        assertFalse(judge.isFinishing());
        String detail = post("order", "302005", "{\"userId\":\"" + field(login(PHONE), "userId") + "\",\"orderId\":\"" + orderId + "\"}");
        assertTrue(detail, detail.contains("\"isScores\":\"0\""));
    }

    @Test
    public void finishedOrdersComeTenAPageAndPullingUpLoadsTheNext() throws Exception {
        for (int i = 0; i < 11; i++) {
            finishedOrder();
        }
        OrderListActivity orders = openOrders();
        ListView done = rows(orders, 2, FinishedFragment.class);
        assertEquals(10, count(done));
        PullToRefreshListView pull = (PullToRefreshListView) page(orders, FinishedFragment.class).findViewById(R.id.list);
        done.setSelection(done.getHeaderViewsCount() + 9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        drag(pull, 0.8f, 0.1f);
        awaitRows(done, 11);
        done.setSelection(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        drag(pull, 0.1f, 0.8f);
        awaitRows(done, 10);
    }

    @Test
    public void theRatingsDriversGaveShowAsStarsAndTags() throws Exception {
        String first = finishedOrder();
        String second = finishedOrder();
        StubServer.rateShipper(first, 5, "准时", "爽快");
        StubServer.rateShipper(second, 3, "准时");
        ReceiveJudgeActivity ratings = openRatings();
        assertEquals("4分", text(ratings, R.id.my_score));
        ViewGroup tags = (ViewGroup) ratings.findViewById(R.id.tag_flow_layout);
        assertEquals(2, tags.getChildCount());
        assertEquals("准时(2)", ((TextView) tags.getChildAt(0)).getText().toString());
        assertEquals("爽快(1)", ((TextView) tags.getChildAt(1)).getText().toString());
    }

    @Test
    public void noRatingYetSaysSo() throws Exception {
        finishedOrder();
        ReceiveJudgeActivity ratings = openRatings();
        assertEquals("尚未收到司机评分", text(ratings, R.id.my_score));
        assertEquals(View.GONE, ratings.findViewById(R.id.txt_judge).getVisibility());
    }

    // The app's way to the screens

    /** Home, the order icon, the login it asks for the first time, and the icon again: the order list. */
    private static OrderListActivity openOrders() throws Exception {
        HomePagerActivity home = home();
        home.findViewById(R.id.titleOrder).performClick();
        OrderListActivity orders = AppFlow.follow(home);
        idle();
        return orders;
    }

    /** The home screen, logged in through the login screen the order icon asks for. */
    private static HomePagerActivity home() throws Exception {
        HomePagerActivity home = (HomePagerActivity) AppFlow.launch();
        home.findViewById(R.id.titleOrder).performClick();
        idle();
        Intent next = shadowOf(home).peekNextStartedActivity();
        if (LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            AppFlow.login(home, PHONE, "abc12345");
        } else {
            shadowOf(home).getNextStartedActivity();
        }
        return home;
    }

    /** The in-progress tab and its first order. */
    private static OrderDetailActivity openDetail() throws Exception {
        OrderListActivity orders = openOrders();
        tap(rows(orders, 1, OrderListProcessingFragment.class), 0);
        final OrderDetailActivity detail = AppFlow.follow(orders);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(detail, R.id.detail_txtTakeaddress).length() > 0;
            }
        });
        return detail;
    }

    /** The unpaid online order of the pending tab, once its detail is in. */
    private static OrderDetailActivity unpaidDetail() throws Exception {
        OrderListActivity orders = openOrders();
        ListView waiting = rows(orders, 0, OrderListUnProcessFragment.class);
        assertEquals("未支付", text(row(waiting, 0), R.id.sendorder_txtStatu));
        tap(waiting, 0);
        final OrderDetailActivity detail = AppFlow.follow(orders);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.findViewById(R.id.btnPay) != null;
            }
        });
        return detail;
    }

    /** The finished tab and the rate button of its first order. */
    private static JudgeActivity openJudge() throws Exception {
        OrderListActivity orders = openOrders();
        row(rows(orders, 2, FinishedFragment.class), 0).findViewById(R.id.sendorder_btnPingjia).performClick();
        return AppFlow.follow(orders);
    }

    /** The ratings screen, which no screen of this program opens: started once logged in. */
    private static ReceiveJudgeActivity openRatings() throws Exception {
        HomePagerActivity home = home();
        ReceiveJudgeActivity ratings = Robolectric.buildActivity(ReceiveJudgeActivity.class, new Intent(home, ReceiveJudgeActivity.class)).setup().get();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(ratings, R.id.my_score).length() > 0;
            }
        });
        return ratings;
    }

    /** Selects the tab and waits for its list to load. */
    private static ListView rows(OrderListActivity orders, int tab, Class<? extends Fragment> type) throws Exception {
        ((TabLayout) orders.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        final View page = page(orders, type);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ListView list = ((PullToRefreshListView) page.findViewById(R.id.list)).getRefreshableView();
                return list.getAdapter() != null && count(list) > 0 || page.findViewById(R.id.layout_noData).getVisibility() == View.VISIBLE;
            }
        });
        return ((PullToRefreshListView) page.findViewById(R.id.list)).getRefreshableView();
    }

    private static Fragment fragment(OrderListActivity orders, Class<? extends Fragment> type) {
        for (Fragment fragment : orders.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View page(OrderListActivity orders, Class<? extends Fragment> type) {
        return fragment(orders, type).getView();
    }

    private static View row(ListView list, int index) {
        int position = list.getHeaderViewsCount() + index;
        return list.getAdapter().getView(position, null, list);
    }

    private static void tap(ListView list, int index) {
        int position = list.getHeaderViewsCount() + index;
        list.performItemClick(row(list, index), position, position);
        idle();
    }

    // Orders as the app places them, and the driver's steps

    /** A same-day order from 青岛站 to 五四广场, for any nearby driver, paid as given. */
    private static String placeOrder(String payType) throws Exception {
        String reply = post("order", "302012", "{\"custId\":\"" + field(login(PHONE), "companyId") + "\",\"custType\":\"01\",\"sendCity\":\"370200\","
                + "\"regionId\":\"370202\",\"carsPackageId\":\"P01\",\"productType\":\"01\",\"sendAddress\":\"青岛站\",\"sendName\":\"张三\","
                + "\"sendTel\":\"13812345678\",\"sendX\":\"120.31253\",\"sendY\":\"36.06433\",\"sendDetailAddress\":\"青岛站\",\"sendAddressNumber\":\"101\","
                + "\"planSendDate\":\"2026-12-16 10:00:00\",\"goodsDesc\":\"家具\",\"remarks\":\"\",\"payType\":\"" + payType + "\",\"preType\":\"1\","
                + "\"deliveryList\":[{\"deliveryAddress\":\"五四广场\",\"deliveryCust\":\"李四\",\"deliveryTel\":\"13912345678\","
                + "\"deliveryX\":\"120.3846\",\"deliveryY\":\"36.0619\",\"deliveryDetailAddress\":\"五四广场\",\"deliveryAddressNumber\":\"8\"}]}");
        return field(reply, "orderId");
    }

    private static String finishedOrder() throws Exception {
        String orderId = placeOrder("02");
        StubServer.moveOrder(orderId, "02");
        StubServer.moveOrder(orderId, "08");
        return orderId;
    }
}
