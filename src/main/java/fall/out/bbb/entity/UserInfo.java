/*
 * Maps a user to and from JSON with the same five keys, so a user read by fromJson and sent by
 * toJson keeps every field.
 */
package fall.out.bbb.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A signed-in user as the backend returns it; the chat room sends the same fields when it joins.
 */
public class UserInfo {
    public String username;
    public String nickName;
    /** The avatar's number, see ImageUtils.getAvatarResId. */
    public String avatar;
    public String gradename;
    public String level;

    public String getUserName() {
        return username;
    }

    public static UserInfo fromJson(JSONObject json) {
        UserInfo user = new UserInfo();
        // optString turns each missing key into an empty string, never null.
        user.username = json.optString("username");
        user.nickName = json.optString("nickName");
        user.avatar = json.optString("avatar");
        user.gradename = json.optString("gradename");
        user.level = json.optString("level");
        return user;
    }

    public JSONObject toJson() {
        try {
            // A null field is left out, since JSONObject.put removes a key given null.
            return new JSONObject().put("username", username).put("nickName", nickName).put("avatar", avatar)
                    .put("gradename", gradename).put("level", level);
        } catch (JSONException e) {
            // put throws only for a null key or a non-finite number; these string fields give
            // neither.
            throw new IllegalStateException(e);
        }
    }
}
