/*
 * Keeps the running application in a static field, together with its AppConfig; both are set in
 * onCreate, and getInstance and getConfig return null before that.
 */
package fall.out.bbb.app;

import android.app.Application;
import android.util.Log;

import fall.out.config.ChannelConfig;
import fall.out.config.ServerUrls;

public class FOBApplication extends Application {
    private static FOBApplication instance;
    private AppConfig config;

    public static FOBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so later callers such as SystemInfo can find the application.
        instance = this;
        config = new AppConfig(this);
        // Reading ChannelConfig runs its settings for this build's channel, ServerUrls included,
        // before any screen reads ServerUrls.
        Log.i("FOBApplication", "channel " + ChannelConfig.channelName + ", backend " + ServerUrls.httpUrl);
    }

    public AppConfig getConfig() {
        return config;
    }
}
