package fall.out.bbb.activity;

import android.app.Activity;

/**
 * The balance transfer screen; its title comes from the manifest.
 */
public class BalanceChangeActivity extends Activity {
}
