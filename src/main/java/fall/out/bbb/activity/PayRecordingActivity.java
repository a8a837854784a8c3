package fall.out.bbb.activity;

import android.app.Activity;

/**
 * The recharge records screen; its title comes from the manifest.
 */
public class PayRecordingActivity extends Activity {
}
