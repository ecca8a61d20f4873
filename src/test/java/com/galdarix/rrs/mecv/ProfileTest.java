package com.galdarix.rrs.mecv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.galdarix.rrs.framework.ui.BaseActivity;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.LoginActivity;
import com.galdarix.rrs.mecv.client.account.RegisterActivity;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.activity.CertificateViewActivity;
import com.galdarix.rrs.mecv.client.activity.CertificationSuccessActivity;
import com.galdarix.rrs.mecv.client.activity.EnterpriseCenterActivity;
import com.galdarix.rrs.mecv.client.activity.EnterpriseCertificateActivity;
import com.galdarix.rrs.mecv.client.activity.ModifyMyNameActivity;
import com.galdarix.rrs.mecv.client.activity.MyCenterActivity;
import com.galdarix.rrs.mecv.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import static com.galdarix.rrs.mecv.Screens.await;
import static com.galdarix.rrs.mecv.Screens.click;
import static com.galdarix.rrs.mecv.Screens.field;
import static com.galdarix.rrs.mecv.Screens.finishing;
import static com.galdarix.rrs.mecv.Screens.idle;
import static com.galdarix.rrs.mecv.Screens.pickCity;
import static com.galdarix.rrs.mecv.Screens.pickUserType;
import static com.galdarix.rrs.mecv.Screens.post;
import static com.galdarix.rrs.mecv.Screens.tapInDialog;
import static com.galdarix.rrs.mecv.Screens.text;
import static com.galdarix.rrs.mecv.Screens.textIs;
import static com.galdarix.rrs.mecv.Screens.toastIs;
import static com.galdarix.rrs.mecv.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Profile and company certification: the personal centre with its avatar and name, the company
 * centre with its contact rows and certification state, and a new company sending its papers,
 * each from the app's start against the replacement backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static final String PERSONAL = "13800000001";
    private static final String COMPANY = "13800000002";
    private static final String PASSWORD = "abc12345";

    private Activity home;

    @Before
    public void setUp() throws Exception {
        AppFlow.freshAccount();
        // a phone with a memory card: the centres keep their photo files there
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Backend.start();
        AppFlow.skipGuide();
        home = AppFlow.launch();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPhotoBecomesTheAvatarServedByTheBackend() throws Exception {
        MyCenterActivity center = openCentre(PERSONAL);
        assertEquals("张先生", text(center, R.id.txt_name));
        click(center, R.id.rt_portrait);
        tapInDialog("从手机相册选择");
        Intent pick = shadowOf(center).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(center).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(center).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(250, crop.getIntExtra("outputX", 0));
        Bitmap cropped = Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(Color.RED);
        shadowOf(center).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        await(toastIs("头像修改成功"));

        String avatar = field(profile(), "cPPath");
        assertTrue(avatar, avatar.startsWith(StubServer.baseUrl().replaceAll("/mecv-protocol.*", "/files/")));
        BufferedImage served = ImageIO.read(new URL(avatar));
        assertEquals(250, served.getWidth());
        final ImageView portrait = (ImageView) center.findViewById(R.id.img_portrait);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return portrait.getDrawable() != null && portrait.getDrawable().getClass().getName().startsWith("com.bumptech.glide");
            }
        });
    }

    @Test
    public void theNameIsRequiredAndSavedWithTheSex() throws Exception {
        MyCenterActivity center = openCentre(PERSONAL);
        click(center, R.id.rt_name);
        ModifyMyNameActivity name = AppFlow.follow(center);
        assertEquals("修改您的称谓", name.getTitle().toString());
        assertEquals("张先生", text(name, R.id.et_user_nickname));
        type(name, R.id.et_user_nickname, "  ");
        ((BaseActivity) name).getRightTitleView().performClick();
        idle();
        assertEquals("请按提示输入内容", ShadowToast.getTextOfLatestToast());
        type(name, R.id.et_user_nickname, "王二");
        name.findViewById(R.id.female).performClick();
        ((BaseActivity) name).getRightTitleView().performClick();
        await(finishing(name));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        String profile = profile();
        assertEquals("王二", field(profile, "contact"));
        assertEquals("0", field(profile, "sex"));
    }

    @Test
    public void theCompanyCentreEditsTheContactPhoneAndShowsTheCertificate() throws Exception {
        final EnterpriseCenterActivity center = openCentre(COMPANY);
        assertEquals("青岛示例商贸有限公司", text(center, R.id.txt_name_head));
        assertEquals("已认证", text(center, R.id.btn_identify));
        click(center, R.id.rt_enter_name);
        assertEquals("如果要修改企业负责人，请联系客服400-000-0000", ShadowToast.getTextOfLatestToast());

        click(center, R.id.rt_enter_phone2);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(center);
        ModifyMyNameActivity phone = AppFlow.follow(center);
        assertEquals("修改联系人电话", phone.getTitle().toString());
        type(phone, R.id.et_user_nickname, "23811112222");
        ((BaseActivity) phone).getRightTitleView().performClick();
        idle();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(phone, R.id.et_user_nickname, "13811112222");
        ((BaseActivity) phone).getRightTitleView().performClick();
        await(finishing(phone));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(center);
        await(textIs(center, R.id.txt_phone2, "13811112222"));

        click(center, R.id.rt_enterpe_certificate);
        CertificateViewActivity view = AppFlow.follow(center);
        assertEquals("认证通过", text(view, R.id.txt_head_identified));
        assertEquals("青岛示例商贸有限公司", text(view, R.id.txt_enterprise_name));
    }

    @Test
    public void aNewCompanySendsItsThreePapersAndItsCentreShowsThemUnderReview() throws Exception {
        EnterpriseCertificateActivity form = registerCompany("13712340088");
        type(form, R.id.et_enterprise_name, "青岛新港物流");
        type(form, R.id.et_contact_name, "周五");
        type(form, R.id.et_enterprise_phone, "053288886666");
        int[] buttons = {R.id.btn_upload1, R.id.btn_upload2, R.id.btn_upload3};
        for (int i = 0; i < buttons.length; i++) {
            pickPhoto(form, buttons[i], Color.BLUE + i);
        }
        click(form, R.id.btn_submit);
        await(finishing(form));
        CertificationSuccessActivity done = AppFlow.follow(form);
        assertEquals("青岛新港物流", text(done, R.id.txt_enterprise_name));
        click(done, R.id.btn_finish);
        assertTrue(done.isFinishing());

        EnterpriseCenterActivity center = openCentre(null);
        assertEquals("认证中", text(center, R.id.btn_identify));
        assertEquals("青岛新港物流", text(center, R.id.txt_name_head));
        click(center, R.id.rt_enterpe_certificate);
        CertificateViewActivity view = AppFlow.follow(center);
        assertEquals("认证中", text(view, R.id.txt_head_identified));
        for (String paper : new String[] {"bPath", "orgPath", "txPath"}) {
            HttpURLConnection served = (HttpURLConnection) new URL(view.getIntent().getStringExtra(paper)).openConnection();
            assertEquals(paper, 200, served.getResponseCode());
            assertTrue(paper, served.getContentLength() > 0);
        }
        assertEquals("0", field(profile(), "vFlag"));
    }

    @Test
    public void theCertificationFormChecksItsFieldsAndCanBeSkipped() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EnterpriseCertificateActivity.class).putExtra("type", "03");
        EnterpriseCertificateActivity form = Robolectric.buildActivity(EnterpriseCertificateActivity.class, open).setup().get();
        String[][] steps = {{"", "请填写企业名称"}, {"青岛 物流!", "企业名称需由汉字、字母或数字组成"}, {"青岛新港物流", "请填写企业联系人姓名"}};
        for (String[] step : steps) {
            type(form, R.id.et_enterprise_name, step[0]);
            click(form, R.id.btn_submit);
            assertEquals(step[1], ShadowToast.getTextOfLatestToast());
        }
        type(form, R.id.et_contact_name, "周五");
        type(form, R.id.et_enterprise_phone, "053288886666");
        click(form, R.id.btn_submit);
        assertEquals("请上传营业执照副本", ShadowToast.getTextOfLatestToast());
        pickPhoto(form, R.id.btn_upload1, Color.BLUE);
        click(form, R.id.btn_submit);
        assertEquals("请上传税务登记证", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        ((BaseActivity) form).getRightTitleView().performClick();
        assertTrue(form.isFinishing());
    }

    // Flow helpers

    /** Logs in (unless {@code phone} is null) and opens the centre from the drawer's portrait. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T openCentre(String phone) throws Exception {
        if (phone != null) {
            AppFlow.login(home, phone, PASSWORD);
        }
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserAccount.getInstance().getUserType().matches("0[123]");
            }
        });
        click(home, R.id.img_portrait);
        final T center = AppFlow.follow(home);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(center, R.id.txt_phone).length() > 0;
            }
        });
        return center;
    }

    /** Registers the phone as a company, which leads straight to the certification form. */
    private EnterpriseCertificateActivity registerCompany(String phone) throws Exception {
        click(home, R.id.titleOrder);
        LoginActivity login = AppFlow.follow(home);
        click(login, R.id.txt_register);
        RegisterActivity register = AppFlow.follow(login);
        type(register, R.id.et_phone, phone);
        pickUserType(register, 1);
        click(register, R.id.rl_city);
        pickCity(register, "青岛市", true, "市南区");
        click(register, R.id.btn_identify_code);
        await(toastIs("验证码已发送"));
        type(register, R.id.et_identify_code, StubServer.lastCode(phone));
        click(register, R.id.btn_regist);
        await(finishing(register));
        return AppFlow.follow(register);
    }

    /** Picks a one-colour photo from the gallery for the upload button. */
    private static void pickPhoto(Activity form, int button, int colour) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + colour + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        OutputStream out = new FileOutputStream(photo);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        click(form, button);
        tapInDialog("从手机相册选择");
        Intent pick = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }

    /** The profile the backend keeps for the account logged in. */
    private static String profile() throws Exception {
        return post("user", "301005", "{\"uId\":\"" + UserAccount.getInstance().getUserId() + "\"}");
    }
}
