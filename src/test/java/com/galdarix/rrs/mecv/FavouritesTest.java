package com.galdarix.rrs.mecv;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.LoginActivity;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.activity.AddressMapSelecteActivity;
import com.galdarix.rrs.mecv.client.activity.CommonAddressAdd;
import com.galdarix.rrs.mecv.client.activity.CommonDriverAdd;
import com.galdarix.rrs.mecv.client.activity.CommonDriverDetail;
import com.galdarix.rrs.mecv.client.activity.EditCommonInAddress;
import com.galdarix.rrs.mecv.client.activity.MyCommon;
import com.galdarix.rrs.mecv.client.activity.MyCommonDirverActivity;
import com.galdarix.rrs.mecv.client.activity.MyCommonfirstActivity;
import com.galdarix.rrs.mecv.client.home.HomePagerActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static com.galdarix.rrs.mecv.Screens.await;
import static com.galdarix.rrs.mecv.Screens.awaitRows;
import static com.galdarix.rrs.mecv.Screens.click;
import static com.galdarix.rrs.mecv.Screens.count;
import static com.galdarix.rrs.mecv.Screens.dialogText;
import static com.galdarix.rrs.mecv.Screens.finishing;
import static com.galdarix.rrs.mecv.Screens.idle;
import static com.galdarix.rrs.mecv.Screens.layout;
import static com.galdarix.rrs.mecv.Screens.loaded;
import static com.galdarix.rrs.mecv.Screens.post;
import static com.galdarix.rrs.mecv.Screens.rowText;
import static com.galdarix.rrs.mecv.Screens.runLocationService;
import static com.galdarix.rrs.mecv.Screens.tapDrawerItem;
import static com.galdarix.rrs.mecv.Screens.tapLastInDialog;
import static com.galdarix.rrs.mecv.Screens.text;
import static com.galdarix.rrs.mecv.Screens.textIs;
import static com.galdarix.rrs.mecv.Screens.toastIs;
import static com.galdarix.rrs.mecv.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Saved addresses and favourite drivers: the sender and receiver address lists with their editor,
 * the favourite drivers found by phone, and a driver's page with its favourite toggle, each from
 * the app's start against the replacement backend.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private static final String COMPANY = "13800000002";
    private static final String PASSWORD = "abc12345";

    private HomePagerActivity home;

    @Before
    public void setUp() throws Exception {
        AppFlow.prepareInQingdao();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void aSenderAddressIsAddedEditedAndDeleted() throws Exception {
        MyCommon common = openAddresses();
        CommonAddressAdd add = openAddForm(common);
        type(add, R.id.et_address_detail_number, "3号楼");
        type(add, R.id.et_receive_name, "张三");
        type(add, R.id.et_receive_tel, "13912345678");
        click(add, R.id.addressAdd_btnSave);
        await(finishing(add));
        AppFlow.returnResult(common, add);

        ListView list = rows(common, 1);
        String place = rowText(list, 0, R.id.item_address_txtAddress);
        assertEquals("张三  13912345678", rowText(list, 0, R.id.item_address_txtPhone));
        assertTrue(rowText(list, 0, R.id.item_address_txtDec).endsWith("-3号楼"));
        String saved = post("center", "303012", "{\"cId\":\"" + UserAccount.getInstance().getCompanyId() + "\",\"pageNo\":1,\"pageSize\":10}");
        assertTrue(saved, saved.contains("\"saddress\":\"" + place + "\"") && saved.contains("\"addressNumber\":\"3号楼\""));

        list.performItemClick(list.getChildAt(1), 1, 1);
        EditCommonInAddress edit = AppFlow.follow(common);
        assertEquals(place, text(edit, R.id.et_address_search));
        assertEquals("张三", text(edit, R.id.et_receive_name));
        type(edit, R.id.et_address_detail_number, "5号楼");
        click(edit, R.id.addressAdd_btnSave);
        await(finishing(edit));
        AppFlow.returnResult(common, edit);
        list = rows(common, 1);
        assertTrue(rowText(list, 0, R.id.item_address_txtDec).endsWith("-5号楼"));

        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        tapLastInDialog("删除");
        await(shown(common, R.id.common_layout_noContent));
        saved = post("center", "303012", "{\"cId\":\"" + UserAccount.getInstance().getCompanyId() + "\",\"pageNo\":1,\"pageSize\":10}");
        assertTrue(saved, saved.contains("\"list\":[]"));
    }

    @Test
    public void aReceiverAddressIsAddedEditedAndDeletedOnTheSecondTab() throws Exception {
        MyCommon common = openAddresses();
        common.findViewById(R.id.common_rbRight).performClick();
        idle();
        await(shown(common, R.id.common_layout_noContent));
        CommonAddressAdd add = openAddForm(common);
        assertEquals("添加常用收货地址", add.getTitle().toString());
        type(add, R.id.et_address_detail_number, "8号");
        type(add, R.id.et_receive_name, "李四");
        type(add, R.id.et_receive_tel, "13912345679");
        click(add, R.id.addressAdd_btnSave);
        await(finishing(add));
        AppFlow.returnResult(common, add);

        ListView list = rows(common, 1);
        list.performItemClick(list.getChildAt(1), 1, 1);
        EditCommonInAddress edit = AppFlow.follow(common);
        assertEquals(rowText(list, 0, R.id.item_address_txtAddress), text(edit, R.id.et_address_search));
        assertEquals("13912345679", text(edit, R.id.et_receive_tel));
        type(edit, R.id.et_receive_name, "李四四");
        click(edit, R.id.addressAdd_btnSave);
        await(finishing(edit));
        AppFlow.returnResult(common, edit);
        list = rows(common, 1);
        assertEquals("李四四  13912345679", rowText(list, 0, R.id.item_address_txtPhone));
        String saved = post("center", "303023", "{\"cId\":\"" + UserAccount.getInstance().getCompanyId() + "\",\"pageNo\":1,\"pageSize\":10}");
        assertTrue(saved, saved.contains("\"contant\":\"李四四\"") && saved.contains("\"addressNumber\":\"8号\""));

        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        tapLastInDialog("删除");
        await(shown(common, R.id.common_layout_noContent));
    }

    @Test
    public void theAddressFormChecksItsFieldsInOrder() throws Exception {
        MyCommon common = openAddresses();
        ((BaseActivity) common).getRightTitleView().performClick();
        CommonAddressAdd add = AppFlow.follow(common);
        click(add, R.id.addressAdd_btnSave);
        assertEquals("请输入发货地址", ShadowToast.getTextOfLatestToast());
        pickPlace(add);
        click(add, R.id.addressAdd_btnSave);
        assertEquals("请输入楼号,房间号等信息", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_address_detail_number, "3号楼");
        type(add, R.id.et_receive_name, "Bob!");
        click(add, R.id.addressAdd_btnSave);
        assertEquals("请输入正确的发货人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_receive_name, "Bob");
        type(add, R.id.et_receive_tel, "1391234");
        click(add, R.id.addressAdd_btnSave);
        assertEquals("请输入正确的发货人手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void aDriverIsAddedByPhoneCalledOpenedAndRemoved() throws Exception {
        MyCommonDirverActivity drivers = openDrivers();
        CommonDriverAdd add = openDriverAdd(drivers);
        type(add, R.id.driverAdd_txtTel, "13900000001");
        click(add, R.id.driverAdd_btnAdd);
        await(finishing(add));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        back(drivers, add);

        ListView list = rows(drivers, 1);
        assertEquals("王师傅", rowText(list, 0, R.id.itemDriver_txtName));
        assertEquals("鲁**2345", rowText(list, 0, R.id.itemDriver_txtCarNum));
        assertEquals("98%", rowText(list, 0, R.id.itemDriver_txtEva));
        assertEquals("126单", rowText(list, 0, R.id.itemDriver_txtNum));

        list.getChildAt(1).findViewById(R.id.ic_common_driver_tel).performClick();
        assertTrue(dialogText(), dialogText().contains("确认呼叫13900000001？"));
        tapLastInDialog("确认");
        Intent call = shadowOf(drivers).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());

        list.performItemClick(list.getChildAt(1), 1, 1);
        CommonDriverDetail detail = AppFlow.follow(drivers);
        await(textIs(detail, R.id.page_name, "王师傅"));
        back(drivers, detail);

        list = rows(drivers, 1);
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        tapLastInDialog("删除");
        await(shown(drivers, R.id.common_driverNoContent));
        assertTrue(favourites().contains("\"list\":[]"));
    }

    @Test
    public void addingADriverNeedsAPhoneOfACertifiedDriverNotYetAdded() throws Exception {
        MyCommonDirverActivity drivers = openDrivers();
        CommonDriverAdd add = openDriverAdd(drivers);
        type(add, R.id.driverAdd_txtTel, "1390000000");
        click(add, R.id.driverAdd_btnAdd);
        assertEquals("请填写有效的11位手机号码", ShadowToast.getTextOfLatestToast());
        String[][] cases = {{"13900000099", "手机号不正确，请核实"}, {"13900000006", "添加失败,司机未认证"}};
        for (String[] c : cases) {
            type(add, R.id.driverAdd_txtTel, c[0]);
            click(add, R.id.driverAdd_btnAdd);
            await(toastIs(c[1]));
        }
        post("center", "303017", "{\"cId\":\"" + UserAccount.getInstance().getCompanyId() + "\",\"dTel\":\"13900000001\"}");
        type(add, R.id.driverAdd_txtTel, "13900000001");
        click(add, R.id.driverAdd_btnAdd);
        await(toastIs("司机已存在"));
        assertFalse(add.isFinishing());
    }

    @Test
    public void theDriverPageShowsProfileAndReviewsAndTogglesTheFavourite() throws Exception {
        MyCommonDirverActivity drivers = openDrivers();
        CommonDriverAdd add = openDriverAdd(drivers);
        type(add, R.id.driverAdd_txtTel, "13900000001");
        click(add, R.id.driverAdd_btnAdd);
        await(finishing(add));
        back(drivers, add);
        ListView list = rows(drivers, 1);
        list.performItemClick(list.getChildAt(1), 1, 1);
        final CommonDriverDetail detail = AppFlow.follow(drivers);
        await(textIs(detail, R.id.page_name, "王师傅"));
        assertEquals("鲁B12345 1**00000001", text(detail, R.id.page_num));
        assertEquals("金牌车主", text(detail, R.id.page_driverLevle));
        assertEquals("98%", text(detail, R.id.txt_good_rate));
        assertEquals("4.8", text(detail, R.id.page_txtCar));
        assertEquals("4.7", text(detail, R.id.page_txtSpeed));
        assertEquals("已收藏", text(detail, R.id.page_btnAction));
        ListView reviews = (ListView) detail.findViewById(R.id.page_listView);
        awaitRows(reviews, 2);
        View anonymous = reviews.getAdapter().getView(1, null, reviews);
        assertEquals("匿名", ((TextView) anonymous.findViewById(R.id.tv_judge_name)).getText().toString());

        click(detail, R.id.page_btnAction);
        await(toastIs("已删除该常用司机"));
        assertEquals("收藏  ", text(detail, R.id.page_btnAction));
        assertTrue(favourites().contains("\"list\":[]"));
        click(detail, R.id.page_btnAction);
        await(toastIs("收藏成功...."));
        assertEquals("已收藏", text(detail, R.id.page_btnAction));
        assertTrue(favourites().contains("\"dTel\":\"13900000001\""));
    }

    @Test
    public void theFavouriteButtonAsksAGuestToLogInAndRefusesARepeat() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommonDriverDetail.class).putExtra("driverID", "D001");
        CommonDriverDetail detail = Robolectric.buildActivity(CommonDriverDetail.class, open).setup().get();
        await(textIs(detail, R.id.page_name, "王师傅"));
        click(detail, R.id.page_btnAction);
        assertTrue(dialogText(), dialogText().contains("登录后才能收藏常用司机哦,现在要去登录吗？"));
        tapLastInDialog("是");
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).peekNextStartedActivity().getComponent().getClassName());
        AppFlow.login(detail, COMPANY, PASSWORD);

        // meanwhile the company adds the driver from another device
        post("center", "303017", "{\"cId\":\"" + UserAccount.getInstance().getCompanyId() + "\",\"dTel\":\"13900000001\"}");
        click(detail, R.id.page_btnAction);
        await(toastIs("常用司机不能重复添加"));
    }

    // Flow helpers

    private void logIn() throws Exception {
        home = (HomePagerActivity) AppFlow.launch();
        runLocationService();
        idle();
        AppFlow.login(home, COMPANY, PASSWORD);
    }

    private MyCommonfirstActivity openCommon() throws Exception {
        logIn();
        tapDrawerItem(home, R.id.nav_frequent_addrs);
        return AppFlow.follow(home);
    }

    private MyCommon openAddresses() throws Exception {
        MyCommonfirstActivity first = openCommon();
        click(first, R.id.common_layoutAddress);
        MyCommon common = AppFlow.follow(first);
        await(shown(common, R.id.common_layout_noContent));
        return common;
    }

    private static CommonAddressAdd openAddForm(MyCommon common) throws Exception {
        ((BaseActivity) common).getRightTitleView().performClick();
        CommonAddressAdd add = AppFlow.follow(common);
        pickPlace(add);
        return add;
    }

    /** Opens the map picker, looks a place up by name and takes the first one found. */
    private static void pickPlace(CommonAddressAdd add) throws Exception {
        click(add, R.id.et_address_search);
        AddressMapSelecteActivity map = AppFlow.follow(add);
        type(map, R.id.clean_editext, "五四广场");
        ListView places = (ListView) map.findViewById(R.id.near_list);
        await(loaded(places));
        places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
        assertTrue(map.isFinishing());
        AppFlow.returnResult(add, map);
        assertTrue(text(add, R.id.et_address_search).length() > 0);
    }

    private MyCommonDirverActivity openDrivers() throws Exception {
        MyCommonfirstActivity first = openCommon();
        click(first, R.id.common_layoutDriver);
        MyCommonDirverActivity drivers = AppFlow.follow(first);
        await(shown(drivers, R.id.common_driverNoContent));
        return drivers;
    }

    private static CommonDriverAdd openDriverAdd(MyCommonDirverActivity drivers) {
        ((BaseActivity) drivers).getRightTitleView().performClick();
        return AppFlow.follow(drivers);
    }

    /** Closes {@code to} and brings {@code from} back to the front, as the back key would. */
    private static void back(Activity from, Activity to) {
        to.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(from);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(from);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(from);
        idle();
    }

    private static String favourites() throws Exception {
        return post("center", "303015", "{\"cId\":\"" + UserAccount.getInstance().getCompanyId() + "\",\"pageNo\":\"1\",\"pageSize\":\"10\"}");
    }

    // UI helpers

    /** Waits until the pull-to-refresh list of the screen holds the rows, then lays it out. */
    private static ListView rows(Activity screen, final int rows) throws Exception {
        View view = screen.findViewById(R.id.common_listview);
        PullToRefreshListView refresh = (PullToRefreshListView) (view != null ? view : screen.findViewById(R.id.common_listDrivers));
        final ListView list = refresh.getRefreshableView();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.isShown() && count(list) == rows;
            }
        });
        return layout(list);
    }

    private static Callable<Boolean> shown(final Activity activity, final int id) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View view = activity.findViewById(id);
                return view != null && view.getVisibility() == View.VISIBLE;
            }
        };
    }
}
