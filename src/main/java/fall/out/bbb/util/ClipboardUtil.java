/*
 * Copies plain text to the system clipboard and reports whether it did.
 */
package fall.out.bbb.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardUtil {

    private ClipboardUtil() {
    }

    /** Puts text on the clipboard; false when there is no text or no clipboard. */
    public static boolean copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null text is refused before any clip is made, but an empty string is still copied.
        if (clipboard == null || text == null) {
            return false;
        }
        // The clip's label is always "text", whatever is copied.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }
}
