package com.galdarix.rrs.mecv;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import com.amap.api.location.AMapLocationClient;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.LoginActivity;
import com.galdarix.rrs.mecv.client.account.RegisterActivity;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.activity.EnterpriseCertificateActivity;
import com.galdarix.rrs.mecv.client.activity.ForgettenPasswordActivity;
import com.galdarix.rrs.mecv.client.activity.MoreActivity;
import com.galdarix.rrs.mecv.client.activity.ProfileActivity;
import com.galdarix.rrs.mecv.client.activity.SetPasswordActivity;
import com.galdarix.rrs.mecv.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import static com.galdarix.rrs.mecv.Screens.await;
import static com.galdarix.rrs.mecv.Screens.awaitToast;
import static com.galdarix.rrs.mecv.Screens.click;
import static com.galdarix.rrs.mecv.Screens.finishing;
import static com.galdarix.rrs.mecv.Screens.idleFor;
import static com.galdarix.rrs.mecv.Screens.pickCity;
import static com.galdarix.rrs.mecv.Screens.pickUserType;
import static com.galdarix.rrs.mecv.Screens.tapDrawerItem;
import static com.galdarix.rrs.mecv.Screens.text;
import static com.galdarix.rrs.mecv.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account and city: log in by password or SMS code, register, recover and change the password,
 * log out, read the agreement and pick a city and district, each from the app's start against the
 * replacement backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCityTest {
    private static final String PERSONAL = "13800000001";
    private static final String ENTERPRISE = "13800000002";
    private static final String PASSWORD = "abc12345";

    private Activity home;

    @Before
    public void setUp() throws Exception {
        AppFlow.freshAccount();
        AMapLocationClient.setNextFix(null);
        Backend.start();
        AppFlow.skipGuide();
        home = AppFlow.launch();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    // Jobs

    @Test
    public void passwordLoginFromTheLoginRedirect() throws Exception {
        LoginActivity login = redirectToLogin();
        type(login, R.id.et_phone, PERSONAL);
        type(login, R.id.et_identify_code, PASSWORD);
        click(login, R.id.btn_login);
        await(finishing(login));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertFalse(UserAccount.getInstance().getUserId().isEmpty());
        assertFalse(UserAccount.getInstance().getCompanyId().isEmpty());
        assertEquals(PERSONAL, UserAccount.getInstance().getPhone());
    }

    @Test
    public void smsLoginRegistersANewPhoneInTheCityAndDistrictPicked() throws Exception {
        LoginActivity login = codeMode(redirectToLogin());
        type(login, R.id.et_phone, "13912340001");
        click(login, R.id.btn_identify_code);
        awaitToast("验证码已发送");
        assertTrue(text(login, R.id.btn_identify_code).endsWith("s"));

        click(login, R.id.rl_city);
        // the last city of the full list
        Intent picked = pickCity(login, "烟台市", false, "芝罘区");
        assertEquals("370600", picked.getStringExtra("city_selected_city_code"));
        assertEquals("烟台市·芝罘区", text(login, R.id.txt_city));

        type(login, R.id.et_identify_code, StubServer.lastCode("13912340001"));
        click(login, R.id.btn_login);
        await(finishing(login));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13912340001", UserAccount.getInstance().getPhone());
        assertFalse(UserAccount.getInstance().getUserId().isEmpty());
    }

    @Test
    public void registerAPersonalAccountInAHotCity() throws Exception {
        LoginActivity login = redirectToLogin();
        click(login, R.id.txt_register);
        RegisterActivity register = AppFlow.follow(login);
        type(register, R.id.et_phone, "13712340002");
        click(register, R.id.btn_identify_code);
        awaitToast("验证码已发送");
        pickUserType(register, 0);
        assertEquals("个人", text(register, R.id.txt_user_type));
        click(register, R.id.rl_city);
        pickCity(register, "青岛市", true, "崂山区");
        assertEquals("青岛市·崂山区", text(register, R.id.txt_city));
        type(register, R.id.et_identify_code, StubServer.lastCode("13712340002"));
        click(register, R.id.btn_regist);
        await(finishing(register));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("01", UserAccount.getInstance().getUserType());
        assertEquals("13712340002", UserAccount.getInstance().getPhone());
    }

    @Test
    public void recoverAForgottenPasswordThenLogInWithIt() throws Exception {
        LoginActivity login = redirectToLogin();
        type(login, R.id.et_phone, ENTERPRISE);
        click(login, R.id.btn_identify_code);
        ForgettenPasswordActivity recover = AppFlow.follow(login);
        assertEquals("138 0000 0002", text(recover, R.id.et_phone));
        click(recover, R.id.btn_identify_code);
        awaitToast("验证码已发送");
        type(recover, R.id.et_identify_code, StubServer.lastCode(ENTERPRISE));
        type(recover, R.id.etPassword, "newpass88");
        type(recover, R.id.etPasswordEnsure, "newpass88");
        click(recover, R.id.btnSetPassword);
        await(finishing(recover));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_identify_code, "newpass88");
        click(login, R.id.btn_login);
        await(finishing(login));
        assertEquals(ENTERPRISE, UserAccount.getInstance().getPhone());
    }

    @Test
    public void changeThePasswordFromMyCenter() throws Exception {
        AppFlow.login(home, PERSONAL, PASSWORD);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "01".equals(UserAccount.getInstance().getUserType());
            }
        });
        // a phone with a memory card: My center keeps its photo files there
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(home, R.id.img_portrait);
        Activity center = AppFlow.follow(home);
        click(center, R.id.rl_modify_password);
        SetPasswordActivity change = AppFlow.follow(center);
        click(change, R.id.btn_identify_code);
        awaitToast("验证码已发送");
        type(change, R.id.et_identify_code, StubServer.lastCode(PERSONAL));
        type(change, R.id.etPassword, "changed77");
        type(change, R.id.etPasswordEnsure, "changed77");
        click(change, R.id.btnSetPassword);
        await(finishing(change));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        AppFlow.login(home, PERSONAL, "changed77");
    }

    @Test
    public void logOutFromMore() throws Exception {
        MoreActivity more = openMore();
        assertEquals(View.GONE, more.findViewById(R.id.ll_login_out).getVisibility());
        more.finish();

        AppFlow.login(home, PERSONAL, PASSWORD);
        more = openMore();
        assertEquals(View.VISIBLE, more.findViewById(R.id.ll_login_out).getVisibility());
        click(more, R.id.exit_login);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(text(confirm.findViewById(R.id.message)).contains("确认退出登录吗"));
        confirm.findViewById(R.id.confirm_btn).performClick();
        assertTrue(more.isFinishing());
        assertEquals("", UserAccount.getInstance().getUserId());
        assertEquals("", UserAccount.getInstance().getCompanyId());

        redirectToLogin();
    }

    @Test
    public void readTheUserAgreement() throws Exception {
        LoginActivity login = redirectToLogin();
        click(login, R.id.txt_protocol);
        ProfileActivity agreement = AppFlow.follow(login);
        assertEquals("协议", agreement.getTitle().toString());
        WebView page = (WebView) agreement.findViewById(R.id.wv_profile);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/center/page/agreementcustomer"));
    }

    // Rules and error paths

    @Test
    public void passwordLoginChecksThePhoneAndPasswordAndShowsTheServersRefusal() throws Exception {
        LoginActivity login = redirectToLogin();
        type(login, R.id.et_phone, "12800000001");
        type(login, R.id.et_identify_code, PASSWORD);
        click(login, R.id.btn_login);
        awaitToast("请填写有效的11位手机号码");
        type(login, R.id.et_phone, PERSONAL);
        type(login, R.id.et_identify_code, "abc1234");
        click(login, R.id.btn_login);
        awaitToast("请输入正确的密码");
        type(login, R.id.et_identify_code, "abc12346");
        click(login, R.id.btn_login);
        awaitToast("手机号或密码错误");
        assertFalse(login.isFinishing());
        assertEquals("", UserAccount.getInstance().getUserId());
    }

    @Test
    public void smsLoginNeedsACityAndRejectsWrongExpiredAndDriverCodes() throws Exception {
        LoginActivity login = codeMode(redirectToLogin());
        type(login, R.id.et_phone, "13912340003");
        type(login, R.id.et_identify_code, "1234");
        click(login, R.id.btn_login);
        awaitToast("请选择城市");

        click(login, R.id.rl_city);
        pickCity(login, "北京市", false, "东城区");
        click(login, R.id.btn_identify_code);
        awaitToast("验证码已发送");
        String code = StubServer.lastCode("13912340003");
        type(login, R.id.et_identify_code, "0000".equals(code) ? "1111" : "0000");
        click(login, R.id.btn_login);
        awaitToast("验证码错误，请检查后再输入或重新获取");

        StubServer.setCodeLifetime(0);
        idleFor(Duration.ofSeconds(61));
        click(login, R.id.btn_identify_code);
        awaitToast("验证码已发送");
        Thread.sleep(5);
        type(login, R.id.et_identify_code, StubServer.lastCode("13912340003"));
        click(login, R.id.btn_login);
        awaitToast("验证码已失效,请重新获取");
        assertEquals("获取验证码", text(login, R.id.btn_identify_code));
        assertEquals("", text(login, R.id.et_identify_code));

        StubServer.setCodeLifetime(60000);
        type(login, R.id.et_phone, "13900000001");
        click(login, R.id.btn_identify_code);
        awaitToast("验证码已发送");
        type(login, R.id.et_identify_code, StubServer.lastCode("13900000001"));
        click(login, R.id.btn_login);
        awaitToast("已注册成司机");
        assertFalse(login.isFinishing());
    }

    @Test
    public void switchingToPasswordModeDuringTheCodeCountdownLeavesForgotPasswordTappable() throws Exception {
        LoginActivity login = codeMode(redirectToLogin());
        type(login, R.id.et_phone, "13912340005");
        click(login, R.id.btn_identify_code);
        awaitToast("验证码已发送");
        assertFalse(login.findViewById(R.id.btn_identify_code).isClickable());

        login.findViewById(R.id.rbLeft).performClick();
        idleFor(Duration.ofSeconds(1));
        assertEquals("忘记密码", text(login, R.id.btn_identify_code));
        assertTrue(login.findViewById(R.id.btn_identify_code).isClickable());

        codeMode(login);
        assertEquals("获取验证码", text(login, R.id.btn_identify_code));
        assertTrue(login.findViewById(R.id.btn_identify_code).isClickable());
    }

    @Test
    public void registerNeedsATypeRefusesAnotherTypesPhoneAndSendsAnEnterpriseToCertification() throws Exception {
        LoginActivity login = redirectToLogin();
        click(login, R.id.txt_register);
        RegisterActivity register = AppFlow.follow(login);
        type(register, R.id.et_phone, ENTERPRISE);
        type(register, R.id.et_identify_code, "1234");
        click(register, R.id.btn_regist);
        awaitToast("请选择用户类型");

        pickUserType(register, 0);
        click(register, R.id.rl_city);
        pickCity(register, "青岛市", true, "市南区");
        click(register, R.id.btn_identify_code);
        awaitToast("验证码已发送");
        type(register, R.id.et_identify_code, StubServer.lastCode(ENTERPRISE));
        click(register, R.id.btn_regist);
        awaitToast("您是企业用户，请在企业选项卡登录");
        assertFalse(register.isFinishing());

        type(register, R.id.et_phone, "13712340004");
        pickUserType(register, 1);
        assertEquals("企业", text(register, R.id.txt_user_type));
        idleFor(Duration.ofSeconds(61));
        click(register, R.id.btn_identify_code);
        awaitToast("验证码已发送");
        type(register, R.id.et_identify_code, StubServer.lastCode("13712340004"));
        click(register, R.id.btn_regist);
        await(finishing(register));
        assertEquals("03", UserAccount.getInstance().getUserType());
        assertEquals(EnterpriseCertificateActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewPasswordNeedsEightCharactersAndTwoMatchingEntries() throws Exception {
        LoginActivity login = redirectToLogin();
        click(login, R.id.btn_identify_code);
        ForgettenPasswordActivity recover = AppFlow.follow(login);
        type(recover, R.id.et_phone, PERSONAL);
        type(recover, R.id.et_identify_code, "1234");
        type(recover, R.id.etPassword, "short12");
        type(recover, R.id.etPasswordEnsure, "short12");
        click(recover, R.id.btnSetPassword);
        awaitToast("密码至少8位");
        type(recover, R.id.etPassword, "longer123");
        type(recover, R.id.etPasswordEnsure, "longer124");
        click(recover, R.id.btnSetPassword);
        awaitToast("两次密码输入不同，请重新输入");
        assertFalse(recover.isFinishing());
    }

    // Steps

    /** Taps the order icon on the home screen while logged out: "请先登录" opens the login screen. */
    private LoginActivity redirectToLogin() throws Exception {
        click(home, R.id.titleOrder);
        awaitToast("请先登录");
        LoginActivity login = AppFlow.follow(home);
        assertNotNull(login);
        return login;
    }

    private static LoginActivity codeMode(LoginActivity login) {
        login.findViewById(R.id.rbRight).performClick();
        idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_city).getVisibility());
        return login;
    }

    private MoreActivity openMore() {
        tapDrawerItem(home, R.id.nav_more);
        return AppFlow.follow(home);
    }
}
