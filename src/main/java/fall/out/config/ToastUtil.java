/*
 * Shows system toasts; a success and a warning differ only in how long they stay on screen.
 */
package fall.out.config;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {

    private ToastUtil() {
    }

    /**
     * Like any toast, this needs a thread with a Looper, normally the main thread.
     */
    public static void showSuccess(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** Warnings stay longer than success notes. */
    public static void showWarning(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
