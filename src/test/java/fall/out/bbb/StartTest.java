package fall.out.bbb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mtim.prm.vbacai.R;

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
        assertEquals("6024", ChannelConfig.appId);
        assertEquals("http://h20.gw1.example:80/", ServerUrls.httpUrl);

        Activity launcher = StartApp.launch();
        assertTrue(launcher instanceof TabBarActivity);
        for (int tab : new int[]{R.id.tab_chat, R.id.tab_sign_in, R.id.tab_pay}) {
            assertEquals(View.VISIBLE, launcher.findViewById(tab).getVisibility());
        }
        assertTrue(((TabBarActivity) launcher).isTabSelected(0));
    }

    @Test
    public void payTabOpensSignInWhileSignedOut() {
        TabBarActivity activity = Robolectric.setupActivity(TabBarActivity.class);
        activity.findViewById(R.id.tab_pay).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(activity.isTabSelected(2));
        assertTrue(activity.isTabSelected(0));
    }
}
