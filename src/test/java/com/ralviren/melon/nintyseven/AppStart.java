/*
 * A Robolectric test of the app's start. It starts the server from Backend.start, points the app
 * at it through the app.server property and builds the splash activity. Once the splash has
 * launched another activity, the test builds that one from the captured Intent and waits until
 * every RecyclerView on it has rows. It then lays the window out at 720x1280, prints its visible
 * texts and saves a PNG.
 */
package com.ralviren.melon.nintyseven;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralviren.melon.nintyseven.activity.startActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (mvn -B test -Dtest=AppStart): the backend stand-in on a free port, the splash
 * under Robolectric, then the screen it opens, printed and saved to target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, and the actual port is read back from the
        // server's address for the property.
        HttpServer server = Backend.start(0, new File("stubs/backend/data"));
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            startActivity splash = Robolectric.buildActivity(startActivity.class).setup().get();
            // waitFor runs the main looper between checks so that results posted from network
            // threads are delivered. Peeking leaves the intent in place for the get on the next
            // line.
            MockBackend.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
            Intent next = shadowOf(splash).getNextStartedActivity();
            // The started screen's class is known only at run time, so it is loaded by name from
            // the intent's component.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type, next).setup().visible().get();
            View root = screen.getWindow().getDecorView();
            MockBackend.waitFor(() -> loaded(root));
            // 720x1280 pixels match the 360x640 dp qualifiers at xhdpi, which is 2 pixels per dp.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            System.out.println("Screen: " + type.getName());
            printTexts(root);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/app-start.png");
        } finally {
            // Done in finally, so even after a failure the server stops and its address is not
            // left behind for later tests.
            System.clearProperty("app.server");
            server.stop(0);
        }
    }

    /** The screen is loaded when every list on it has rows. */
    private static boolean loaded(View view) {
        // A RecyclerView counts as loaded only if it has an adapter holding at least one item; its
        // own children are not checked.
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
            return adapter != null && adapter.getItemCount() > 0;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!loaded(group.getChildAt(i))) return false;
            }
        }
        // A plain view counts as loaded, and so does a group whose children all pass, so a screen
        // with no lists is loaded at once.
        return true;
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is hidden, so hidden branches are skipped
        // whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
