/*
 * A JUnit rule that starts a local Backend from a JSON data file for each test and points
 * ServerUrls' HTTP and socket addresses at it. It saves the previous addresses and restores them
 * afterwards, so later tests see the channel's values again. It also gives tests two helpers.
 * idleUntil drives Robolectric's main looper while real network work finishes on other threads.
 * signIn writes a user straight into UserSession.
 */
package fall.out.bbb;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.Backend;

import fall.out.bbb.entity.UserInfo;
import fall.out.config.ServerUrls;
import fall.out.config.UserSession;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * Starts the backend stand-in on loopback with its data file and points ServerUrls at it, after
 * ChannelConfig has run; puts ServerUrls back afterwards.
 */
public class BackendRule extends ExternalResource {
    public static final File DATA = new File("stubs/backend/backend-data.json");
    private final File data;
    public Backend backend;
    private String httpUrl;
    private String wsUrl;

    public BackendRule() {
        this(DATA);
    }

    public BackendRule(File data) {
        this.data = data;
    }

    @Override
    protected void before() throws Exception {
        // The addresses are saved before being overwritten, because they are static and would
        // otherwise leak into the next test.
        httpUrl = ServerUrls.httpUrl;
        wsUrl = ServerUrls.wsUrl;
        backend = Backend.start(data);
        ServerUrls.httpUrl = backend.httpUrl();
        ServerUrls.wsUrl = backend.wsUrl();
    }

    @Override
    protected void after() {
        try {
            // The interrupt flag is restored rather than swallowed, and the addresses are put back
            // either way.
            backend.stop();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ServerUrls.httpUrl = httpUrl;
        ServerUrls.wsUrl = wsUrl;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        // A wall-clock deadline is needed because background threads do the network work while
        // this thread only idles the looper.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first lets replies posted to the main thread run before each check. A reply
            // that arrived during the sleep is delivered on the next pass.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, which ends the loop.
                fail("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs in as this user, with avatar and level 2, as the sign-in screen would. */
    public static void signIn(String userName) throws JSONException {
        // Writes the preferences directly, so no backend call is made. The nickname is the user
        // name with a fixed suffix, and chat rows show that name.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).setUserInfo(UserInfo.fromJson(new JSONObject()
                .put("username", userName).put("nickName", userName + "昵称").put("avatar", "2").put("gradename", "VIP2").put("level", "2")));
    }
}
