/*
 * Shows a RedBean's outcome through LoadingDialog's message view when show() is called.
 */
package fall.out.bbb.dialog;

import android.app.Activity;

import fall.out.bbb.entity.ab.RedBean;

/**
 * The result of opening a red envelope: the amount received, or why there is none.
 */
public class RedBagDialog extends LoadingDialog {
    private final RedBean redBean;

    public RedBagDialog(Activity activity, RedBean redBean) {
        super(activity);
        this.redBean = redBean;
    }

    @Override
    public void show() {
        // ABcode 10000 shows the amount, e.g. money "5" gives ￥5; any other code shows msg.
        show("10000".equals(redBean.ABcode) ? "恭喜获得￥" + redBean.money : redBean.msg);
    }
}
