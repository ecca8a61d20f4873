package com.galdarix.rrs.mecv;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bluelinelabs.logansquare.JsonMappers;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.LoginActivity;
import com.galdarix.rrs.mecv.client.activity.CitySelectActivity;
import com.galdarix.rrs.mecv.client.activity.RegionSelectActivity;
import com.galdarix.rrs.mecv.client.service.GPSService;
import com.galdarix.rrs.mecv.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: what the area tests do on the screens (tap, type, read, wait for a condition, answer
 * a dialog, log in) and the calls they make to the backend as another client of it would.
 */
public final class Screens {
    /** The password of the seed accounts. */
    static final String PASSWORD = "abc12345";
    /** The seed account with a password, a wallet history and a company. */
    static final String SEEDED = "13800000001";

    private Screens() {
    }

    // The app's start and logging in

    /** Starts the app with a fresh account and the backend, located in Qingdao; returns the home screen. */
    static Activity startInQingdao() throws Exception {
        AppFlow.prepareInQingdao();
        return homeIn("市南区");
    }

    /** The app's start: the home screen, once the location service it started has placed the user in the district. */
    static Activity homeIn(String district) throws Exception {
        Activity home = AppFlow.launch();
        runLocationService();
        awaitText(home, R.id.titleCity, district);
        return home;
    }

    /** Runs the GPSService that a screen started, as the system would. */
    static void runLocationService() {
        Robolectric.buildService(GPSService.class, nextService(GPSService.class)).create().startCommand(0, 1);
    }

    /** The next start request the screens sent to the service, skipping those to others. */
    static Intent nextService(Class<?> type) {
        Intent service;
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (service != null && !type.getName().equals(service.getComponent().getClassName()));
        assertNotNull(type.getName(), service);
        return service;
    }

    /** Logs in from the drawer's login redirect: by password for the seeded account, by SMS code for a new phone. */
    static void logInFromDrawer(Activity home, String phone) throws Exception {
        tapDrawerItem(home, R.id.nav_orders);
        awaitToast("请先登录");
        LoginActivity login = AppFlow.follow(home);
        if (!SEEDED.equals(phone)) {
            choose(login, R.id.rbRight);
            idleFor(Duration.ofSeconds(1));
        }
        type(login, R.id.et_phone, phone);
        if (SEEDED.equals(phone)) {
            type(login, R.id.et_identify_code, PASSWORD);
        } else {
            click(login, R.id.btn_identify_code);
            awaitToast("验证码已发送");
            type(login, R.id.et_identify_code, StubServer.lastCode(phone));
        }
        click(login, R.id.btn_login);
        awaitToast("登录成功");
    }

    static void tapDrawerItem(Activity home, int item) {
        NavigationView drawer = (NavigationView) home.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(item, 0);
        idle();
    }

    // The backend, as another client of it (a driver app, the same account on another device)

    /** A call to the backend as another client of it would make. */
    static String post(String group, String code, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(StubServer.baseUrl() + "/" + group).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        OutputStream out = connection.getOutputStream();
        out.write(("{\"header\":{\"transactionType\":\"" + code + "\"},\"body\":" + body + "}").getBytes("UTF-8"));
        out.close();
        Scanner in = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
        return in.hasNext() ? in.next() : "";
    }

    /** The backend's reply to a password login of the seed account from another device. */
    static String login(String phone) throws Exception {
        return post("user", "301001", "{\"uTel\":\"" + phone + "\",\"password\":\"d6b0ab7f1c8ab8f514db9a6d85de160a\",\"loginType\":2,\"uType\":\"00\"}");
    }

    static String field(String json, String key) {
        return json.replaceAll("(?s).*\"" + key + "\":\"([^\"]*)\".*", "$1");
    }

    /** Parses the JSON with the app's mapper for the type, writes it out and parses that again. */
    static <T> T writtenAndReadBack(String json, Class<T> type) throws Exception {
        return JsonMappers.parse(JsonMappers.serialize(JsonMappers.parse(json, type)), type);
    }

    // Waiting

    /** Runs the main looper until the condition holds, then lets what it started run. */
    static void await(Callable<Boolean> condition) throws Exception {
        Backend.await(condition);
        idle();
    }

    static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    static Callable<Boolean> finishing(final Activity activity) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        };
    }

    static Callable<Boolean> textIs(final Activity activity, final int id, final String value) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return value.equals(text(activity, id));
            }
        };
    }

    static Callable<Boolean> toastIs(final String value) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return value.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }

    /** The list has rows from the server. */
    static Callable<Boolean> loaded(final ListView list) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount();
            }
        };
    }

    static void awaitText(Activity activity, int id, String text) throws Exception {
        await(textIs(activity, id, text));
    }

    static void awaitToast(String text) throws Exception {
        await(toastIs(text));
    }

    /** Waits until the list holds the rows (its headers and footers aside). */
    static void awaitRows(final ListView list, final int rows) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && count(list) == rows;
            }
        });
    }

    // Views

    static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    /** Taps a radio button, which may answer through its group instead of a click listener. */
    static void choose(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static String text(View view, int id) {
        return text(view.findViewById(id));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The rows of the list, its headers and footers aside. */
    static int count(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** A text of a drawn row of the list, counted after its headers. */
    static String rowText(ListView list, int row, int id) {
        View child = list.getChildAt(row + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
        return ((TextView) child.findViewById(id)).getText().toString();
    }

    /** Measures and lays the list out as a screen of 480 pixels' width would, so that it draws its rows. */
    static ListView layout(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 3000);
        return list;
    }

    /** The position in the list, after its headers, of the row that shows this text. */
    static int row(AbsListView list, String text) {
        int first = list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
        for (int i = first; i < list.getAdapter().getCount(); i++) {
            if (find(list.getAdapter().getView(i, null, list), text) != null) {
                return i;
            }
        }
        throw new AssertionError(text + " not in the list");
    }

    /** A finger drawn over the view from one share of its height to another: down pulls to refresh, up loads more. */
    static void drag(View view, float from, float to) {
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, view.getHeight() * from, 0));
        for (int step = 1; step <= 20; step++) {
            float y = view.getHeight() * (from + (to - from) * step / 20);
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, x, view.getHeight() * to, 0));
        idle();
    }

    // Choosing

    /**
     * Taps the city by name in the city screen that {@code from} opened, among the hot cities or in
     * the full list, then the district by name; returns the answer the city screen gave.
     */
    static Intent pickCity(Activity from, String city, boolean hot, String district) throws Exception {
        CitySelectActivity select = AppFlow.follow(from);
        await(loaded((ListView) select.findViewById(R.id.city_select_list_view)));
        AbsListView list = (AbsListView) select.findViewById(hot ? R.id.gridview : R.id.city_select_list_view);
        int position = row(list, city);
        list.performItemClick(null, position, position);
        RegionSelectActivity region = AppFlow.follow(select);
        ListView regions = (ListView) region.findViewById(R.id.region_select_list_view);
        await(loaded(regions));
        regions.performItemClick(null, row(regions, district), 0);
        AppFlow.returnResult(select, region);
        Intent answer = shadowOf(select).getResultIntent();
        AppFlow.returnResult(from, select);
        return answer;
    }

    /** Picks the user type at this row of the register screen's popup. */
    static void pickUserType(Activity register, int row) {
        click(register, R.id.rl_user_type);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView types = layout((ListView) popup.getContentView().findViewById(R.id.lvPayType));
        types.performItemClick(types.getChildAt(row), row, row);
        assertFalse(popup.isShowing());
    }

    // Dialogs

    /** Taps the first shown view with this text in the latest dialog, which must be showing. */
    static void tapInDialog(String label) {
        tapInDialog(label, false);
    }

    /** Taps the last shown view with this text: a dialog whose title reads as its button puts the button after it. */
    static void tapLastInDialog(String label) {
        tapInDialog(label, true);
    }

    private static void tapInDialog(String label, boolean last) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View button = find(dialog.getWindow().getDecorView(), label, true, last);
        assertNotNull(label + " in " + dialogText(), button);
        button.performClick();
        idle();
    }

    /** The texts of the latest dialog's shown views, each followed by '|'. */
    static String dialogText() {
        StringBuilder texts = new StringBuilder();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        return texts.toString();
    }

    static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first view with this text, or null. */
    static View find(View view, String label) {
        return find(view, label, false, false);
    }

    /** The first view with this text, or the last one, of those shown only if so asked; null when none. */
    static View find(View view, String label, boolean shownOnly, boolean last) {
        View found = view instanceof TextView && (view.isShown() || !shownOnly) && label.equals(((TextView) view).getText().toString()) ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount() && (found == null || last); i++) {
                View inner = find(((ViewGroup) view).getChildAt(i), label, shownOnly, last);
                found = inner != null ? inner : found;
            }
        }
        return found;
    }
}
