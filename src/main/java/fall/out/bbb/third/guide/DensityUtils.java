/*
 * Converts density-independent pixels to screen pixels for layout code.
 */
package fall.out.bbb.third.guide;

import android.content.Context;

public final class DensityUtils {

    private DensityUtils() {
    }

    /** dp in pixels on this screen, rounded. */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values. For example,
        // 3dp at density 1.5 gives 4.5 + 0.5 = 5.0, which casts to 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
