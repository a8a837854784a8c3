/*
 * Stand-in for the outside GIF library's drawable (pl.droidsonroids.gif), whose native decoder
 * can't load on the JVM: it shows a GIF's first frame, decoded by the platform, and does not
 * animate.
 */
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A BitmapDrawable here, unlike the library's GifDrawable, which is not one, so instanceof checks
 * and BitmapDrawable methods act differently.
 */
public class GifDrawable extends BitmapDrawable {

    /** @throws IOException when the bytes are not a GIF */
    public GifDrawable(byte[] bytes) throws IOException {
        super(null, decode(bytes));
    }

    private static Bitmap decode(byte[] bytes) throws IOException {
        if (bytes == null || bytes.length < 6 || !new String(bytes, 0, 6, StandardCharsets.US_ASCII).matches("GIF8[79]a")) {
            throw new IOException("not a GIF");
        }
        Bitmap frame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (frame == null) {
            throw new IOException("GIF can't be decoded");
        }
        return frame;
    }

    /** Only the first frame is shown, so there is nothing to play. */
    public void start() {
    }
}
