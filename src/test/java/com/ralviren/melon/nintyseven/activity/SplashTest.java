package com.ralviren.melon.nintyseven.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralviren.melon.nintyseven.MockBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private static final String CONFIG = "/index.php/Admin/interface/get";
    private MockBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MockBackend();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void stateOneOpensMain() {
        backend.answer(CONFIG, "{\"code\":\"200\",\"data\":{\"manage_app_state\":\"1\"}}");
        startActivity splash = Robolectric.buildActivity(startActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        MockBackend.waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("jiakao", backend.last(CONFIG).getBody().readUtf8().replace("appid=", ""));
    }
}
