/*
 * Hands the Intent from PayLauncher to whoever can start it.
 */
package fall.out.bbb.module.pay.listener;

import android.content.Intent;

/**
 * How PayLauncher opens what the backend returns for an order.
 */
public interface PayNavigationListener {
    void startActivity(Intent intent);
}
