/*
 * Drives RoomChatActivity against the rule's backend, whose data file fills the chat list. It
 * checks how each row kind renders, the time grouping, sending text, opening red envelopes and the
 * avatar actions. Each test signs in if it needs to, enters the room and waits until both the
 * adapter and the RecyclerView hold the expected number of rows. The tall screen qualifier lets
 * every row be laid out at once, so positions can be read as views. The row constants index both
 * the data list and the ViewHolders, and new messages append at the end.
 */
package fall.out.bbb.activity;

import static fall.out.bbb.BackendRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mtim.prm.vbacai.R;

import fall.out.bbb.BackendRule;
import fall.out.bbb.adapter.RoomChatAapter;
import fall.out.bbb.entity.ChatMsg;
import fall.out.bbb.widget.AutoGifImageView;
import fall.out.config.ServerUrls;
import fall.out.config.UserSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
/** The chat room against the backend stand-in's socket and red envelopes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class RoomChatActivityTest {
    /** Rows of the stand-in's recent messages, as seen by "demo". */
    private static final int ADMIN = 0;
    private static final int PLAN = 1;
    private static final int MINE = 2;
    private static final int OTHER = 3;
    private static final int MINE_GIF = 4;
    private static final int OTHER_IMAGE = 5;
    /**
     * Index of the envelope row used by every red-envelope test.
     */
    private static final int RED_BAG = 6;

    @Rule
    public BackendRule backend = new BackendRule();

    private RoomChatActivity activity;
    private RecyclerView rv;

    /**
     * Pass 10 when signed in and 9 when signed out. The extra row is the room's welcome for the
     * signed-in user, checked at index 9 in the first test.
     */
    private void enter(int rows) {
        activity = Robolectric.setupActivity(RoomChatActivity.class);
        rv = activity.findViewById(R.id.rv_chat);
        // Waits for both counts: the data comes from the backend, but child views exist only after
        // layout, and row() needs those views.
        idleUntil(() -> rv.getAdapter().getItemCount() >= rows && rv.getChildCount() >= rows);
    }

    private List<ChatMsg> data() {
        return ((RoomChatAapter) rv.getAdapter()).getData();
    }

    private View row(int position) {
        // Returns null for a position that has not been laid out, so row() then throws.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int viewId) {
        return ((TextView) row(position).findViewById(viewId)).getText().toString();
    }

    /** Opens the envelope row as the signed-in user and waits for the result dialog. */
    private String openRedBag() {
        // Kept so the new result dialog can be told apart from one an earlier call left behind.
        Dialog before = ShadowDialog.getLatestDialog();
        View card = row(RED_BAG).findViewById(R.id.ll_hongbao);
        ((RoomChatAapter) rv.getAdapter()).openRedBag(card.findViewById(R.id.tv_status), (LinearLayout) card, "rb1", RED_BAG);
        idleUntil(() -> ShadowDialog.getLatestDialog() != before);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void everyKindOfMessageShowsAndTheUserSendsText() throws Exception {
        BackendRule.signIn("demo");
        enter(10);
        // Expected types by position: the admin notice, a plan row, own text, another's text, own
        // GIF, another's image, the envelope, a claim notice, then two type-8 rows, the last being
        // the welcome.
        int[] kinds = {5, 9, 1, 2, 3, 4, 6, 7, 8, 8};
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i], data().get(i).getItemType());
        }
        assertEquals("小明", text(MINE, R.id.tv_mine_nick));
        assertEquals("=VIP2=", text(MINE, R.id.tv_mine_level));
        assertEquals("大家好", text(MINE, R.id.tv_content_str));
        assertEquals("lucky", text(OTHER, R.id.tv_other_name));
        assertEquals("欢迎来到聊天室，文明发言", text(ADMIN, R.id.tv_content_str));
        assertEquals("恭喜发财，大吉大利", text(RED_BAG, R.id.tv_title));
        assertEquals("查看红包", text(RED_BAG, R.id.tv_status));
        assertEquals("阿强领取了￥1.88", text(7, R.id.tv_money));
        assertEquals("欢迎大神demo昵称进入聊天室", text(9, R.id.tv_dasheng));
        // Images load asynchronously. The own GIF must end up as a GifDrawable, while the other
        // image only needs some drawable.
        idleUntil(() -> ((AutoGifImageView) row(MINE_GIF).findViewById(R.id.iv_show)).getGifDrawable() != null
                && ((AutoGifImageView) row(OTHER_IMAGE).findViewById(R.id.iv_show)).getDrawable() != null);

        EditText input = activity.findViewById(R.id.et_input);
        input.setText("晚上好");
        activity.findViewById(R.id.btn_send).performClick();
        // The sent text comes back as an eleventh row of type 1, own text.
        idleUntil(() -> data().size() == 11);
        assertEquals(1, data().get(10).getItemType());
        assertEquals("晚上好", data().get(10).content);
        assertEquals("", input.getText().toString());
    }

    @Test
    public void adjacentRowsWithEqualTimeShowTheTimeOnce() throws Exception {
        // Signed out, so there are 9 rows.
        enter(9);
        assertEquals(View.VISIBLE, row(ADMIN).findViewById(R.id.tv_other_time).getVisibility());
        // The first two rows share a time, so only the first one shows it. MINE has a different
        // time and shows its own.
        assertEquals(View.GONE, row(PLAN).findViewById(R.id.tv_other_time).getVisibility());
        assertEquals(View.VISIBLE, row(MINE).findViewById(R.id.tv_other_time).getVisibility());
    }

    @Test
    public void tappingTheEnvelopeOpensItAndTheRowFollowsTheCode() throws Exception {
        BackendRule.signIn("demo");
        enter(10);
        // A real tap. Both the dialog and the status text change only after the backend replies.
        row(RED_BAG).findViewById(R.id.ll_hongbao).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && "已领取".equals(text(RED_BAG, R.id.tv_status)));
        assertEquals("恭喜获得￥5.20", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Status "2" goes with the opened text checked above.
        assertEquals("2", data().get(RED_BAG).hbStatus);
        // The claim also arrives as a new row naming the nickname that signIn built.
        idleUntil(() -> data().size() == 11);
        assertEquals("demo昵称领取了￥5.20", text(10, R.id.tv_money));
    }

    @Test
    public void redBagCodesSetTheStatusAndAFailedRequestLeavesIt() throws Exception {
        BackendRule.signIn("demo");
        enter(10);
        assertEquals("恭喜获得￥5.20", openRedBag());
        // Resetting the status by hand makes the row look unopened again, so the request goes out
        // a second time. The backend's repeat-claim answer then brings it back to "2".
        data().get(RED_BAG).hbStatus = "1";
        assertEquals("您已领取过该红包", openRedBag());
        assertEquals("2", data().get(RED_BAG).hbStatus);

        // Only the session changes here, so the next request is sent as the new user.
        BackendRule.signIn("second");
        assertEquals("恭喜获得￥8.88", openRedBag());
        BackendRule.signIn("third");
        // The data file allows two claims, so the third user finds the envelope empty, and that
        // ends at status "3".
        assertEquals("红包已被领完", openRedBag());
        assertEquals("3", data().get(RED_BAG).hbStatus);

        data().get(RED_BAG).hbStatus = "1";
        // An address with nothing listening makes the request fail. The status stays as set, and
        // BackendRule restores httpUrl afterwards.
        ServerUrls.httpUrl = "http://127.0.0.1:1/";
        assertEquals("网络异常，请稍后再试", openRedBag());
        assertEquals("1", data().get(RED_BAG).hbStatus);
    }

    @Test
    public void signedOutTheEnvelopeOpensSignIn() {
        // Without signIn, the tap starts UserLoginActivity, and the intent is read from the
        // application's shadow.
        enter(9);
        row(RED_BAG).findViewById(R.id.ll_hongbao).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void ownAvatarPicksANewOneAndAnothersLongPressNamesThemInTheInput() throws Exception {
        BackendRule.signIn("demo");
        enter(10);
        row(MINE).findViewById(R.id.iv_mine_avatar).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectAvatarActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(4, pick.requestCode);

        // Builds the picker from the captured intent and taps its third avatar. Its result is then
        // delivered by hand, because Robolectric does not route results between activities.
        Activity select = Robolectric.buildActivity(SelectAvatarActivity.class, pick.intent).setup().get();
        ((LinearLayout) select.findViewById(R.id.ll_avatars)).getChildAt(2).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("3", UserSession.getInstance(activity).getUserInfo().avatar);
        // The old row keeps the avatar it was sent with; only messages sent after the change carry
        // "3".
        String shownBefore = data().get(MINE).avatar;
        ((EditText) activity.findViewById(R.id.et_input)).setText("换了头像");
        activity.findViewById(R.id.btn_send).performClick();
        idleUntil(() -> data().size() == 11 && rv.getChildCount() == 11);
        assertEquals(1, data().get(10).getItemType());
        assertEquals("3", data().get(10).avatar);
        // Comparing constant states shows that the new row displays avatar_3, the drawable
        // ImageUtils picks for "3".
        assertEquals(activity.getDrawable(R.drawable.avatar_3).getConstantState(),
                ((ImageView) row(10).findViewById(R.id.iv_mine_avatar)).getDrawable().getConstantState());
        assertEquals(shownBefore, data().get(MINE).avatar);

        // Long-pressing another user's avatar puts "@", their nickname and a space into the input.
        row(PLAN).findViewById(R.id.iv_other_avatar).performLongClick();
        assertEquals("@计划员 ", ((EditText) activity.findViewById(R.id.et_input)).getText().toString());
    }
}
