/*
 * Lenient number parsing for backend strings: null, blank or malformed text becomes zero instead
 * of throwing.
 */
package fall.out.bbb.util;

public final class NumberUtil {

    private NumberUtil() {
    }

    /** The number in s, or 0 when s is null or no number. */
    public static double toDouble(String s) {
        try {
            // Surrounding spaces are trimmed first, so " 2.5 " gives 2.5. A null s fails at trim,
            // and that NullPointerException is caught.
            return Double.parseDouble(s.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0d;
        }
    }

    /** The whole number in s, or 0 when s is null or no whole number. */
    public static long parseNumber(String s) {
        try {
            // A decimal is not a whole number, so "2.5" gives 0. So does a value beyond the long
            // range, which also throws NumberFormatException.
            return Long.parseLong(s.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return 0L;
        }
    }
}
