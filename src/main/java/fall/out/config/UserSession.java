/*
 * Stores the signed-in user as one JSON string under "user" in private preferences, and isLoggedIn
 * only checks that this key exists. Every getInstance call creates a new small wrapper over the
 * same preferences file, so all instances share their state through that file.
 */
package fall.out.config;

import android.content.Context;
import android.content.SharedPreferences;

import fall.out.bbb.entity.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the signed-in user in the app's preferences, so every screen reads the same user.
 */
public final class UserSession {
    private static final String KEY_USER = "user";
    private final SharedPreferences prefs;

    private UserSession(Context context) {
        // The application context keeps the wrapper from holding on to an activity.
        prefs = context.getApplicationContext().getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    public static UserSession getInstance(Context context) {
        return new UserSession(context);
    }

    public boolean isLoggedIn() {
        return prefs.contains(KEY_USER);
    }

    /** The signed-in user, or null when signed out. */
    public UserInfo getUserInfo() {
        try {
            // A stored value that is not valid JSON reads as signed out here, even though
            // isLoggedIn still returns true.
            return isLoggedIn() ? UserInfo.fromJson(new JSONObject(prefs.getString(KEY_USER, ""))) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    public void setUserInfo(UserInfo user) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a following getUserInfo already sees the new user.
        prefs.edit().putString(KEY_USER, user.toJson().toString()).apply();
    }
}
