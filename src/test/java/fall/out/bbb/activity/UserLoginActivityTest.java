/*
 * Drives the sign-in screen under Robolectric, with BackendRule as a JUnit rule around each test:
 * it fills the name and password fields, taps the button, then checks the toast, the session and
 * whether the screen finished itself.
 */
package fall.out.bbb.activity;

import static fall.out.bbb.BackendRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.mtim.prm.vbacai.R;

import fall.out.bbb.BackendRule;
import fall.out.config.ServerUrls;
import fall.out.config.UserSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign-in against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Each call builds a new activity through setupActivity (create, start, resume) and taps
     * sign-in, but does not wait, so a caller that expects a request idles afterwards.
     */
    private UserLoginActivity signIn(String userName, String password) {
        UserLoginActivity activity = Robolectric.setupActivity(UserLoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_user_name)).setText(userName);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_sign_in).performClick();
        return activity;
    }

    @Test
    public void signInKeepsTheUserInTheSession() {
        UserLoginActivity activity = signIn("demo", "secret");
        // The request answers asynchronously, so the test idles until the screen finishes, which
        // the successful path does before the session and toast are read.
        idleUntil(activity::isFinishing);
        assertEquals("demo", UserSession.getInstance(activity).getUserInfo().getUserName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFieldsOrAFailedRequestWarnAndLeaveTheUserSignedOut() throws Exception {
        // A blank password and a name of a single space are both refused before any request, so
        // the toast is already there without idling.
        UserLoginActivity activity = signIn("demo", "");
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
        signIn(" ", "secret");
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());

        // Port 1 on loopback refuses connections, so pointing ServerUrls.httpUrl there makes the
        // sign-in request fail and the network-error toast is awaited.
        ServerUrls.httpUrl = "http://127.0.0.1:1/";
        signIn("demo", "secret");
        idleUntil(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // Both checks go through the first screen, which was refused for its empty password and so
        // never finished either.
        assertFalse(UserSession.getInstance(activity).isLoggedIn());
        assertFalse(activity.isFinishing());
    }
}
