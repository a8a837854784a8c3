/*
 * Stand-in for an image loader known to the app only by shortened names (b.a.a.*), not served
 * under them: just the members the app calls, each handing the work to Glide 3.
 */
package b.a.a;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.InputStream;

/**
 * One image request: t/v start it for a screen, t(String) names the address, and the calls after
 * it set the request up and load it.
 */
public final class i {
    private final RequestManager manager;
    private DrawableTypeRequest<String> request;
    /** Set once K() asks for the GIF's bytes. */
    private GenericRequestBuilder<String, InputStream, GifDrawable, byte[]> gifBytes;

    private i(RequestManager manager) {
        this.manager = manager;
    }

    public static i t(Activity activity) {
        return new i(Glide.with(activity));
    }

    public static i v(Context context) {
        return new i(Glide.with(context));
    }

    /** Loads the image at this address. */
    public i t(String url) {
        request = manager.load(url);
        return this;
    }

    /** Placeholder shown while loading. */
    public i F(int resId) {
        request.placeholder(resId);
        return this;
    }

    /** Shown when the load fails. */
    public i A(int resId) {
        request.error(resId);
        return this;
    }

    /** Asks for the GIF, as its bytes. */
    public i K() {
        gifBytes = request.asGif().toBytes();
        return this;
    }

    /** Keeps the result out of the memory cache. */
    public i J() {
        current().skipMemoryCache(true);
        return this;
    }

    /** What the disk cache keeps. */
    public i h(b.a.a.p.i.b_2 strategy) {
        current().diskCacheStrategy(DiskCacheStrategy.valueOf(strategy.name()));
        return this;
    }

    /** Loads into the view. */
    public void k(ImageView view) {
        request.into(view);
    }

    /** Loads the GIF's bytes into the target. */
    public void l(b.a.a.t.h.g<byte[]> target) {
        gifBytes.into(target);
    }

    private GenericRequestBuilder<String, ?, ?, ?> current() {
        return gifBytes != null ? gifBytes : request;
    }
}
