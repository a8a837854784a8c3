/*
 * Tests the recharge fragment that TabBarActivity shows on its pay tab, under Robolectric with
 * BackendRule's server. Pay types load into a five-column grid; tapping a type fills
 * ll_pay_type_way with that type's ways, and tapping a way sets the amount limits, hint, tip and
 * fee line. Each test signs in as demo, builds the launcher and opens the tab in openPayTab, then
 * drives the UI through way and commit and reads what the fragment keeps in view tags. Committing
 * an amount either warns by toast or starts an ACTION_VIEW intent for the order address the
 * backend answers, built from the way's channel and the amount.
 */
package fall.out.bbb.activity.fragment;

import static fall.out.bbb.BackendRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mtim.prm.vbacai.R;

import backend.Backend;

import fall.out.bbb.BackendRule;
import fall.out.bbb.activity.BalanceChangeActivity;
import fall.out.bbb.activity.PayRecordingActivity;
import fall.out.bbb.activity.TabBarActivity;
import fall.out.bbb.app.FOBApplication;
import fall.out.config.ServerUrls;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The recharge screen on tab 2 of TabBarActivity, against the backend stand-in's pay types. */
@RunWith(RobolectricTestRunner.class)
public class PayFragmentTest {
    /**
     * Positions of the pay types in rv_pay_type_root; openPayTab waits for exactly three rows, so
     * each index points at a row.
     */
    private static final int WECHAT = 0;
    private static final int ALIPAY = 1;
    private static final int BANK = 2;

    @Rule
    public BackendRule backend = new BackendRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Kept so tests can pause, resume and recreate the same launcher.
     */
    private ActivityController<TabBarActivity> controller;
    private TabBarActivity activity;
    private PayFragment pay;

    @Before
    public void openPayTab() throws Exception {
        // Signs demo in before the launcher is built; the fragment later shows and copies that
        // name.
        BackendRule.signIn("demo");
        controller = Robolectric.buildActivity(TabBarActivity.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.tab_pay).performClick();
        // Types load asynchronously, so the test idles until the fragment is attached and has
        // three type rows, after which way() can click them at once.
        idleUntil(() -> pay() != null && pay.rv_pay_type_root.getChildCount() == 3);
    }

    private PayFragment pay() {
        // Looks the fragment up again on each call and caches it in pay, because recreate gives a
        // new instance; it is found through the platform FragmentManager.
        return pay = (PayFragment) activity.getFragmentManager().findFragmentById(R.id.fl_pay);
    }

    /**
     * Clicking a type fills ll_pay_type_way, whose first child is the group holding that type's
     * ways; the way at index way is then clicked and returned for tag lookups.
     */
    private View way(int type, int way) {
        pay.rv_pay_type_root.getChildAt(type).performClick();
        View item = ((ViewGroup) pay.ll_pay_type_way.getChildAt(0)).getChildAt(way);
        item.performClick();
        return item;
    }

    private TextView tip(View way) {
        // Each way view carries its tip TextView as a tag stored under the view id tv_tip_pay_way.
        return (TextView) way.getTag(R.id.tv_tip_pay_way);
    }

    /** Types the amount, taps btn_commit and waits for any order to be opened. */
    private Intent commit(String amount) throws InterruptedException {
        // Sleeping and then idling once gives an order request time to answer; when validation
        // stopped it, nothing was started and null is returned, and getNextStartedActivity takes
        // the intent off the queue, so each commit sees only its own.
        pay.mEtMoneyOther.setText(amount);
        activity.findViewById(R.id.btn_commit).performClick();
        Thread.sleep(300);
        idleUntil(() -> true);
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertHintAndLimits(String hint, String min, String max) {
        assertEquals(hint, pay.mEtMoneyOther.getHint().toString());
        // The lower and upper limits are kept as strings in the tags tag_first and tag_second,
        // where -1 means that side has no bound.
        assertEquals(min, pay.mEtMoneyOther.getTag(R.id.tag_first));
        assertEquals(max, pay.mEtMoneyOther.getTag(R.id.tag_second));
    }

    @Test
    public void typesLoadIntoTheGridAndAGoodAmountLaunchesTheWaysOrder() throws Exception {
        assertEquals(5, ((GridLayoutManager) pay.rv_pay_type_root.getLayoutManager()).getSpanCount());
        assertEquals("demo", pay.tv_user_name_pay.getText().toString());
        way(WECHAT, 0);
        assertEquals(View.VISIBLE, pay.ll_sele_money.getVisibility());

        pay.mEtMoneyOther.setText("100");
        activity.findViewById(R.id.btn_commit).performClick();
        // The test waits until the static refreshOnResume flag turns true and takes that as the
        // sign that the order was launched.
        idleUntil(() -> PayFragment.refreshOnResume);
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, order.getAction());
        // The backend builds pay/page from the channel and amount it is sent, so the intent shows
        // the first WeChat way's channel wx_app and the typed 100.
        assertEquals(backend.backend.httpUrl() + "pay/page?channel=wx_app&amount=100", order.getDataString());
    }

    @Test
    public void amountsOutsideTheWaysLimitsAreWarnedAndOnlyTheThreePayTypesLaunch() throws Exception {
        way(WECHAT, 0);
        // WeChat way 0 allows 10 to 500: empty text asks for an amount, 5 is under 10 and 500.01
        // is over 500, while exactly 10 launches, so both bounds are inclusive.
        assertNull(commit(""));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertNull(commit("5"));
        assertEquals("充值金额为10-500元，请重新输入", ShadowToast.getTextOfLatestToast());
        assertNull(commit("500.01"));
        assertTrue(commit("10").getDataString().endsWith("channel=wx_app&amount=10"));

        way(WECHAT, 1);
        // WeChat way 1 caps at 3000: 3001 is refused and 3000 itself launches.
        assertNull(commit("3001"));
        assertEquals("充值金额为1-3000元，请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(commit("3000").getDataString().endsWith("channel=wx_qr&amount=3000"));

        way(ALIPAY, 0);
        // Alipay way 0 has neither bound, so even 99999 launches.
        assertTrue(commit("99999").getDataString().endsWith("channel=ali_jump&amount=99999"));

        way(ALIPAY, 1);
        // Alipay way 1 has only a lower bound of 1, so 0.5 gets the from-1 warning.
        assertNull(commit("0.5"));
        assertEquals("充值金额为1元起，请重新输入", ShadowToast.getTextOfLatestToast());
        // Clearing the last toast shows that 50 on this way starts nothing and warns nothing.
        ShadowToast.reset();
        assertNull(commit("50"));
        assertNull(ShadowToast.getTextOfLatestToast());

        way(ALIPAY, 2);
        assertTrue(commit("50").getDataString().endsWith("channel=ali_qr&amount=50"));
    }

    @Test
    public void emptyAndZeroBoundsOpenThatSideOfTheAmount() {
        way(WECHAT, 0);
        // A way with both bounds gets a range hint; WeChat way 1 stores -1 as its lower bound even
        // though its hint reads 1-3000; Alipay way 0 has no bounds and gets the plain prompt;
        // Alipay way 1 has only a lower bound and its upper is -1.
        assertHintAndLimits("充值金额为10-500", "10", "500");
        way(WECHAT, 1);
        assertHintAndLimits("充值金额为1-3000", "-1", "3000");
        way(ALIPAY, 0);
        assertHintAndLimits("请输入充值金额", "-1", "-1");
        way(ALIPAY, 1);
        assertHintAndLimits("充值金额为1元起", "1", "-1");
    }

    @Test
    public void feeLineIsAddedOnceToTheChosenWayAndStrippedWhenAnotherIsChosen() {
        int chosen = activity.getResources().getColor(R.color.btn_default_n);
        int hint = activity.getResources().getColor(R.color.text_hit);
        View app = way(WECHAT, 0);
        // Clicking the chosen way a second time must not append its fee line again.
        app.performClick();
        // The chosen way's tip gets a newline and its fee text appended, and turns the chosen
        // colour.
        assertEquals("微信APP\n手续费1.5%,到账率高!", tip(app).getText().toString());
        assertEquals(chosen, tip(app).getCurrentTextColor());

        // The sibling way in the same group as the WeChat app way.
        View qr = ((ViewGroup) app.getParent()).getChildAt(1);
        qr.performClick();
        // Choosing another way strips the fee line from the old tip and puts back the hint colour;
        // the new way's tip shows no fee text, and the selected state moves with the choice.
        assertEquals("微信APP", tip(app).getText().toString());
        assertEquals(hint, tip(app).getCurrentTextColor());
        assertEquals("微信扫码", tip(qr).getText().toString());
        assertTrue(qr.isSelected());
        assertFalse(app.isSelected());
    }

    @Test
    public void tipFollowsTheWaysBankCodeAndPayType() {
        way(WECHAT, 0);
        // tv_tip_pay shows the config text matching the chosen way, and an Alipay way hides it.
        assertEquals(FOBApplication.getInstance().getConfig().getWeChatAPP(), pay.tv_tip_pay.getText().toString());
        assertEquals(View.VISIBLE, pay.tv_tip_pay.getVisibility());
        way(WECHAT, 1);
        assertEquals(FOBApplication.getInstance().getConfig().getWeChatCode(), pay.tv_tip_pay.getText().toString());
        way(ALIPAY, 0);
        assertEquals(View.GONE, pay.tv_tip_pay.getVisibility());
    }

    @Test
    public void offlineWayShowsItsBanksWithTheFirstChosen() {
        // The bank type's only way loads its banks, so the test idles before checking them.
        View offline = way(BANK, 0);
        idleUntil(() -> true);
        // The offline bank panel replaces the amount entry.
        assertEquals(View.VISIBLE, pay.fl_line_down_pay.getVisibility());
        assertEquals(View.GONE, pay.ll_sele_money.getVisibility());
        ViewGroup banks = (ViewGroup) pay.fl_line_down_pay.getChildAt(0);
        assertEquals(2, banks.getChildCount());
        // The first of the two banks is chosen on load and its transfer note fills the way's
        // tv_pay_marks tag; choosing the second bank moves both the selection and the note.
        assertTrue(banks.getChildAt(0).isSelected());
        assertFalse(banks.getChildAt(1).isSelected());
        assertEquals("转账至工商银行", ((TextView) offline.getTag(R.id.tv_pay_marks)).getText().toString());

        banks.getChildAt(1).performClick();
        assertTrue(banks.getChildAt(1).isSelected());
        assertEquals("转账至建设银行", ((TextView) offline.getTag(R.id.tv_pay_marks)).getText().toString());
    }

    @Test
    public void failedOrEmptyLoadShowsNoDataAndRefreshLoadsAgain() throws Exception {
        // Kept so the working address can be put back after the failing load.
        String running = ServerUrls.httpUrl;
        ServerUrls.httpUrl = "http://127.0.0.1:1/";
        // Loading from a port that refuses connections fails, which shows no_data_root.
        pay.refresh();
        idleUntil(() -> pay.no_data_root.getVisibility() == View.VISIBLE);

        ServerUrls.httpUrl = running;
        // A successful reload both hides no_data_root and sets a new adapter, so the old adapter
        // is kept to tell the reload has landed.
        RecyclerView.Adapter<?> before = pay.rv_pay_type_root.getAdapter();
        pay.btn_refresh_pay.performClick();
        idleUntil(() -> pay.no_data_root.getVisibility() == View.GONE && pay.rv_pay_type_root.getAdapter() != before);

        // A second backend whose only pay type has a name and no ways; the fragment shows
        // no_data_root for it as for a failed load.
        File noWays = folder.newFile("no-ways.json");
        Files.write(noWays.toPath(), "{\"pay_types\": [{\"name\": \"空\"}]}".getBytes(StandardCharsets.UTF_8));
        Backend empty = Backend.start(noWays);
        ServerUrls.httpUrl = empty.httpUrl();
        pay.refresh();
        idleUntil(() -> pay.no_data_root.getVisibility() == View.VISIBLE);
        empty.stop();
    }

    @Test
    public void copyPutsTheUserNameOnTheClipboardAndLinksOpenTheirScreens() {
        // The copy button puts the signed-in name on the platform clipboard and confirms with a
        // toast.
        pay.btn_copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("demo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制用户名成功", ShadowToast.getTextOfLatestToast());

        // The selected and unselected forms of each link open the same screen.
        View[] links = {pay.tv_pay_recording, pay.tv_pay_recording_unselect, pay.tv_transfer, pay.tv_transfer_unselect};
        Class<?>[] screens = {PayRecordingActivity.class, PayRecordingActivity.class, BalanceChangeActivity.class, BalanceChangeActivity.class};
        for (int i = 0; i < links.length; i++) {
            links[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void showingTheTabAgainOrResumingWithRefreshOnResumeResetsAndReloads() {
        way(WECHAT, 0);
        RecyclerView.Adapter<?> before = pay.rv_pay_type_root.getAdapter();
        // A plain pause and resume with refreshOnResume false leaves the chosen way and its amount
        // entry as they were.
        controller.pause().resume();
        assertEquals(View.VISIBLE, pay.ll_sele_money.getVisibility());

        // With the static flag set, resume clears it and resets the screen: ways emptied, amount
        // entry hidden, unselected record links shown and types reloaded into a new adapter.
        PayFragment.refreshOnResume = true;
        controller.pause().resume();
        assertFalse(PayFragment.refreshOnResume);
        assertReset(before);

        way(WECHAT, 0);
        before = pay.rv_pay_type_root.getAdapter();
        // Hiding the fragment by switching to the chat tab and showing it again triggers the same
        // reset.
        activity.findViewById(R.id.tab_chat).performClick();
        idleUntil(() -> pay.isHidden());
        activity.findViewById(R.id.tab_pay).performClick();
        assertReset(before);
    }

    @Test
    public void aRecreatedLauncherHidesTheRestoredRechargeAndShowsItAgainOnItsTab() {
        // recreate destroys and rebuilds the launcher, and the framework restores the fragment,
        // which comes back hidden.
        activity = controller.recreate().get();
        PayFragment restored = pay();
        assertTrue(restored.isHidden());
        activity.findViewById(R.id.tab_pay).performClick();
        idleUntil(() -> !restored.isHidden());
        // Showing the tab reuses the restored fragment instead of adding a second.
        assertEquals(1, activity.getFragmentManager().getFragments().size());
    }

    private void assertReset(RecyclerView.Adapter<?> before) {
        // Idles first so the reset posted by the resume or tab change has run before the views are
        // read.
        idleUntil(() -> true);
        assertEquals(0, pay.ll_pay_type_way.getChildCount());
        assertEquals(View.GONE, pay.ll_sele_money.getVisibility());
        assertEquals(View.VISIBLE, pay.ll_pay_recording_unselect.getVisibility());
        idleUntil(() -> pay.rv_pay_type_root.getAdapter() != before);
        assertNotSame(before, pay.rv_pay_type_root.getAdapter());
    }
}
