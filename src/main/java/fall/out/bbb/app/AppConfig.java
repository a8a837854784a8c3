/*
 * Reads each pay way's tip text from string resources through the context it is given, so the tips
 * follow the device's locale.
 */
package fall.out.bbb.app;

import android.content.Context;

import com.mtim.prm.vbacai.R;

/**
 * App settings, shipped as string resources: the tips shown for a pay way by its bank code and pay
 * type.
 */
public class AppConfig {
    private final Context context;

    /**
     * Package-private; FOBApplication creates the single instance in its onCreate.
     */
    AppConfig(Context context) {
        this.context = context;
    }

    public String getWeChatAPP() {
        return context.getString(R.string.tip_wechat_app);
    }

    public String getWeChatCode() {
        return context.getString(R.string.tip_wechat_code);
    }

    public String getQQCode() {
        return context.getString(R.string.tip_qq_code);
    }

    public String getZhiFuCode() {
        return context.getString(R.string.tip_zhifu_code);
    }

    public String getOnlineBank() {
        return context.getString(R.string.tip_online_bank);
    }
}
