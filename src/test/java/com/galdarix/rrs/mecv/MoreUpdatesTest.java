package com.galdarix.rrs.mecv;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bluelinelabs.logansquare.JsonMappers;
import com.galdarix.rrs.framework.UmengUpdater;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.WebActivity;
import com.galdarix.rrs.mecv.client.actStub.RNDFeeActivity;
import com.galdarix.rrs.mecv.client.activity.FeedbackActivity;
import com.galdarix.rrs.mecv.client.activity.MoreActivity;
import com.galdarix.rrs.mecv.stubserver.StubServer;
import com.umeng.update.UmengUpdateAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.zip.ZipFile;

import unnamed.ItemListResponse;

import static com.galdarix.rrs.mecv.Screens.await;
import static com.galdarix.rrs.mecv.Screens.awaitToast;
import static com.galdarix.rrs.mecv.Screens.click;
import static com.galdarix.rrs.mecv.Screens.logInFromDrawer;
import static com.galdarix.rrs.mecv.Screens.startInQingdao;
import static com.galdarix.rrs.mecv.Screens.tapDrawerItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * More, feedback, updates, web pages and share: each job from the app's start against the
 * replacement backend, which offers the app's own version (1.5.2) unless a test publishes a newer
 * release in its seed.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreUpdatesTest {

    private Activity home;

    @Before
    public void setUp() throws Exception {
        UmengUpdater.getInstance().resetCheckTime();
        UmengUpdateAgent.setLatestVersion(0, null);
        home = startInQingdao();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    // Jobs

    @Test
    public void moreOpensTheTextPagesAndFindsNoNewerVersion() throws Exception {
        MoreActivity more = openMore();
        assertEquals("V1.5.2", ((TextView) more.findViewById(R.id.tvVersion)).getText().toString());
        click(more, R.id.ly_protocol);
        assertEquals("104", shadowOf(more).getNextStartedActivity().getStringExtra("flow"));
        click(more, R.id.ly_about);
        assertEquals("106", shadowOf(more).getNextStartedActivity().getStringExtra("flow"));
        click(more, R.id.tvVersion);
        awaitToast("没有更新");
    }

    @Test
    public void moreOffersANewerReleaseAndHandsItsFileToTheInstaller() throws Exception {
        publish("1.6.0");
        MoreActivity more = openMore();
        click(more, R.id.tvVersion);
        MaterialDialog offer = awaitDialog("发现新版本 1.6.0");
        offer.getActionButton(DialogAction.POSITIVE).performClick();
        // not on Wi-Fi: the user is warned first
        MaterialDialog warning = awaitDialog("警告");
        warning.getActionButton(DialogAction.POSITIVE).performClick();

        final MaterialDialog keep = awaitDialog("删除文件");
        Intent install = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "download/mecv-1.6.0.apk");
        ZipFile apk = new ZipFile(file);
        assertNotNull(apk.getEntry("release.txt"));
        apk.close();
        keep.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(file.exists());
    }

    @Test
    public void feedbackIsSentByALoggedInUser() throws Exception {
        logInFromDrawer(home, "13800000001");
        MoreActivity more = openMore();
        click(more, R.id.rl_feedBack);
        FeedbackActivity feedback = AppFlow.follow(more);
        ((EditText) feedback.findViewById(R.id.et_sugg_feedback)).append("司机很准时");
        assertEquals("5", ((TextView) feedback.findViewById(R.id.tv_sugg_num)).getText().toString());
        click(feedback, R.id.btn_sugg_submit);
        awaitToast("提交成功，感谢您的支持");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void theUpdateCheckOnResumeNotifiesOfANewerVersionAtMostEveryHalfHour() throws Exception {
        UmengUpdateAgent.setLatestVersion(2, "1.6.0");
        UmengUpdater.getInstance().resetCheckTime();
        MoreActivity more = openMore();
        assertEquals("1.6.0", UmengUpdateAgent.getShownNotification().version);
        assertNull(UmengUpdateAgent.getShownDialog());

        // another screen resumes within the half hour: no new check
        UmengUpdateAgent.setLatestVersion(3, "1.7.0");
        Robolectric.buildActivity(FeedbackActivity.class).setup();
        assertEquals("1.6.0", UmengUpdateAgent.getShownNotification().version);
    }

    @Test
    public void homeOffersANewerReleaseOnStart() throws Exception {
        publish("1.6.0");
        home = AppFlow.launch();
        awaitDialog("发现新版本 1.6.0").getActionButton(DialogAction.POSITIVE).performClick();
        // the same download as from the More screen follows the warning
        awaitDialog("警告");
    }

    @Test
    public void webPagesShowTheirTitleAndHandTelAndApkLinksOn() throws Exception {
        String url = StubServer.baseUrl() + "/files/activity1.html";
        WebActivity web = Robolectric.buildActivity(WebActivity.class, WebActivity.createIntent(home, url, "费用说明")).setup().get();
        assertEquals("费用说明", web.getTitle().toString());
        WebView view = (WebView) web.findViewById(R.id.webView);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:4000000000"));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse("tel:4000000000"), dial.getData());
        shadowOf(view).getDownloadListener().onDownloadStart(url.replace("activity1.html", "mecv.apk"), "", "", "", 0);
        assertTrue(shadowOf(web).getNextStartedActivity().getData().toString().endsWith("mecv.apk"));

        assertTrue(Robolectric.buildActivity(WebActivity.class, WebActivity.createIntent(home, "", "x")).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(WebActivity.class, WebActivity.createIntent(home, "http://#", "x")).setup().get().isFinishing());
    }

    @Test
    public void feeTableListsEachCarType() throws Exception {
        ItemListResponse fees = JsonMappers.parse("{\"list\":[{\"pName\":\"小型货车\",\"lMax\":\"1000\",\"cStartPrice\":\"3000\",\"cPerMilesPrice\":\"250\"},"
                + "{\"pName\":\"中型货车\",\"lMax\":\"3000\",\"cStartPrice\":\"5000\",\"cPerMilesPrice\":\"400\"}]}", ItemListResponse.class);
        RNDFeeActivity table = Robolectric.buildActivity(RNDFeeActivity.class, new Intent().putExtra("list", fees)).setup().get();
        TableLayout rows = (TableLayout) table.findViewById(R.id.tableFee);
        assertEquals(3, rows.getChildCount());
        assertEquals("车型", cell(rows, 0, 0));
        assertEquals("中型货车", cell(rows, 2, 0));
        assertEquals("3", cell(rows, 2, 1));
        assertEquals("50", cell(rows, 2, 2));
        assertEquals("4", cell(rows, 2, 3));
    }

    // Rules

    @Test
    public void feedbackIsCutAtAHundredCharactersAndNeedsALoginFromTheSecondRow() throws Exception {
        MoreActivity more = openMore();
        click(more, R.id.rl_feedBack);
        awaitToast("您还没登录");
        assertNull(shadowOf(more).getNextStartedActivity());

        click(more, R.id.ly_feedback);
        FeedbackActivity feedback = AppFlow.follow(more);
        EditText text = (EditText) feedback.findViewById(R.id.et_sugg_feedback);
        text.append(new String(new char[103]).replace('\0', '好'));
        assertEquals(100, text.getText().length());
        assertEquals("你输入的字数已经超过了限制！", ShadowToast.getTextOfLatestToast());

        // Typing in the middle of a full text is cut back to 100 too
        ShadowToast.reset();
        text.setSelection(10);
        text.getText().insert(10, "好好好");
        assertEquals(100, text.getText().length());
        assertEquals("你输入的字数已经超过了限制！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theUpdateDialogIsShownWhenExitWasRequestedAndIgnoringAllowsTheNextCheck() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        app.updateChecker.exitRequested = true;
        UmengUpdateAgent.setLatestVersion(2, "1.6.0");
        UmengUpdater.getInstance().resetCheckTime();
        openMore();
        assertEquals("1.6.0", UmengUpdateAgent.getShownDialog().version);
        UmengUpdateAgent.pressDialogButton(5);

        UmengUpdateAgent.setLatestVersion(3, "1.7.0");
        Robolectric.buildActivity(FeedbackActivity.class).setup();
        assertEquals("1.7.0", UmengUpdateAgent.getShownDialog().version);
        UmengUpdateAgent.pressDialogButton(5);
        app.updateChecker.exitRequested = false;
    }

    // Steps

    private MoreActivity openMore() {
        tapDrawerItem(home, R.id.nav_more);
        return AppFlow.follow(home);
    }

    /** Restarts the backend with the seed offering the release given. */
    private static void publish(String version) throws Exception {
        String seed = new String(Files.readAllBytes(new File("stubs/data/stub-seed.json").toPath()), "UTF-8")
                .replace("\"version\":{\"version\":\"1.5.2\",\"url\":\"mecv-1.5.2.apk\"}",
                        "\"version\":{\"version\":\"" + version + "\",\"url\":\"mecv-" + version + ".apk\"}");
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.getBytes("UTF-8"));
        int port = StubServer.port();
        StubServer.start(port, file.getPath());
    }

    private static MaterialDialog awaitDialog(final String title) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                        && title.equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
            }
        });
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static String cell(TableLayout table, int row, int column) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }
}
