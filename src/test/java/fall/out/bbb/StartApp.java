/*
 * A Robolectric test that launches the app as the home screen would and saves a PNG of its first
 * screen. The rule's backend runs meanwhile, so start-up requests get real replies. launch is
 * shared with StartTest.
 */
package fall.out.bbb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start under Robolectric, its host here (README: "mvn -B test -Dtest=StartApp"): starts
 * the backend stand-in, launches the manifest's launcher activity and writes the screen to
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The manifest's launcher activity, created, started and resumed. */
    @SuppressWarnings("unchecked")
    static Activity launch() throws ClassNotFoundException {
        // The launcher activity is found from the manifest rather than named in code, so the test
        // follows any manifest change.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The cast is unchecked, so the manifest's launcher entry must name an Activity subclass.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // setup drives the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, launcher).setup().get();
    }

    @Test
    public void start() throws Exception {
        View screen = launch().getWindow().getDecorView();
        // Waits until layout gives the window a size, since createBitmap throws on a zero width.
        BackendRule.idleUntil(() -> screen.getWidth() > 0);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this draw real pixels rather than a blank bitmap.
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, and each run replaces the file.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
