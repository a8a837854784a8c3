/*
 * Keeps the tab bar's state. Each tab's click calls selectTab with its index, which marks that
 * tab, shows only the matching button, and hides or shows the recharge fragment in one
 * transaction. selectedTab holds the current index and is -1 until onCreate picks tab 0. A
 * recharge tap while signed out is refused, and the previous tab stays selected.
 */
package fall.out.bbb.activity;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mtim.prm.vbacai.R;

import fall.out.bbb.activity.fragment.PayFragment;
import fall.out.config.UserSession;

/**
 * The launcher: a bar of three tabs. Tab 0 leads into the chat room, tab 1 into sign-in, and tab 2
 * is the recharge screen, which needs a signed-in user: tapped while signed out, it opens sign-in
 * instead. The recharge fragment is hidden and shown as its tab is left and chosen.
 */
public class TabBarActivity extends Activity {
    /**
     * A tab's position in this array is its index, so position 2 must stay the recharge tab.
     */
    private static final int[] TAB_IDS = {R.id.tab_chat, R.id.tab_sign_in, R.id.tab_pay};
    private int selectedTab = -1;
    private PayFragment payFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_bar);
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            findViewById(TAB_IDS[i]).setOnClickListener(v -> selectTab(index));
        }
        findViewById(R.id.btn_chat_room).setOnClickListener(v -> startActivity(new Intent(this, RoomChatActivity.class)));
        findViewById(R.id.btn_sign_in).setOnClickListener(v -> startActivity(new Intent(this, UserLoginActivity.class)));
        // A recreated activity gets back the recharge fragment that the manager restored.
        payFragment = (PayFragment) getFragmentManager().findFragmentById(R.id.fl_pay);
        // Runs after the fragment lookup, so a restored fragment is hidden rather than a second
        // one being added later.
        selectTab(0);
    }

    public boolean isTabSelected(int index) {
        return selectedTab == index;
    }

    private void selectTab(int index) {
        // Checked before selectedTab changes, so a refused tap leaves the bar exactly as it was.
        if (index == 2 && !UserSession.getInstance(this).isLoggedIn()) {
            startActivity(new Intent(this, UserLoginActivity.class));
            return;
        }
        selectedTab = index;
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == index);
        }
        findViewById(R.id.btn_chat_room).setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_sign_in).setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (index != 2) {
            if (payFragment != null) {
                transaction.hide(payFragment);
            }
        } else if (payFragment == null) {
            payFragment = new PayFragment();
            transaction.add(R.id.fl_pay, payFragment);
        } else {
            transaction.show(payFragment);
        }
        transaction.commit();
    }
}
