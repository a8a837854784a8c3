/*
 * An ApiTask for api/redbag/open. It sends the session user's username and nickName with the
 * envelope id, and turns the reply into a RedBean before the listener sees it.
 */
package fall.out.bbb.core.task;

import android.app.Activity;

import fall.out.bbb.entity.UserInfo;
import fall.out.bbb.entity.ab.RedBean;
import fall.out.config.UserSession;

import org.json.JSONObject;

/**
 * Opens a red envelope for the signed-in user through the backend. The listener always gets a
 * RedBean; a failed request gives ABcode "-1" and a message.
 */
public class RedBagOpenTask extends ApiTask {

    public interface OnResultListener {
        void onResult(RedBean redBean);
    }

    public RedBagOpenTask(Activity activity, String redId, final OnResultListener listener) {
        // Reads the session user when the task is built, so a user must be signed in by then.
        this(UserSession.getInstance(activity).getUserInfo(), redId, listener);
    }

    private RedBagOpenTask(UserInfo user, String redId, final OnResultListener listener) {
        super("api/redbag/open", result -> listener.onResult(toRedBean(result)),
                "username", user.username, "nickName", user.nickName, "red_id", redId);
    }

    private static RedBean toRedBean(JSONObject result) {
        RedBean redBean = new RedBean();
        if (result == null) {
            redBean.ABcode = "-1";
            redBean.msg = NETWORK_ERROR;
            return redBean;
        }
        // optString gives "" for missing keys, so a reply without ABcode is neither a success nor
        // a network failure.
        redBean.ABcode = result.optString("ABcode");
        redBean.money = result.optString("money");
        redBean.msg = result.optString("msg");
        return redBean;
    }
}
