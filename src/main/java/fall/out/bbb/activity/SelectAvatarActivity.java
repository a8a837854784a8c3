/*
 * Lets the user pick an avatar. Every child of ll_avatars becomes a button whose String tag is
 * returned as the "avatar" extra with RESULT_OK, and then the screen closes.
 */
package fall.out.bbb.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.mtim.prm.vbacai.R;

/**
 * Shows the avatars; the tapped one's number is returned as the extra "avatar".
 */
public class SelectAvatarActivity extends Activity {
    public static final String EXTRA_AVATAR = "avatar";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_avatar);
        ViewGroup avatars = findViewById(R.id.ll_avatars);
        for (int i = 0; i < avatars.getChildCount(); i++) {
            avatars.getChildAt(i).setOnClickListener(v -> {
                // A child without a tag returns a null extra; a tag that is not a String throws
                // ClassCastException.
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_AVATAR, (String) v.getTag()));
                finish();
            });
        }
    }
}
