/*
 * An image view that exposes its current drawable as a GifDrawable when it is one, so callers can
 * tell an animated image from a still one.
 */
package fall.out.bbb.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import pl.droidsonroids.gif.GifDrawable;

/**
 * An image view for chat images that may be GIFs.
 */
public class AutoGifImageView extends ImageView {

    public AutoGifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The GIF this view shows, or null while it shows none. */
    public GifDrawable getGifDrawable() {
        Drawable drawable = getDrawable();
        // A still image such as a BitmapDrawable gives null, and so does no drawable at all.
        return drawable instanceof GifDrawable ? (GifDrawable) drawable : null;
    }
}
