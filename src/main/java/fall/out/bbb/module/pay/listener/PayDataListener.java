/*
 * Callback fired once loading finishes, receiving the whole PayConfig.
 */
package fall.out.bbb.module.pay.listener;

import fall.out.bbb.module.pay.model.PayConfig;

/**
 * What PayListPresenter hands the recharge screen once the pay types have loaded.
 */
public interface PayDataListener {
    void onPayConfigLoaded(PayConfig config);
}
