/*
 * Maps the avatar and level numbers found in user data to bundled drawables, sharing a single
 * lookup with bounds checks.
 */
package fall.out.bbb.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.mtim.prm.vbacai.R;

/**
 * Local art for users: avatars and level icons are numbered from 1; an unknown number gets the
 * first.
 */
public final class ImageUtils {
    private static final int[] AVATARS = {R.drawable.avatar_1, R.drawable.avatar_2, R.drawable.avatar_3, R.drawable.avatar_4};
    private static final int[] LEVELS = {R.drawable.level_1, R.drawable.level_2, R.drawable.level_3, R.drawable.level_4};

    private ImageUtils() {
    }

    public static int getAvatarResId(Context context, String avatar) {
        return pick(AVATARS, avatar);
    }

    public static Drawable getLevelDrawable(Context context, String level) {
        // Resolves through the context's theme, so any theme attributes inside the drawable follow
        // that context.
        return context.getResources().getDrawable(pick(LEVELS, level), context.getTheme());
    }

    private static int pick(int[] resIds, String number) {
        long n = NumberUtil.parseNumber(number);
        // Numbers start at 1, so n maps to index n - 1. Anything outside 1 to length, including 0
        // from unparsable text, falls back to index 0. For example, "3" gives the third entry,
        // while "7" or "x" give the first.
        return resIds[n >= 1 && n <= resIds.length ? (int) n - 1 : 0];
    }
}
