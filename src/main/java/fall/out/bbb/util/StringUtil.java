/*
 * Shared string checks.
 */
package fall.out.bbb.util;

public final class StringUtil {

    private StringUtil() {
    }

    /** Null, empty or only spaces. */
    public static boolean isEmpty(String s) {
        // trim strips every character up to a space, so a tab-only string also counts as empty.
        return s == null || s.trim().length() == 0;
    }
}
