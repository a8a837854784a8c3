/*
 * A dialog whose whole content is one padded TextView; show(msg) sets its text and then shows the
 * dialog.
 */
package fall.out.bbb.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import fall.out.bbb.third.guide.DensityUtils;

/**
 * A small dialog that shows one message; a tap outside it closes it.
 */
public class LoadingDialog extends Dialog {
    private final TextView message;

    public LoadingDialog(Activity activity) {
        super(activity);
        message = new TextView(activity);
        message.setId(android.R.id.message);
        // 24dp is converted to pixels so the padding looks the same at every screen density.
        int padding = DensityUtils.dp2px(activity, 24);
        message.setPadding(padding, padding, padding, padding);
        setContentView(message);
        setCanceledOnTouchOutside(true);
    }

    public void show(String msg) {
        message.setText(msg);
        super.show();
    }
}
