/*
 * Checks the application's start-up and the tab bar. The app object is the app's own class,
 * channel configuration has already run, and the launcher is the TabBarActivity with three visible
 * tabs and the first selected. Each tab's button opens its screen. No backend runs here. While
 * signed out, the pay tab must send the user to sign in and leave the selection where it was.
 */
package fall.out.bbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mtim.prm.vbacai.R;

import fall.out.bbb.activity.RoomChatActivity;
import fall.out.bbb.activity.TabBarActivity;
import fall.out.bbb.activity.UserLoginActivity;
import fall.out.bbb.app.FOBApplication;
import fall.out.config.ChannelConfig;
import fall.out.config.ServerUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStartsWithTheChannelAndTheLauncherShowsThreeTabs() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof FOBApplication);
        // Read before ChannelConfig itself: the application's start must already have run it.
        assertEquals("http://h20.gw1.example:80/", ServerUrls.httpUrl);
        // The channel's app id, also set during the application's start.
        assertEquals("6024", ChannelConfig.appId);

        Activity launcher = StartApp.launch();
        assertTrue(launcher instanceof TabBarActivity);
        // Tabs are indexed from 0 in this order by isTabSelected.
        for (int tab : new int[]{R.id.tab_chat, R.id.tab_sign_in, R.id.tab_pay}) {
            assertEquals(View.VISIBLE, launcher.findViewById(tab).getVisibility());
        }
        assertTrue(((TabBarActivity) launcher).isTabSelected(0));
    }

    @Test
    public void tabsLeadIntoTheChatRoomAndSignInAndThePayTabNeedsASignedInUser() {
        // This test never calls signIn, so no user is signed in.
        TabBarActivity activity = Robolectric.setupActivity(TabBarActivity.class);
        // assertStarted consumes each started intent, so the next check sees only the next start.
        activity.findViewById(R.id.btn_chat_room).performClick();
        assertStarted(activity, RoomChatActivity.class);
        activity.findViewById(R.id.tab_sign_in).performClick();
        assertTrue(activity.isTabSelected(1));
        activity.findViewById(R.id.btn_sign_in).performClick();
        assertStarted(activity, UserLoginActivity.class);

        // Signed out, the pay tab starts sign-in instead of switching tabs, so tab 1 stays
        // selected from the earlier click.
        activity.findViewById(R.id.tab_pay).performClick();
        assertStarted(activity, UserLoginActivity.class);
        assertFalse(activity.isTabSelected(2));
        assertTrue(activity.isTabSelected(1));
    }

    private static void assertStarted(Activity activity, Class<?> screen) {
        // Takes the next intent off the activity's queue. If nothing was started, next is null and
        // this fails with a NullPointerException rather than an assertion message.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }
}
