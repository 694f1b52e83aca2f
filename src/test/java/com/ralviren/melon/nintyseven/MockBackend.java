package com.ralviren.melon.nintyseven;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.greenrobot.eventbus.EventBus;

/**
 * Test helper: a MockWebServer that the app reaches through the app.server setting. Each path
 * answers with the test's own JSON; a path with no answer drops the connection (a transport error).
 * Each test starts with a new default EventBus.
 */
public class MockBackend {

    public final MockWebServer server = new MockWebServer();
    /**
     * Requests are added from the server's threads while the test reads them, hence the concurrent
     * collections.
     */
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    public MockBackend() throws Exception {
        // Screens of earlier tests are never destroyed and would still get this test's events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        // With the static field cleared, the next EventBus.getDefault() builds a new bus.
        bus.setAccessible(true);
        bus.set(null, null);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // Answers are keyed by encoded path only. The query string is ignored, so /a?x=1
                // and /a?x=2 get the same body.
                String body = answers.get(request.getRequestUrl().encodedPath());
                // Dropping the connection after the request gives the client an I/O error instead
                // of an HTTP status.
                return body == null ? new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
                        : new MockResponse().setBody(body);
            }
        });
        server.start();
        // The port is known only after start.
        System.setProperty("app.server", "http://127.0.0.1:" + server.getPort());
    }

    public MockBackend answer(String path, String json) {
        answers.put(path, json);
        return this;
    }

    /** The last request sent to this path, or null. */
    public RecordedRequest last(String path) {
        RecordedRequest found = null;
        for (RecordedRequest r : requests) {
            // Keeps overwriting, so the last matching request wins.
            if (r.getRequestUrl().encodedPath().equals(path)) found = r;
        }
        return found;
    }

    /** How many requests were sent to this path. */
    public long count(String path) {
        return requests.stream().filter(r -> r.getRequestUrl().encodedPath().equals(path)).count();
    }

    public void shutdown() throws IOException {
        System.clearProperty("app.server");
        server.shutdown();
    }

    /** Runs the main looper until the condition holds: answers arrive from okhttp's threads. */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds, checking about every 10 ms.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Runs tasks posted to the main looper, such as callbacks handed over from okhttp
            // threads, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Throws AssertionError, failing the calling test.
        fail("condition not met in time");
    }
}
