/*
 * Runs a chat room over a WebSocket. onCreate wires the list and the send button, then connect
 * opens the socket; once it opens, the socket sends a join command built from the session's user.
 * Each incoming frame is moved to the main thread, parsed by toChatMsg into a ChatMsg kind,
 * appended to the shared messages list and scrolled into view. Outgoing frames (join, send,
 * avatar) are JSON objects tagged with an "action" field by command. The socket lives from
 * onCreate to onDestroy, and writes go out only while it is open.
 */
package fall.out.bbb.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mtim.prm.vbacai.R;

import fall.out.bbb.adapter.RoomChatAapter;
import fall.out.bbb.entity.AdminChatMsg;
import fall.out.bbb.entity.AdminHongBaoMsg;
import fall.out.bbb.entity.ChatMsg;
import fall.out.bbb.entity.ComeInMsg;
import fall.out.bbb.entity.GainHongBaoMsg;
import fall.out.bbb.entity.GamePlanMsg;
import fall.out.bbb.entity.MineChatGifMsg;
import fall.out.bbb.entity.MineChatMsg;
import fall.out.bbb.entity.OtherChatGifMsg;
import fall.out.bbb.entity.OtherChatMsg;
import fall.out.bbb.entity.UserInfo;
import fall.out.bbb.util.StringUtil;
import fall.out.config.ServerUrls;
import fall.out.config.UserSession;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat room. Messages come over the socket at ServerUrls.wsUrl, each a JSON object whose
 * "type" (text, image, admin, redbag, gain, come_in, plan) picks its ChatMsg kind; the signed-in
 * user joins with their name, nickname, avatar, grade and level, sends texts, and tells the room
 * a newly chosen avatar.
 */
public class RoomChatActivity extends Activity {
    /**
     * onActivityResult acts only on results that carry this request code.
     */
    public static final int REQUEST_AVATAR = 4;
    /**
     * Shared with the adapter. It is only appended on the main thread, and each append is followed
     * by notifyItemInserted.
     */
    private final List<ChatMsg> messages = new ArrayList<>();
    private RoomChatAapter adapter;
    private RecyclerView rv_chat;
    private EditText et_input;
    private WebSocketClient socket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_chat);
        rv_chat = findViewById(R.id.rv_chat);
        et_input = findViewById(R.id.et_input);
        rv_chat.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RoomChatAapter(messages, this);
        rv_chat.setAdapter(adapter);
        findViewById(R.id.btn_send).setOnClickListener(v -> send());
        connect();
    }

    private void connect() {
        socket = new WebSocketClient(URI.create(ServerUrls.wsUrl)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                // Runs on the socket's own thread. With no signed-in user, nothing is sent when
                // the socket opens.
                UserInfo user = UserSession.getInstance(RoomChatActivity.this).getUserInfo();
                if (user != null) {
                    send(command("join", user.toJson()).toString());
                }
            }

            @Override
            public void onMessage(String message) {
                // Socket callbacks arrive off the main thread, so parsing and list changes are
                // posted to the main thread, where the RecyclerView must be touched.
                runOnUiThread(() -> show(message));
            }

            // A closed or failed socket is not reopened; send and the avatar update check isOpen
            // before writing.
            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception ex) {
            }
        };
        socket.connect();
    }

    private void show(String message) {
        ChatMsg msg;
        try {
            // Frames that are not JSON objects are dropped. Unknown types come back as null and
            // are dropped below.
            msg = toChatMsg(new JSONObject(message));
        } catch (JSONException e) {
            return;
        }
        if (msg != null) {
            messages.add(msg);
            // Example: after the third row is added, size is 3, so position 2 is inserted and
            // scrolled to.
            adapter.notifyItemInserted(messages.size() - 1);
            rv_chat.scrollToPosition(messages.size() - 1);
        }
    }

    /** Own rows are those under the signed-in user's name; an unknown type gives null. */
    private ChatMsg toChatMsg(JSONObject json) {
        UserInfo me = UserSession.getInstance(this).getUserInfo();
        // mine is false when no one is signed in; only text and image rows use it.
        boolean mine = me != null && me.getUserName().equals(json.optString("username"));
        ChatMsg msg;
        switch (json.optString("type")) {
            case "text":
                msg = mine ? new MineChatMsg() : new OtherChatMsg();
                break;
            case "image":
                msg = mine ? new MineChatGifMsg() : new OtherChatGifMsg();
                break;
            case "admin":
                msg = new AdminChatMsg();
                break;
            case "redbag":
                AdminHongBaoMsg hongBao = new AdminHongBaoMsg();
                hongBao.title = json.optString("title");
                hongBao.red_id = json.optString("red_id");
                msg = hongBao;
                break;
            case "gain":
                GainHongBaoMsg gain = new GainHongBaoMsg();
                gain.bonus_money = json.optString("bonus_money");
                msg = gain;
                break;
            case "come_in":
                msg = new ComeInMsg();
                break;
            case "plan":
                msg = new GamePlanMsg();
                break;
            default:
                return null;
        }
        // These fields are copied for every kind; optString turns missing keys into "" rather than
        // null.
        msg.username = json.optString("username");
        msg.nickName = json.optString("nickName");
        msg.avatar = json.optString("avatar");
        msg.gradename = json.optString("gradename");
        msg.level = json.optString("level");
        msg.content = json.optString("content");
        msg.time = json.optString("time");
        // timeDate takes the raw time, so adjacent rows share one shown time only when their time
        // strings are identical.
        msg.timeDate = msg.time;
        msg.hbStatus = json.optString("hbStatus");
        return msg;
    }

    private void send() {
        String content = et_input.getText().toString();
        // When StringUtil.isEmpty holds or the socket is closed, nothing is sent and the typed
        // text stays.
        if (StringUtil.isEmpty(content) || !socket.isOpen()) {
            return;
        }
        // Sends {"content": text, "action": "send"}; the text is not trimmed.
        socket.send(command("send", new JSONObject(Collections.singletonMap("content", content))).toString());
        et_input.setText("");
    }

    private static JSONObject command(String action, JSONObject fields) {
        try {
            // put returns the same object, so the caller's own fields go out with "action" added;
            // an existing "action" key is overwritten.
            return fields.put("action", action);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts the long-pressed user's nickname into the input. */
    public void onAvatarLongClick(String nickName) {
        // Replaces any typed text, e.g. "@Ann " with the cursor at position 5.
        et_input.setText("@" + nickName + " ");
        et_input.setSelection(et_input.length());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AVATAR && resultCode == RESULT_OK && data != null) {
            UserSession session = UserSession.getInstance(this);
            UserInfo user = session.getUserInfo();
            user.avatar = data.getStringExtra(SelectAvatarActivity.EXTRA_AVATAR);
            // Saved before sending, so the stored user has the new avatar even when no frame can
            // go out.
            session.setUserInfo(user);
            if (socket.isOpen()) {
                socket.send(command("avatar", new JSONObject(Collections.singletonMap("avatar", user.avatar))).toString());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the connection this activity opened, so frames stop arriving once it is gone.
        socket.close();
        super.onDestroy();
    }
}
