/*
 * Drives the splash screen against a MockWebServer and checks which screen it opens from the
 * remote config it fetches. setUp installs one dispatcher that answers from the answers map, so
 * each test puts in only the answers it needs. Any request without an answer gets its connection
 * dropped, which is how a source is made to fail. The tests show the order of sources: the main
 * config, then the backup config on the same path, then the cloud function. next builds the
 * activity and waits for the screen it starts.
 */
package com.ralviren.melon.nintyseven.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralviren.melon.nintyseven.MockBackend;
import com.ralviren.melon.nintyseven.utils.PrefsManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static final String CONFIG = "/index.php/Admin/interface/get";
    private static final String MAIN = "appid=jiakao", BACKUP = "appid=qihuo2_beiyonghanshu", CLOUD = "/functions/appConfig";
    private MockBackend backend;
    /**
     * The main and the backup config share a path, so answers go by the form body there, else by path.
     * No answer closes the connection after the request.
     */
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        backend = new MockBackend();
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Recording here keeps backend.last usable for the assertions, since setting this
                // dispatcher replaces the server's previous one.
                backend.requests.add(request);
                String path = request.getRequestUrl().encodedPath();
                // The body is read from a clone because readUtf8 consumes the buffer; reading the
                // original would leave it empty for the check in stateOneOpensMain. The whole body
                // must equal a key, so a main request with body "appid=jiakao" gets
                // answers.get(MAIN).
                String body = answers.get(CONFIG.equals(path) ? request.getBody().clone().readUtf8() : path);
                // A dropped connection makes the client's call fail: with only BACKUP answered,
                // the main request lands here and the splash moves on to the backup.
                return body == null ? new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
                        : new MockResponse().setBody(body);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private Intent next() {
        startActivity splash = Robolectric.buildActivity(startActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        // peek leaves the intent in place so the condition can be polled again and again;
        // getNextStartedActivity then takes it.
        MockBackend.waitFor(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    @Test
    public void stateOneOpensMain() {
        answers.put(MAIN, "{\"code\":\"200\",\"data\":{\"manage_app_state\":\"1\"}}");
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        // Stripping "appid=" leaves "jiakao" only if the form body held exactly that one field.
        assertEquals("jiakao", backend.last(CONFIG).getBody().readUtf8().replace("appid=", ""));
    }

    @Test
    public void stateZeroOpensWebAndKeepsUrl2() {
        // State "0" opens AdvOpenActivity with url1 as adv_url and kfqq passed on, while url2 is
        // kept in preferences under ALTERNATEURL.
        answers.put(MAIN, "{\"code\":\"200\",\"data\":{\"manage_app_state\":\"0\",\"manage_app_url1\":\"http://a.example/1\","
                + "\"manage_app_url2\":\"http://a.example/2\",\"kfqq\":\"123\"}}");
        Intent web = next();
        assertEquals(AdvOpenActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://a.example/1", web.getStringExtra("adv_url"));
        assertEquals("123", web.getStringExtra("kfqq"));
        assertEquals("http://a.example/2", PrefsManager.getInstance().getString(PrefsManager.PrefKey.ALTERNATEURL, ""));
    }

    @Test
    public void mainFailureFallsBackToBackup() {
        // Only the backup is answered, so the main request's connection drops first.
        answers.put(BACKUP, "{\"code\":\"200\",\"data\":{\"manage_app_state\":\"1\"}}");
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void backupFailureFallsBackToCloudFunction() {
        // Neither config path answers, so the flow reaches the cloud function, whose JSON uses
        // other names: state 2 leads to the web screen, url1 and url2 are used as before, and
        // content becomes the kfqq extra.
        answers.put(CLOUD, "{\"state\":2,\"url1\":\"http://c.example/1\",\"url2\":\"http://c.example/2\",\"content\":\"9\"}");
        Intent web = next();
        assertEquals(AdvOpenActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://c.example/1", web.getStringExtra("adv_url"));
        assertEquals("9", web.getStringExtra("kfqq"));
        assertEquals("http://c.example/2", PrefsManager.getInstance().getString(PrefsManager.PrefKey.ALTERNATEURL, ""));
        assertEquals("POST", backend.last(CLOUD).getMethod());
    }

    @Test
    public void successCodeWithoutDataOpensNothing() {
        answers.put(MAIN, "{\"code\":\"200\",\"msg\":\"ok\"}");
        startActivity splash = Robolectric.buildActivity(startActivity.class).setup().get();
        // With data missing, no screen is started, so there is nothing to await; the test waits
        // instead until the config request has been seen and OkHttp has no call running.
        okhttp3.Dispatcher calls = OkHttpUtils.getOkHttpClient().dispatcher();
        MockBackend.waitFor(() -> backend.last(CONFIG) != null && calls.runningCallsCount() == 0);
        // Idling the main looper runs any callback the finished call posted, so the null check
        // cannot pass merely because the result was not yet delivered.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void allSourcesFailingShowsNetworkToastAndStays() {
        // With no answers, all three sources drop; the toast text is compared exactly.
        startActivity splash = Robolectric.buildActivity(startActivity.class).setup().get();
        MockBackend.waitFor(() -> "网络好像有点问题,请检查！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // Shows that the cloud function was also tried before the splash gave up.
        assertNotNull(backend.last(CLOUD));
    }
}
