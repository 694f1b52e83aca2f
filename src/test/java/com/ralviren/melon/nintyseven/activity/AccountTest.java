/*
 * Drives the account screens end to end under Robolectric, against a MockBackend that answers each
 * API path with canned JSON. The tests cover logging in from the me tab's panel and from the
 * tab-two dialog, registering and resetting a password with an SMS code, logging out and closing
 * the account from each entry point, changing the password, and reading the profile. Every test
 * starts from cleared preferences marked logged out, and logIn() writes a user straight into the
 * preferences when a test only needs one. Screens are reached by tapping through MainActivity,
 * each next screen is built from the intent the last tap started, and backend replies are awaited
 * with MockBackend.waitFor before bodies and preferences are checked.
 */
package com.ralviren.melon.nintyseven.activity;

import static com.ralviren.melon.nintyseven.UiSteps.loading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralviren.melon.nintyseven.MockBackend;
import com.ralviren.melon.nintyseven.UiSteps;
import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.base.AppConfig;
import com.ralviren.melon.nintyseven.base.BaseActivity;
import com.ralviren.melon.nintyseven.utils.PrefsManager;
import com.ralviren.melon.nintyseven.utils.PrefsManager.PrefKey;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J19–J22, J25: log in, register, log out / close account, change password, profile. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static final String LOGIN = "/api/user/login";
    private static final String SMS = "/api/Sms/sendSms";
    private static final String REGISTER = "/api/Sms/registered";
    private static final String CHANGE = "/api/user/changepwd";
    /**
     * Login reply shared by both login tests; its token, phone, id, sex and logo_time fields are
     * what the success test expects under USERTOKEN, USERTEL, USERID, USERSEX and LOGINTIME, with
     * id 7 stored as the string "7".
     */
    private static final String USER = "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"name\":\"小明\",\"token\":\"tk1\","
            + "\"phone\":\"13800000000\",\"id\":7,\"sex\":\"女\",\"logo_time\":\"2024-05-01 10:00\"}}";
    /**
     * Text the me tab's name label shows when nobody is logged in; meName is compared against it
     * after every logout.
     */
    private static final String LOGGED_OUT = "登录 | 注册";

    private MockBackend backend;
    /**
     * Built lazily by openTab and reused for the rest of the test; it stays null in tests that
     * never open a tab, which is why tearDown checks it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        backend = new MockBackend();
        BaseActivity.hideLoading();
        // MainActivity requests these two lists as soon as it starts; the empty answers let those
        // requests complete instead of reaching paths with no reply.
        backend.answer("/api/Gonggong/getList", "{\"code\":\"200\",\"data\":[]}")
                .answer("/api/jiakao/simulationQuestionList", "{\"code\":\"200\",\"data\":[]}");
        // Every key is removed and LOGINSTATE is then set to "false", so no token, id or phone
        // from a previous test leaks in and each test starts logged out.
        for (PrefKey key : PrefKey.values()) PrefsManager.getInstance().remove(key);
        put(PrefKey.LOGINSTATE, "false");
    }

    @After
    public void tearDown() throws Exception {
        if (main != null) main.destroy();
        backend.shutdown();
    }

    private static void put(PrefKey key, String value) {
        PrefsManager.getInstance().putString(key, value);
    }

    private static String pref(PrefKey key) {
        return PrefsManager.getInstance().getString(key, null);
    }

    /**
     * Fakes a finished login by writing only the four keys below; no request is sent, so a test
     * that needs token tk1 or user id 7 does not have to answer LOGIN.
     */
    private static void logIn() {
        put(PrefKey.LOGINSTATE, "true");
        put(PrefKey.USERNAME, "小明");
        put(PrefKey.USERTOKEN, "tk1");
        put(PrefKey.USERID, "7");
    }

    /** The stored user is cleared and the log-in screen opened. */
    private void assertLoggedOut(Class<?> opens) {
        // Pops the next started intent and checks its target; the me tab routes open
        // RegisterActivity while the tab-two dialog opens LoginActivity, hence the parameter.
        UiSteps.next(main.get(), opens);
        assertEquals("false", pref(PrefKey.LOGINSTATE));
        // Logging out must remove the token and id, not just flip the flag; getString returns the
        // null default for a removed key.
        assertNull(pref(PrefKey.USERTOKEN));
        assertNull(pref(PrefKey.USERID));
    }

    /** Launches the main screen and taps a bottom tab; returns that tab's fragment view. */
    private View openTab(int tab, int tag) {
        // Only the first call builds and sets up the activity, so a later tab switch in the same
        // test keeps the same screen and fragments.
        if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup();
        UiSteps.click(main.get().findViewById(tab));
        // The fragment is found by the tag string the tab uses; a wrong tag gives null here and a
        // NullPointerException on getView.
        Fragment f = main.get().getSupportFragmentManager().findFragmentByTag(main.get().getString(tag));
        return f.getView();
    }

    private View openMeTab() {
        return openTab(R.id.re_five, R.string.five_fragment);
    }

    /** Rereads the me tab as when the user comes back to it. */
    private String meName(View me) {
        // The test relies on the pause and resume cycle to refresh the label after the preferences
        // changed; without it the text from before the change could be read.
        main.pause().resume();
        return ((TextView) me.findViewById(R.id.me_name)).getText().toString();
    }

    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        // The next activity is built from the started intent rather than a bare one, so its
        // extras, such as the type that sets the register screen's title, reach it.
        return Robolectric.buildActivity(cls, UiSteps.next(from, cls)).setup();
    }

    private static void click(Activity a, int id) {
        UiSteps.click(a.findViewById(id));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String body(MockBackend backend, String path) {
        // Returns the form-encoded body of the latest request to that path; the tests check it
        // with contains, so field order does not matter.
        return backend.last(path).getBody().readUtf8();
    }

    private static void assertToast(String text) {
        // ShadowToast keeps only the latest text, so an earlier toast with the same text also
        // passes; tests reset it where that matters.
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    // J19 (a): the me tab's log-in panel
    @Test
    public void logInFromMeTabStoresUserAndShowsName() {
        View me = openMeTab();
        // While logged out, the tab shows LOGGED_OUT, and tapping the name opens the register
        // screen.
        assertEquals(LOGGED_OUT, meName(me));
        UiSteps.click(me.findViewById(R.id.me_name));
        RegisterActivity reg = next(main.get(), RegisterActivity.class).get();
        // go_login reveals the ll_login panel inside RegisterActivity; that panel takes its phone
        // and password from the register_name and register_pw inputs.
        click(reg, R.id.go_login);
        assertEquals(View.VISIBLE, reg.findViewById(R.id.ll_login).getVisibility());
        type(reg, R.id.register_name, "13800000000");
        type(reg, R.id.register_pw, "secret1");
        // The answer is registered just before the tap so the login request finds a reply.
        backend.answer(LOGIN, USER);
        click(reg, R.id.login);
        // The screen finishes only once the successful reply has been handled, so this wait also
        // covers the preference writes checked below.
        MockBackend.waitFor(reg::isFinishing);
        assertToast("登录成功");
        String sent = body(backend, LOGIN);
        // Besides the phone and password, the form carries type set to AppConfig.appId.
        assertTrue(sent, sent.contains("phone=13800000000") && sent.contains("pwd=secret1")
                && sent.contains("type=" + AppConfig.appId));
        assertEquals("true", pref(PrefKey.LOGINSTATE));
        assertEquals("tk1", pref(PrefKey.USERTOKEN));
        assertEquals("13800000000", pref(PrefKey.USERTEL));
        assertEquals("7", pref(PrefKey.USERID));
        assertEquals("女", pref(PrefKey.USERSEX));
        assertEquals("2024-05-01 10:00", pref(PrefKey.LOGINTIME));
        // The me tab now shows the stored name after a resume.
        assertEquals("小明", meName(me));
    }

    // J19 (b): LoginActivity, opened from DialogFour on tab 2
    @Test
    public void logInFromDialogFour() {
        View second = openTab(R.id.re_two, R.string.second_fragment);
        // second_me opens DialogFour, which ShadowDialog.getLatestDialog then returns.
        UiSteps.click(second.findViewById(R.id.second_me));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's logged-out label is 未登录, not the me tab's LOGGED_OUT text.
        assertEquals("未登录", ((TextView) dialog.findViewById(R.id.me_name)).getText().toString());
        UiSteps.click(dialog.findViewById(R.id.me_name));
        LoginActivity login = next(main.get(), LoginActivity.class).get();
        type(login, R.id.login_name, "13800000000");
        type(login, R.id.login_password, "secret1");
        backend.answer(LOGIN, USER);
        click(login, R.id.login_loginBtn);
        MockBackend.waitFor(login::isFinishing);
        assertToast("登录成功");
        assertEquals("小明", pref(PrefKey.USERNAME));
        assertEquals("tk1", pref(PrefKey.USERTOKEN));
        // The same dialog reference is read after a second tap, so the test expects that dialog to
        // be refreshed with the stored name and the logout label.
        UiSteps.click(second.findViewById(R.id.second_me));
        assertEquals("小明", ((TextView) dialog.findViewById(R.id.me_name)).getText().toString());
        assertEquals("退出登录", ((TextView) dialog.findViewById(R.id.me_login_out)).getText().toString());
    }

    @Test
    public void logInChecksFieldsAndToastsRefusal() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With every field empty, the username check fails first and no request is made.
        click(login, R.id.login_loginBtn);
        assertToast("请输入正确的用户名");
        type(login, R.id.login_name, "xiaoming");
        // An empty password and a five-character one are both refused; the reset makes each pass
        // produce its own toast instead of reusing the previous one.
        for (String pwd : new String[]{"", "12345"}) {
            ShadowToast.reset();
            type(login, R.id.login_password, pwd);
            click(login, R.id.login_loginBtn);
            assertToast("请输入正确的密码");
        }
        // dl_mm shows the password by switching its transformation method.
        click(login, R.id.dl_mm);
        assertTrue(((EditText) login.findViewById(R.id.login_password)).getTransformationMethod()
                instanceof HideReturnsTransformationMethod);
        click(login, R.id.register_btn);
        // Register and forgot-password open the same kind of screen, with type extras "3" and "4".
        assertEquals("3", shadowOf(login).getNextStartedActivity().getStringExtra("type"));
        click(login, R.id.login_forgetBtn);
        assertEquals("4", shadowOf(login).getNextStartedActivity().getStringExtra("type"));

        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(reg, R.id.go_login);
        // Ten digits fail the phone check on the register screen's login panel before any LOGIN
        // request, as the assertNull confirms.
        type(reg, R.id.register_name, "1380000000");
        click(reg, R.id.login);
        assertToast("请输入正确的手机号！");
        assertNull(backend.last(LOGIN));

        // The name xiaoming passed the login screen's own check, so with a valid password a
        // request goes out; LOGIN has no answer yet, so the app shows its network error toast and
        // must still hide the loading dialog.
        type(login, R.id.login_password, "secret1");
        click(login, R.id.login_loginBtn);
        MockBackend.waitFor(() -> "网络好像有点问题，请检查！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading());
        // A code other than 200 shows the reply's msg as the toast.
        backend.answer(LOGIN, "{\"code\":\"400\",\"msg\":\"密码错误\"}");
        click(login, R.id.login_loginBtn);
        MockBackend.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading());
        // The reset makes the wait below need a new toast, because the current one already has the
        // same text.
        ShadowToast.reset();
        // register_pw was never typed, yet the awaited toast shows the panel's request still
        // reached the refusing answer.
        type(reg, R.id.register_name, "13800000000");
        click(reg, R.id.login);
        MockBackend.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login leaves both screens open and the user logged out.
        assertFalse(login.isFinishing() || reg.isFinishing());
        assertEquals("false", pref(PrefKey.LOGINSTATE));
    }

    // J20
    @Test
    public void registerWithSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.register_btn);
        // Kept as a controller so this screen can be destroyed before the forgot-password screen
        // is built from the same login activity.
        ActivityController<RegisterActivity> controller = next(login, RegisterActivity.class);
        RegisterActivity reg = controller.get();
        assertEquals("注册", ((TextView) reg.findViewById(R.id.title_name)).getText().toString());
        type(reg, R.id.register_name, "13800000000");
        backend.answer(SMS, "{\"code\":\"200\",\"msg\":\"ok\"}");
        // On a 200 reply the button starts a countdown whose text ends in s后发送, and it stays
        // disabled while counting.
        click(reg, R.id.register_getCode);
        TextView getCode = reg.findViewById(R.id.register_getCode);
        MockBackend.waitFor(() -> getCode.getText().toString().endsWith("s后发送"));
        assertToast("发送成功");
        assertFalse(getCode.isEnabled());
        assertTrue(body(backend, SMS).contains("mobile=13800000000"));

        type(reg, R.id.register_codee, "123456");
        type(reg, R.id.register_pw, "secret1");
        // data is an empty string here; the success path needs only code 200.
        backend.answer(REGISTER, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":\"\"}");
        click(reg, R.id.register_btn);
        // A successful registration does not finish the screen but switches it to the login panel,
        // and that switch is what the wait detects.
        MockBackend.waitFor(() -> reg.findViewById(R.id.ll_login).getVisibility() == View.VISIBLE);
        String sent = body(backend, REGISTER);
        assertTrue(sent, sent.contains("mobile=13800000000") && sent.contains("code=123456")
                && sent.contains("password=secret1"));
        controller.destroy();

        // The forgot-password screen is the same activity, titled 找回密码, and it posts to forgetpwd
        // instead of REGISTER.
        click(login, R.id.login_forgetBtn);
        RegisterActivity reset = next(login, RegisterActivity.class).get();
        assertEquals("找回密码", ((TextView) reset.findViewById(R.id.title_name)).getText().toString());
        type(reset, R.id.register_name, "13800000001");
        type(reset, R.id.register_codee, "654321");
        type(reset, R.id.register_pw, "secret2");
        backend.answer("/api/user/forgetpwd", "{\"code\":\"200\",\"msg\":\"ok\"}");
        click(reset, R.id.register_btn);
        MockBackend.waitFor(reset::isFinishing);
        assertToast("重置成功,请重新登录");
        sent = body(backend, "/api/user/forgetpwd");
        assertTrue(sent, sent.contains("mobile=13800000001") && sent.contains("code=654321")
                && sent.contains("password=secret2"));
        // A successful reset stores the phone it was made for under USERTEL, even though nobody is
        // logged in.
        assertEquals("13800000001", pref(PrefKey.USERTEL));
    }

    @Test
    public void registerChecksFieldsAndToastsRefusal() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Three digits fail both the SMS phone check and the register phone check, each with its
        // own toast.
        type(reg, R.id.register_name, "138");
        click(reg, R.id.register_getCode);
        assertToast("请输入正确的手机号码以供注册");
        click(reg, R.id.register_btn);
        assertToast("请输入正确的手机号！");
        type(reg, R.id.register_name, "13800000000");
        // Five digits fail the code check.
        type(reg, R.id.register_codee, "12345");
        click(reg, R.id.register_btn);
        assertToast("请输入正确的验证码！");
        // None of the three refusals above reached the backend.
        assertTrue(backend.requests.isEmpty());

        // An SMS refusal toasts its msg and leaves the button enabled, with no countdown.
        backend.answer(SMS, "{\"code\":\"500\",\"msg\":\"发送太频繁\"}");
        click(reg, R.id.register_getCode);
        MockBackend.waitFor(() -> "发送太频繁".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(reg.findViewById(R.id.register_getCode).isEnabled());
        // register_pw stays empty here, yet the request is sent and refused; the login panel stays
        // hidden because only success switches to it.
        backend.answer(REGISTER, "{\"code\":\"500\",\"msg\":\"验证码错误\"}");
        type(reg, R.id.register_codee, "123456");
        click(reg, R.id.register_btn);
        MockBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, reg.findViewById(R.id.ll_login).getVisibility());
    }

    // J21: log out from the me tab, 个人设置, 设置 and DialogFour
    @Test
    public void logOutEverywhere() {
        // Four logout routes are tried, each after logIn() reseeds the user: the me tab button,
        // the settings screen, the more-settings screen and DialogFour on tab two.
        logIn();
        View me = openMeTab();
        assertEquals("小明", meName(me));
        UiSteps.click(me.findViewById(R.id.me_login_out));
        assertLoggedOut(RegisterActivity.class);
        assertEquals(LOGGED_OUT, meName(me));
        // When logged out, the same button only toasts and starts nothing.
        UiSteps.click(me.findViewById(R.id.me_login_out));
        assertToast("请先登录！");

        logIn();
        assertEquals("小明", meName(me));
        UiSteps.click(me.findViewById(R.id.me_setting));
        SettingActivity setting = next(main.get(), SettingActivity.class).get();
        click(setting, R.id.me_loginout);
        // The settings screen finishes itself as it logs out.
        assertTrue(setting.isFinishing());
        assertLoggedOut(RegisterActivity.class);
        assertEquals(LOGGED_OUT, meName(me));

        logIn();
        UiSteps.click(me.findViewById(R.id.me_more));
        MoreSettingActivity more = next(main.get(), MoreSettingActivity.class).get();
        click(more, R.id.me_tc);
        assertTrue(more.isFinishing());
        assertLoggedOut(RegisterActivity.class);
        assertEquals(LOGGED_OUT, meName(me));

        logIn();
        // openTab reuses main, so the tab-two fragment comes from the same activity as the me tab.
        View second = openTab(R.id.re_two, R.string.second_fragment);
        UiSteps.click(second.findViewById(R.id.second_me));
        Dialog dialog = ShadowDialog.getLatestDialog();
        UiSteps.click(dialog.findViewById(R.id.me_login_out));
        // The dialog route opens LoginActivity instead of the register screen and sets its own
        // label to 未登录.
        assertLoggedOut(LoginActivity.class);
        assertEquals("未登录", ((TextView) dialog.findViewById(R.id.me_name)).getText().toString());
    }

    // J21: close the account (销户)
    @Test
    public void closeAccountAfterDialog() {
        logIn();
        View me = openMeTab();
        // me_xh asks for confirmation first; dontty closes the dialog and leaves the user logged
        // in.
        UiSteps.click(me.findViewById(R.id.me_xh));
        Dialog dialog = ShadowDialog.getLatestDialog();
        UiSteps.click(dialog.findViewById(R.id.dontty));
        assertFalse(dialog.isShowing());
        assertEquals("true", pref(PrefKey.LOGINSTATE));
        UiSteps.click(me.findViewById(R.id.me_xh));
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定销户？销户之后该手机号将不可再注册账号",
                ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        // Confirming with ty shows the review toast, then clears the user and opens the register
        // screen, as a plain logout does.
        UiSteps.click(dialog.findViewById(R.id.ty));
        assertToast("我们将会在一个工作日内审核您的销户申请并完成销户,在此期间请勿登录！");
        assertLoggedOut(RegisterActivity.class);
        assertEquals(LOGGED_OUT, meName(me));

        logIn();
        UiSteps.click(me.findViewById(R.id.me_more));
        MoreSettingActivity more = next(main.get(), MoreSettingActivity.class).get();
        click(more, R.id.me_xh);
        // The more-settings route uses the same confirmation dialog and finishes its screen after
        // confirming.
        UiSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.ty));
        assertTrue(more.isFinishing());
        assertLoggedOut(RegisterActivity.class);
        assertEquals(LOGGED_OUT, meName(me));
    }

    // J22
    @Test
    public void changePasswordLogsOut() {
        logIn();
        View me = openMeTab();
        UiSteps.click(me.findViewById(R.id.me_change));
        ChangePwdActivity change = next(main.get(), ChangePwdActivity.class).get();
        // change_pwd carries the new password and change_confirm_pwd the old one, as the pwd and
        // old_pwd fields in the sent body show.
        type(change, R.id.change_pwd, "newpass1");
        type(change, R.id.change_confirm_pwd, "oldpass1");
        backend.answer(CHANGE, "{\"code\":\"200\",\"msg\":\"ok\"}");
        click(change, R.id.change_btn);
        MockBackend.waitFor(change::isFinishing);
        assertToast("修改成功，重新登录！");
        String sent = body(backend, CHANGE);
        // The token comes from the preferences seeded by logIn().
        assertTrue(sent, sent.contains("token=tk1") && sent.contains("old_pwd=oldpass1")
                && sent.contains("pwd=newpass1"));
        // A successful change logs the user out and opens the register screen.
        assertLoggedOut(RegisterActivity.class);
        assertEquals(LOGGED_OUT, meName(me));
    }

    @Test
    public void changePasswordRefusals() {
        logIn();
        ChangePwdActivity change = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        // Equal new and old passwords are refused on the device, and no request is sent.
        type(change, R.id.change_pwd, "same123");
        type(change, R.id.change_confirm_pwd, "same123");
        click(change, R.id.change_btn);
        assertToast("新旧密码不能一样，请检查！");
        assertNull(backend.last(CHANGE));
        backend.answer(CHANGE, "{\"code\":\"401\",\"msg\":\"原密码错误\"}");
        // With different passwords the request goes out; the refusal toasts its msg, keeps the
        // screen open and keeps the login.
        type(change, R.id.change_confirm_pwd, "old1234");
        click(change, R.id.change_btn);
        MockBackend.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        assertEquals("true", pref(PrefKey.LOGINSTATE));
    }

    // J25
    @Test
    public void profileShowsStoredUser() {
        logIn();
        // These three keys are seeded here because logIn() writes only the name, token, id and
        // state.
        put(PrefKey.USERTEL, "13800000000");
        put(PrefKey.USERSEX, "女");
        put(PrefKey.LOGINTIME, "2024-05-01 10:00");
        View me = openMeTab();
        UiSteps.click(me.findViewById(R.id.me_setting));
        SettingActivity setting = next(main.get(), SettingActivity.class).get();
        // ids and shown are paired by index: title, id, name, phone, sex, time.
        int[] ids = {R.id.title_name, R.id.setting_id, R.id.setting_name, R.id.setting_phone,
                R.id.setting_sex, R.id.setting_time};
        String[] shown = {"个人设置", "7", "小明", "13800000000", "女", "2024-05-01 10:00"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], ((TextView) setting.findViewById(ids[i])).getText().toString());
        }
        // A newly built settings screen reads the preferences again and shows 男 once USERSEX is
        // gone.
        PrefsManager.getInstance().remove(PrefKey.USERSEX);
        UiSteps.click(me.findViewById(R.id.me_more));
        MoreSettingActivity more = next(main.get(), MoreSettingActivity.class).get();
        // me_person on the more-settings screen opens the same SettingActivity.
        click(more, R.id.me_person);
        setting = next(more, SettingActivity.class).get();
        assertEquals("男", ((TextView) setting.findViewById(R.id.setting_sex)).getText().toString());
    }
}
