/*
 * Receives the tapped type and its row view, after the adapter marks the row selected.
 */
package fall.out.bbb.module.pay.listener;

import android.view.View;

import fall.out.bbb.module.pay.model.PayConfig.Type;

/**
 * What PayTypeAdapter calls when a pay type is tapped.
 */
public interface PaySelectionListener {
    void onPayItemSelected(Type payType, View view);
}
