/*
 * Drives the feedback screen under Robolectric. Blank text is refused with a toast. Real text
 * shows a loading dialog that closes on a timer, after which a success toast appears and the box
 * is emptied. A mock backend runs around the test so that any request the submit sent would be
 * recorded, and the test expects none.
 */
package com.ralviren.melon.nintyseven.activity;

import static com.ralviren.melon.nintyseven.UiSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ralviren.melon.nintyseven.MockBackend;
import com.ralviren.melon.nintyseven.R;
import com.ralviren.melon.nintyseven.View.LoadingDialog;
import com.ralviren.melon.nintyseven.base.BaseActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    private MockBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new MockBackend();
        // Hides any loading dialog left showing before the screen is built, so the dialog checks
        // below see only this test's loading.
        BaseActivity.hideLoading();
    }

    @After
    public void tearDown() throws Exception {
        // The backend is shut down after every test, and setUp makes a fresh one before the next.
        backend.shutdown();
    }

    @Test
    public void emptyTextRefusedElseSubmittedAndCleared() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class).putExtra("type", "1")).setup().get();
        // With type "1" in the intent the screen is expected to show the online-message title.
        assertEquals("在线留言", ((TextView) feedback.findViewById(R.id.title_name)).getText().toString());
        EditText box = feedback.findViewById(R.id.feedback_edit);
        // Whitespace only is expected to be treated as empty and answered with the prompt toast.
        box.setText("   ");
        click(feedback.findViewById(R.id.feedback_btn));
        assertEquals("请输入您要反馈的内容", ShadowToast.getTextOfLatestToast());

        box.setText("题目解析很清楚");
        feedback.findViewById(R.id.feedback_btn).performClick(); // no idle: the spinner's frames run the clock on
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        // Two seconds of main-looper time lets the delayed close run; the dialog was read before
        // this, while it was still showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(loading.isShowing());
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("", box.getText().toString());
        // The submit is expected to stay local: no request reaches the mock backend.
        assertTrue(backend.requests.isEmpty());
    }
}
