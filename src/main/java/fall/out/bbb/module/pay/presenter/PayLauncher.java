/*
 * Starts an online payment for a channel and an amount. All three start methods post the same
 * order request, so the pay type reaches the backend inside the request rather than picking
 * different code here. When the reply carries a url, that url is opened with an ACTION_VIEW intent
 * through the navigation listener, and PayFragment is flagged to reload. Otherwise the view shows
 * the reply's msg, or ApiTask.NETWORK_ERROR when there is no reply at all.
 */
package fall.out.bbb.module.pay.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import fall.out.bbb.activity.fragment.PayFragment;
import fall.out.bbb.core.task.ApiTask;
import fall.out.bbb.module.pay.listener.PayNavigationListener;
import fall.out.bbb.module.pay.model.PayChannelInfo.Channel;
import fall.out.bbb.util.StringUtil;
import fall.out.bbb.view.PayView;
import fall.out.config.UserSession;

/**
 * Starts a payment: asks the backend for an order on the channel and opens the address it returns,
 * an app's link for AppPay, a QR code's page for QrPay, a pay page for JumpPay.
 */
public class PayLauncher {
    private final Activity activity;
    private final PayView view;
    private final PayNavigationListener navigation;

    public PayLauncher(Activity activity, PayView view, PayNavigationListener navigation) {
        this.activity = activity;
        this.view = view;
        this.navigation = navigation;
    }

    /**
     * The three entries are the same call. The channel's own payType field tells the backend which
     * kind of order to create.
     */
    public void startAppPay(Channel channel, String money) {
        order(channel, money);
    }

    public void startQrPay(Channel channel, String money) {
        order(channel, money);
    }

    public void startJumpPay(Channel channel, String money) {
        order(channel, money);
    }

    /**
     * The trailing arguments pair a key with its value, in order. Reading the user name needs a
     * signed-in session, because UserSession.getUserInfo returns null when signed out.
     */
    private void order(Channel channel, String money) {
        new ApiTask("api/pay/order", result -> {
            // A null result is a failed request. A reply without a url gives "", which isEmpty
            // treats like a blank url.
            String url = result == null ? null : result.optString("url");
            if (StringUtil.isEmpty(url)) {
                view.showMessage(result == null ? ApiTask.NETWORK_ERROR : result.optString("msg"));
                return;
            }
            // Uri.parse does not check the url. Whatever the backend sent is handed to the system
            // to resolve into an app or a browser.
            navigation.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            // The payment goes on elsewhere: reload the types when the screen resumes.
            PayFragment.refreshOnResume = true;
        }, "username", UserSession.getInstance(activity).getUserInfo().getUserName(), "channelId", channel.getChannelId(),
                "payType", channel.getPayType(), "bankCode", channel.getBankCode(), "money", money).execute();
    }
}
