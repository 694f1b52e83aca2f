package com.ralviren.melon.nintyseven;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.ralviren.melon.nintyseven.View.LoadingDialog;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.shadows.ShadowDialog;

/** Test helper: what a user's taps need under Robolectric (a laid-out screen, a list row, the next screen). */
public class UiSteps {

    /** Measures and lays out a view at a phone's size. */
    public static void layout(View view) {
        // RecyclerView binds no rows until it has been measured and laid out at a nonzero size, so
        // 1080 by 1920 px gives the list room for its first rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    public static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    /** Lays the list out and returns its row at the position. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        // findViewHolderForAdapterPosition returns null for a row not laid out, so a position
        // beyond what fits in 1920 px fails here with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps a view, then lets the main looper run what the tap posted. ButterKnife's click guard
     * blocks every later click until its posted reset has run; a test that ended before it ran
     * leaves the guard shut, so it is opened first.
     */
    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so the target object is null.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        // Runs what the tap posted, such as fragment transactions and the guard's reset, before
        // the caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drag on a view (a refresh layout), from fromY to toY. */
    public static void drag(View view, float fromY, float toY) {
        // All three events share one down time so the view takes them as one gesture; x stays at
        // 100.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /** Whether the app's loading dialog is showing. */
    public static boolean loading() {
        // getShownDialogs keeps dialogs that were dismissed, so isShowing is checked too.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LoadingDialog && d.isShowing());
    }

    /** The screen the activity started last, checked to be of the given class. */
    public static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity takes the intent off Robolectric's queue: a second call for the
        // same start gets the next intent or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
