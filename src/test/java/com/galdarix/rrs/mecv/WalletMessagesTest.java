package com.galdarix.rrs.mecv;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.WebActivity;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.activity.InvitationPriceActivity;
import com.galdarix.rrs.mecv.client.activity.MyWalletActivity;
import com.galdarix.rrs.mecv.client.activity.OrderDetailActivity;
import com.galdarix.rrs.mecv.client.activity.ScoreActivity;
import com.galdarix.rrs.mecv.client.activity.SystemMessageActivity;
import com.galdarix.rrs.mecv.client.activity.TradingActivity;
import com.galdarix.rrs.mecv.client.coupons.MyCouponsActivity;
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

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import unnamed.OrderDetail;

import static com.galdarix.rrs.mecv.Screens.SEEDED;
import static com.galdarix.rrs.mecv.Screens.await;
import static com.galdarix.rrs.mecv.Screens.awaitRows;
import static com.galdarix.rrs.mecv.Screens.awaitText;
import static com.galdarix.rrs.mecv.Screens.awaitToast;
import static com.galdarix.rrs.mecv.Screens.choose;
import static com.galdarix.rrs.mecv.Screens.click;
import static com.galdarix.rrs.mecv.Screens.drag;
import static com.galdarix.rrs.mecv.Screens.idleFor;
import static com.galdarix.rrs.mecv.Screens.logInFromDrawer;
import static com.galdarix.rrs.mecv.Screens.rowText;
import static com.galdarix.rrs.mecv.Screens.startInQingdao;
import static com.galdarix.rrs.mecv.Screens.tapDrawerItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wallet, coupons, points, invitation and messages: each job from the app's start, logged in as
 * the seeded account that has a wallet history (13800000001) or as a new account, against the
 * replacement backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class WalletMessagesTest {
    private Activity home;

    @Before
    public void setUp() throws Exception {
        home = startInQingdao();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    // Jobs

    @Test
    public void walletShowsTheBalanceAndTopUpIsNotOpenYet() throws Exception {
        logIn(SEEDED);
        drawer(R.id.nav_wallet);
        assertEquals("即将开通，敬请期待", ShadowToast.getTextOfLatestToast());

        // nothing in the app opens the wallet screen: it is started as the system would
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        awaitText(wallet, R.id.mywallet_txtMoney, "217.00");
        choose(wallet, R.id.mywallet_rbInput);
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.et_money_input).getVisibility());
        assertEquals(View.INVISIBLE, wallet.findViewById(R.id.mywallet_rbInput).getVisibility());
        choose(wallet, R.id.mywallet_rb5000);
        assertEquals(View.INVISIBLE, wallet.findViewById(R.id.et_money_input).getVisibility());
        click(wallet, R.id.btnRechange);
        assertEquals("尚未开通，敬请期待", ShadowToast.getTextOfLatestToast());
        wallet.getRightTitleView().performClick();
        assertEquals(ScoreActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void transactionsArePagedNewestFirst() throws Exception {
        logIn(SEEDED);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        click(wallet, R.id.tradeDetail);
        TradingActivity trading = AppFlow.follow(wallet);
        PullToRefreshListView list = (PullToRefreshListView) trading.findViewById(R.id.tradeDetail);
        awaitRows(list.getRefreshableView(), 5);
        assertEquals("家电送装", rowText(list.getRefreshableView(), 0, R.id.trade_order_type));
        assertEquals("-90.00", rowText(list.getRefreshableView(), 0, R.id.trade_amount));
        assertEquals("+42.00", rowText(list.getRefreshableView(), 2, R.id.trade_amount));

        drag(list, 0.86f, 0.43f);
        awaitRows(list.getRefreshableView(), 7);
        assertEquals("充值", rowText(list.getRefreshableView(), 6, R.id.trade_order_type));
        assertEquals("+500.00", rowText(list.getRefreshableView(), 6, R.id.trade_amount));
    }

    @Test
    public void myCouponsListsUsedAndUnusedCoupons() throws Exception {
        logIn(SEEDED);
        drawer(R.id.nav_coupon);
        MyCouponsActivity coupons = AppFlow.follow(home);
        ListView list = ((PullToRefreshListView) coupons.findViewById(R.id.list)).getRefreshableView();
        awaitRows(list, 2);
        assertEquals("新用户立减10元", rowText(list, 0, R.id.txt_coupous));
        assertEquals("已使用", rowText(list, 0, R.id.tv_preferentialState));
        assertEquals("家电送装立减20元", rowText(list, 1, R.id.txt_coupous));
        assertEquals("未使用", rowText(list, 1, R.id.tv_preferentialState));
        assertEquals("20", rowText(list, 1, R.id.tv_money));
    }

    @Test
    public void pickingACouponForAnOrderReturnsIt() throws Exception {
        logIn("13912345678");
        MyCouponsActivity picker = Robolectric.buildActivity(MyCouponsActivity.class,
                new Intent().putExtra("payType", "01").putExtra("orderPrice", "45")).setup().get();
        ListView list = ((PullToRefreshListView) picker.findViewById(R.id.list)).getRefreshableView();
        awaitRows(list, 1);
        assertEquals("新用户立减10元", rowText(list, 0, R.id.txt_coupous));
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("1000", shadowOf(picker).getResultIntent().getStringExtra("CouponsPrice"));
    }

    @Test
    public void pointsShowTheTotalPageOnAndOpenTheShop() throws Exception {
        logIn(SEEDED);
        drawer(R.id.nav_my_scores);
        ScoreActivity score = AppFlow.follow(home);
        awaitText(score, R.id.myscore_score, "210");
        PullToRefreshListView list = (PullToRefreshListView) score.findViewById(R.id.listView);
        awaitRows(list.getRefreshableView(), 5);
        assertEquals("家电送装订单完成", rowText(list.getRefreshableView(), 0, R.id.score_access_type));
        assertEquals("+120", rowText(list.getRefreshableView(), 0, R.id.score_amount));
        assertEquals("-50", rowText(list.getRefreshableView(), 1, R.id.score_amount));

        click(score, R.id.txt_exchange_record);
        String url = shadowOf(score).getNextStartedActivity().getStringExtra("arg_url");
        assertTrue(url, url.endsWith("appJumpToShop.html?types=hz&userId=" + UserAccount.getInstance().getUserId()
                + "&phone=" + SEEDED + "&toUrl=02"));
        score.getRightTitleView().performClick();
        assertTrue(AppFlow.<WebActivity>follow(score).getIntent().getStringExtra("arg_url").endsWith("&toUrl=01"));
    }

    @Test
    public void inviteFriendsSharesTheTextWithTheInviteCode() throws Exception {
        logIn(SEEDED);
        drawer(R.id.nav_invite);
        InvitationPriceActivity invite = AppFlow.follow(home);
        awaitText(invite, R.id.tv_invite_title, "邀请好友，一起省运费");
        String text = ((TextView) invite.findViewById(R.id.tv_invite_description)).getText().toString();
        assertTrue(text, text.contains("邀请码 I" + UserAccount.getInstance().getUserId() + "，"));

        click(invite, R.id.btn_share_weixin);
        awaitToast("分享成功啦");
    }

    @Test
    public void latestActivitiesGrowByTenAtTheBottomAndOpenTheirPage() throws Exception {
        logIn(SEEDED);
        drawer(R.id.nav_message);
        SystemMessageActivity messages = AppFlow.follow(home);
        ListView list = (ListView) messages.findViewById(R.id.leftfragment_lv);
        awaitRows(list, 10);
        assertEquals("暑期发货优惠", rowText(list, 0, R.id.tv_title));
        assertEquals("2024-07-01", rowText(list, 0, R.id.tv_time));

        // scrolled to the bottom and stopped: the next request asks for 20 from the top
        AbsListView.OnScrollListener scroll = scrollListener(list);
        scroll.onScroll(list, 0, 10, 10);
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        awaitRows(list, 12);

        list.performItemClick(list.getChildAt(10), 10, 10);
        WebActivity page = AppFlow.follow(messages);
        assertEquals("活动详情", page.getTitle().toString());
        assertTrue(page.getIntent().getStringExtra("arg_url").endsWith("/files/activity2.html"));
    }

    @Test
    public void anOrderPushNotifiesAndItsNotificationOpensTheOrder() throws Exception {
        logIn(SEEDED);
        JPushInterface.deliverMessage(RuntimeEnvironment.getApplication(), "{\"header\":{\"transactionType\":\"305022\"},\"body\":{"
                + "\"orderId\":\"20240601001\",\"pType\":\"01\",\"pushType\":\"80\",\"userId\":\"" + UserAccount.getInstance().getUserId()
                + "\",\"createTime\":\"2024-06-01 10:00:00\",\"isOrder\":\"1\",\"status\":\"03\",\"title\":\"订单消息\",\"msg\":\"司机已接单\"}}");
        idleFor(Duration.ZERO);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(10);
        assertEquals("您收到一条新消息", notification.tickerText.toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("20240601001", ((OrderDetail) open.getSerializableExtra("arg_order_info_lite")).getOrderId());
    }

    @Test
    public void anOrderPushWrittenOutAndReadBackKeepsItsTypeAndUser() throws Exception {
        OrderDetail again = Screens.writtenAndReadBack("{\"orderId\":\"20240601001\",\"pushType\":\"80\",\"userId\":\"U1\"}", OrderDetail.class);
        assertEquals("80", again.getPushType());
        assertEquals("U1", again.getUserId());
    }

    // Rules

    @Test
    public void aNewAccountHasNoBalanceTradesOrPoints() throws Exception {
        logIn("13912345670");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        awaitText(wallet, R.id.mywallet_txtMoney, "0.00");
        click(wallet, R.id.tradeDetail);
        final TradingActivity trading = AppFlow.follow(wallet);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return trading.findViewById(R.id.ll_no_trade_detail).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(View.GONE, trading.findViewById(R.id.tradeDetail).getVisibility());

        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class).setup().get();
        awaitText(score, R.id.myscore_score, "0");
        assertEquals(View.VISIBLE, score.findViewById(R.id.txt_non_score).getVisibility());
    }

    // Steps

    /** Logs in from the drawer's login redirect: by password for the seeded account, by SMS code for a new phone. */
    private void logIn(String phone) throws Exception {
        logInFromDrawer(home, phone);
    }

    private void drawer(int item) {
        tapDrawerItem(home, item);
    }

    private static AbsListView.OnScrollListener scrollListener(ListView list) throws Exception {
        Field field = AbsListView.class.getDeclaredField("mOnScrollListener");
        field.setAccessible(true);
        return (AbsListView.OnScrollListener) field.get(list);
    }
}
