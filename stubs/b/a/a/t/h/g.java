/*
 * Stand-in for an image loader known to the app only by shortened names (b.a.a.*), not served
 * under them: a sized target, Glide 3's SimpleTarget under the names the app overrides.
 */
package b.a.a.t.h;

import android.graphics.drawable.Drawable;

import b.a.a.t.g.c_2;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public abstract class g<Z> extends SimpleTarget<Z> {

    public g(int width, int height) {
        super(width, height);
    }

    /** The loaded resource. */
    public abstract void a(Z resource, c_2<? super Z> transition);

    /** The load failed. */
    public abstract void d(Exception e, Drawable errorDrawable);

    @Override
    public final void onResourceReady(Z resource, GlideAnimation<? super Z> glideAnimation) {
        a(resource, new c_2<Z>());
    }

    @Override
    public final void onLoadFailed(Exception e, Drawable errorDrawable) {
        d(e, errorDrawable);
    }
}
