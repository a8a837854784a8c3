/*
 * Runs a recharge screen. It lists pay types in a five-column grid, shows the pay ways for the
 * chosen type, checks the entered amount against the chosen channel's limits, and hands the
 * payment to PayLauncher. onCreateView binds the views, then initListeners creates
 * PayListPresenter and calls refresh. The presenter answers through the callbacks this class
 * implements, such as onPayConfigLoaded, showPayWayView and updatePayWayViews. updatePayWayViews
 * stores the chosen channel in selectedChannel and writes min and max tags on the amount field,
 * which submitPay reads later. A selected item whose tag is not a Channel switches the screen to
 * the offline child fragment instead.
 */
package fall.out.bbb.activity.fragment;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mtim.prm.vbacai.R;

import fall.out.bbb.activity.BalanceChangeActivity;
import fall.out.bbb.activity.PayRecordingActivity;
import fall.out.bbb.activity.TabBarActivity;
import fall.out.bbb.adapter.PayTypeAdapter;
import fall.out.bbb.app.FOBApplication;
import fall.out.config.ToastUtil;
import fall.out.bbb.dialog.LoadingDialog;
import fall.out.bbb.module.pay.listener.PayDataListener;
import fall.out.bbb.module.pay.listener.PayFragmentListener;
import fall.out.bbb.module.pay.listener.PayNavigationListener;
import fall.out.bbb.module.pay.listener.PaySelectionListener;
import fall.out.bbb.module.pay.listener.PayWayListener;
import fall.out.bbb.module.pay.model.PayChannelInfo.Bank;
import fall.out.bbb.module.pay.model.PayChannelInfo.Channel;
import fall.out.bbb.module.pay.model.PayConfig;
import fall.out.bbb.module.pay.model.PayConfig.Type;
import fall.out.bbb.module.pay.presenter.PayLauncher;
import fall.out.bbb.module.pay.presenter.PayListPresenter;
import fall.out.bbb.util.ClipboardUtil;
import fall.out.bbb.util.NumberUtil;
import fall.out.bbb.util.StringUtil;
import fall.out.bbb.view.PayView;

import java.util.ArrayList;

@Deprecated
public class PayFragment extends BaseUpPayNewFragment implements PayWayListener, View.OnClickListener, PayView, PaySelectionListener, PayDataListener, PayFragmentListener, PayNavigationListener {
    /**
     * Static, so every instance shares it. When it is true, onResume reloads the list if the pay
     * tab is showing. initHelpers resets it to false.
     */
    public static boolean refreshOnResume = false;
    @Bind(R.id.btn_copy)
    Button btn_copy;
    @Bind(R.id.btn_refresh_pay)
    Button btn_refresh_pay;
    @Bind(R.id.fl_line_down_pay)
    FrameLayout fl_line_down_pay;
    /**
     * Created in initListeners. refresh and onPayItemSelected use it, so neither may run before
     * onCreateView.
     */
    private PayListPresenter listPresenter;
    private LineDownRechargeNewFragment lineDownFragment;
    @Bind(R.id.ll_pay_recording_unselect)
    LinearLayout ll_pay_recording_unselect;
    @Bind(R.id.ll_pay_type_way)
    LinearLayout ll_pay_type_way;
    @Bind(R.id.ll_sele_money)
    LinearLayout ll_sele_money;
    private PayLauncher payLauncher;
    /**
     * Stays null until an item tagged with a Channel is selected. It is set back to null when the
     * selected item carries any other tag, and in that case submitPay launches nothing.
     */
    private Channel selectedChannel;
    private LoadingDialog loadingDialog;
    @Bind(R.id.no_data_root)
    FrameLayout no_data_root;
    @Bind(R.id.rv_pay_type_root)
    RecyclerView rv_pay_type_root;
    @Bind(R.id.sv_pay_root)
    ScrollView sv_pay_root;
    @Bind(R.id.tv_pay_recording)
    TextView tv_pay_recording;
    @Bind(R.id.tv_pay_recording_unselect)
    TextView tv_pay_recording_unselect;
    @Bind(R.id.tv_tip_pay)
    TextView tv_tip_pay;
    @Bind(R.id.tv_transfer)
    TextView tv_transfer;
    @Bind(R.id.tv_transfer_unselect)
    TextView tv_transfer_unselect;
    @Bind(R.id.tv_user_name_pay)
    TextView tv_user_name_pay;

    @Override
    public void onResume() {
        super.onResume();
        // The flag is consulted only when the host is a TabBarActivity; in any other host it is
        // left as it is.
        if (this.mActivity instanceof TabBarActivity) {
            // The reload happens only when tab index 2 is selected and a refresh was requested. In
            // every other case inside TabBarActivity the flag is cleared, so a pending request is
            // dropped rather than kept for a later resume.
            if (((TabBarActivity) this.mActivity).isTabSelected(2) && refreshOnResume) {
                // Puts the screen back in its unselected state before reloading: old pay-way views
                // are removed, the amount and offline panels are hidden, and the record and
                // transfer row is shown again.
                this.ll_pay_type_way.removeAllViews();
                this.ll_sele_money.setVisibility(View.GONE);
                this.fl_line_down_pay.setVisibility(View.GONE);
                this.ll_pay_recording_unselect.setVisibility(View.VISIBLE);
                refresh();
                refreshOnResume = false;
            } else {
                refreshOnResume = false;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible always reloads and ignores refreshOnResume, using the same reset steps
        // as onResume.
        if (!hidden) {
            this.ll_pay_type_way.removeAllViews();
            this.ll_sele_money.setVisibility(View.GONE);
            this.fl_line_down_pay.setVisibility(View.GONE);
            this.ll_pay_recording_unselect.setVisibility(View.VISIBLE);
            refresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by the parent is ignored; this fragment inflates and returns its own
        // layout.
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_pay, container, false);
        ((TextView) v.findViewById(R.id.tb_title)).setText("充值");
        // Binding has to come before initViews and initListeners, because both read the bound
        // fields.
        ButterKnife.bind(this, v);
        initViews(v);
        initListeners();
        // initHelpers runs after initListeners, so the first refresh has already been requested
        // before payLauncher and loadingDialog are created.
        initHelpers();
        return v;
    }

    private void initHelpers() {
        this.lineDownFragment = new LineDownRechargeNewFragment();
        // From API 17 the offline fragment is nested through the child fragment manager; older
        // versions fall back to the host's manager.
        FragmentTransaction transaction = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? getChildFragmentManager().beginTransaction() : getFragmentManager().beginTransaction();
        // Replacing drops an offline fragment that the child manager restored after recreation.
        transaction.replace(R.id.fl_line_down_pay, this.lineDownFragment, "mLineDownRechargeNewFragment");
        transaction.show(this.lineDownFragment);
        // Allowing state loss keeps the commit from throwing if state was already saved, but the
        // replace may then not survive a restore.
        transaction.commitAllowingStateLoss();
        // The fragment is passed as both listener arguments of PayLauncher.
        this.payLauncher = new PayLauncher(getActivity(), this, this);
        this.loadingDialog = new LoadingDialog(getActivity());
        // The first load has already started in initListeners, so any reload request made before
        // the view existed is cleared.
        refreshOnResume = false;
    }

    private void initListeners() {
        // mUserInfo comes from the parent class and must be non-null by the time onCreateView
        // runs.
        this.tv_user_name_pay.setText(mUserInfo.getUserName());
        this.btn_copy.setOnClickListener(this);
        this.tv_pay_recording.setOnClickListener(this);
        this.tv_pay_recording_unselect.setOnClickListener(this);
        this.tv_transfer.setOnClickListener(this);
        this.tv_transfer_unselect.setOnClickListener(this);
        // The fragment is passed as each of the presenter's three callback arguments, so its
        // results come back to this class.
        this.listPresenter = new PayListPresenter(getActivity(), this, this, this);
        // The first load starts as soon as the presenter exists.
        refresh();
        this.btn_refresh_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the same load path as onResume and onHiddenChanged, but skips their panel
                // reset.
                PayFragment.this.refresh();
            }
        });
    }

    public void refresh() {
        // Results return through the callbacks this fragment implements, such as
        // onPayConfigLoaded, showPayWayView, showNoData and updatePayWayViews.
        this.listPresenter.loadPayTypes();
    }

    @Override
    public void onClick(View v) {
        // The parent sees every click first. Ids not listed here fall through to default and do
        // nothing.
        super.onClick(v);
        switch (v.getId()) {
            // Commit goes through submitPay, which checks the amount and channel before any
            // launcher call.
            case R.id.btn_commit:
                submitPay();
                return;
            case R.id.tv_pay_recording:
            case R.id.tv_pay_recording_unselect:
                startActivity(new Intent(this.mActivity, PayRecordingActivity.class));
                return;
            case R.id.btn_copy:
                // The toast appears only when the copy reports success; a failed copy gives no
                // feedback.
                if (ClipboardUtil.copy(getActivity(), mUserInfo.getUserName())) {
                    ToastUtil.showSuccess(getActivity(), "复制用户名成功");
                    return;
                }
                return;
            case R.id.tv_transfer:
            case R.id.tv_transfer_unselect:
                startActivity(new Intent(this.mActivity, BalanceChangeActivity.class));
                return;
            default:
                return;
        }
    }

    private void submitPay() {
        String paytype;
        // mMoney is the amount held by the parent class. An empty amount stops here with a
        // warning, before the channel is checked.
        if (StringUtil.isEmpty(this.mMoney)) {
            ToastUtil.showWarning(getActivity(), "请输入金额");
            return;
        }
        // With no Channel chosen, for example while an offline bank item is selected, the submit
        // is dropped without any message.
        if (this.selectedChannel == null) {
            return;
        }
        // "-1" marks a missing lower or upper limit
        String startPayMoney = (String) this.mEtMoneyOther.getTag(R.id.tag_first);
        String endPayMoney = (String) this.mEtMoneyOther.getTag(R.id.tag_second);
        // With both bounds open, no range check is done and the payment goes straight to dispatch.
        // A pay type other than the three listed returns without launching anything.
        if ("-1".equals(startPayMoney) && "-1".equals(endPayMoney)) {
            paytype = this.selectedChannel.getPayType();
            if ("AppPay".equals(paytype)) {
                this.payLauncher.startAppPay(this.selectedChannel, this.mMoney);
                return;
            } else if ("QrPay".equals(paytype)) {
                this.payLauncher.startQrPay(this.selectedChannel, this.mMoney);
                return;
            } else if ("JumpPay".equals(paytype)) {
                this.payLauncher.startJumpPay(this.selectedChannel, this.mMoney);
                return;
            } else {
                return;
            }
        } else if ("-1".equals(startPayMoney)) {
            if (NumberUtil.toDouble(this.mMoney) > NumberUtil.toDouble(endPayMoney)) {
                ToastUtil.showWarning(this.mActivity, "充值金额为1-" + endPayMoney + "元，请重新输入");
                return;
            } else {
                paytype = this.selectedChannel.getPayType();
                if ("AppPay".equals(paytype)) {
                    this.payLauncher.startAppPay(this.selectedChannel, this.mMoney);
                    return;
                } else if ("QrPay".equals(paytype)) {
                    this.payLauncher.startQrPay(this.selectedChannel, this.mMoney);
                    return;
                } else if ("JumpPay".equals(paytype)) {
                    this.payLauncher.startJumpPay(this.selectedChannel, this.mMoney);
                    return;
                } else {
                    return;
                }
            }
        } else if ("-1".equals(endPayMoney)) {
            if (NumberUtil.toDouble(this.mMoney) < NumberUtil.toDouble(startPayMoney)) {
                ToastUtil.showWarning(this.mActivity, "充值金额为" + startPayMoney + "元起，请重新输入");
                return;
            } else {
                paytype = this.selectedChannel.getPayType();
                if ("AppPay".equals(paytype)) {
                    this.payLauncher.startAppPay(this.selectedChannel, this.mMoney);
                    return;
                } else if ("QrPay".equals(paytype)) {
                    this.payLauncher.startQrPay(this.selectedChannel, this.mMoney);
                    return;
                } else if ("JumpPay".equals(paytype)) {
                    this.payLauncher.startJumpPay(this.selectedChannel, this.mMoney);
                    return;
                } else {
                    return;
                }
            }
        } else if (NumberUtil.toDouble(this.mMoney) < NumberUtil.toDouble(startPayMoney) || NumberUtil.toDouble(this.mMoney) > NumberUtil.toDouble(endPayMoney)) {
            ToastUtil.showWarning(this.mActivity, "充值金额为" + startPayMoney + "-" + endPayMoney + "元，请重新输入");
            return;
        } else {
            paytype = this.selectedChannel.getPayType();
            if ("AppPay".equals(paytype)) {
                this.payLauncher.startAppPay(this.selectedChannel, this.mMoney);
                return;
            } else if ("QrPay".equals(paytype)) {
                this.payLauncher.startQrPay(this.selectedChannel, this.mMoney);
                return;
            } else if ("JumpPay".equals(paytype)) {
                this.payLauncher.startJumpPay(this.selectedChannel, this.mMoney);
                return;
            } else {
                return;
            }
        }
    }

    @Override
    public void updatePayWayViews(ArrayList<View> views) {
        for (View channelItem : views) {
            // Each item carries its tip TextView under the tv_tip_pay_way tag. Items without one
            // skip the tip handling.
            TextView view_tip_pay_way = (TextView) channelItem.getTag(R.id.tv_tip_pay_way);
            if (view_tip_pay_way != null) {
                view_tip_pay_way.setTextColor(this.mActivity.getResources().getColor(R.color.text_hit));
                String tip_way = view_tip_pay_way.getText().toString();
                // Keeps only the text before the fee marker and drops line breaks, which removes a
                // fee line added by an earlier second pass. For example "Fast\n" followed by the
                // fee line becomes "Fast".
                String[] tips = tip_way.split("手续费");
                // split discards trailing empty strings, so a tip whose text is exactly the marker
                // yields no elements, and its text is then kept as it is.
                if (tips.length > 0) {
                    tip_way = tips[0].replace("\n", "");
                }
                view_tip_pay_way.setText(tip_way);
            }
            if (channelItem.isSelected()) {
                // A Channel tag means online payment. Any other tag, including null or a bank
                // list, takes the offline branch.
                if (channelItem.getTag(R.id.tv_text_part_pay) == null || !(channelItem.getTag(R.id.tv_text_part_pay) instanceof Channel)) {
                    this.selectedChannel = null;
                    TextView view_tip = (TextView) channelItem.getTag(R.id.tv_tip_pay_way);
                    if (view_tip != null) {
                        view_tip.setTextColor(this.mActivity.getResources().getColor(R.color.btn_default_n));
                    }
                    this.ll_sele_money.setVisibility(View.GONE);
                    // view_tip may be null here; showLineDown passes it on unchanged.
                    showLineDown(channelItem, view_tip);
                } else {
                    this.ll_sele_money.setVisibility(View.VISIBLE);
                    this.fl_line_down_pay.setVisibility(View.GONE);
                    this.selectedChannel = (Channel) channelItem.getTag(R.id.tv_text_part_pay);
                }
                // The top tip text is chosen by the bank code and pay type pair and read from the
                // app config. Any pair not listed hides the tip.
                if (this.selectedChannel != null) {
                    if ("weixin".equals(this.selectedChannel.getBankCode()) && "AppPay".equals(this.selectedChannel.getPayType())) {
                        this.tv_tip_pay.setText(FOBApplication.getInstance().getConfig().getWeChatAPP());
                        this.tv_tip_pay.setVisibility(View.VISIBLE);
                    } else if ("weixin".equals(this.selectedChannel.getBankCode()) && "QrPay".equals(this.selectedChannel.getPayType())) {
                        this.tv_tip_pay.setVisibility(View.VISIBLE);
                        this.tv_tip_pay.setText(FOBApplication.getInstance().getConfig().getWeChatCode());
                    } else if ("qq".equals(this.selectedChannel.getBankCode()) && "QrPay".equals(this.selectedChannel.getPayType())) {
                        this.tv_tip_pay.setText(FOBApplication.getInstance().getConfig().getQQCode());
                        this.tv_tip_pay.setVisibility(View.VISIBLE);
                    } else if ("zhifubao".equals(this.selectedChannel.getBankCode()) && "QrPay".equals(this.selectedChannel.getPayType())) {
                        this.tv_tip_pay.setText(FOBApplication.getInstance().getConfig().getZhiFuCode());
                        this.tv_tip_pay.setVisibility(View.VISIBLE);
                    } else if ("wangyin".equals(this.selectedChannel.getBankCode()) && "QrPay".equals(this.selectedChannel.getPayType())) {
                        this.tv_tip_pay.setText(FOBApplication.getInstance().getConfig().getOnlineBank());
                        this.tv_tip_pay.setVisibility(View.VISIBLE);
                    } else {
                        this.tv_tip_pay.setVisibility(View.GONE);
                    }
                }
            }
            // The limits are rewritten on every iteration from the current selectedChannel, so the
            // final tags reflect the channel held once the selected item has been processed.
            if (this.selectedChannel != null) {
                String amountMin = this.selectedChannel.getMin_money();
                String amountMax = this.selectedChannel.getMax_money();
                // An empty or zero bound becomes "-1", meaning open. For example, min "0" and max
                // "500" give the tags "-1" and "500" with the hint 1-500. Both empty, both zero,
                // or an empty min with a zero max, means no limits.
                if (!StringUtil.isEmpty(amountMin) || !StringUtil.isEmpty(amountMax)) {
                    if (StringUtil.isEmpty(amountMin) && NumberUtil.toDouble(amountMax) != 0.0d) {
                        this.mEtMoneyOther.setHint("充值金额为1-" + amountMax);
                        this.mEtMoneyOther.setTag(R.id.tag_first, "-1");
                        this.mEtMoneyOther.setTag(R.id.tag_second, amountMax);
                    } else if (StringUtil.isEmpty(amountMax)) {
                        this.mEtMoneyOther.setHint("充值金额为" + amountMin + "元起");
                        this.mEtMoneyOther.setTag(R.id.tag_first, amountMin);
                        this.mEtMoneyOther.setTag(R.id.tag_second, "-1");
                    } else if (NumberUtil.toDouble(amountMin) == 0.0d && NumberUtil.toDouble(amountMax) == 0.0d) {
                        this.mEtMoneyOther.setHint("请输入充值金额");
                        this.mEtMoneyOther.setTag(R.id.tag_first, "-1");
                        this.mEtMoneyOther.setTag(R.id.tag_second, "-1");
                    } else if (NumberUtil.toDouble(amountMin) == 0.0d) {
                        this.mEtMoneyOther.setHint("充值金额为1-" + amountMax);
                        this.mEtMoneyOther.setTag(R.id.tag_first, "-1");
                        this.mEtMoneyOther.setTag(R.id.tag_second, amountMax);
                    } else if (NumberUtil.toDouble(amountMax) == 0.0d) {
                        this.mEtMoneyOther.setHint("充值金额为" + amountMin + "元起");
                        this.mEtMoneyOther.setTag(R.id.tag_first, amountMin);
                        this.mEtMoneyOther.setTag(R.id.tag_second, "-1");
                    } else {
                        // Both bounds are non-zero: min "10" and max "500" give the hint 10-500
                        // and the tags "10" and "500", and submitPay checks them inclusively.
                        this.mEtMoneyOther.setHint("充值金额为" + amountMin + "-" + amountMax);
                        this.mEtMoneyOther.setTag(R.id.tag_first, amountMin);
                        this.mEtMoneyOther.setTag(R.id.tag_second, amountMax);
                    }
                } else {
                    this.mEtMoneyOther.setHint("请输入充值金额");
                    this.mEtMoneyOther.setTag(R.id.tag_first, "-1");
                    this.mEtMoneyOther.setTag(R.id.tag_second, "-1");
                }
            }
        }
        // The second pass runs after selectedChannel is final, so the fee line matches the chosen
        // channel and not one from earlier in the list.
        for (View channelItem : views) {
            if (channelItem.isSelected()) {
                TextView view_tip_pay_way = (TextView) channelItem.getTag(R.id.tv_tip_pay_way);
                if (view_tip_pay_way != null) {
                    view_tip_pay_way.setTextColor(this.mActivity.getResources().getColor(R.color.btn_default_n));
                    if (this.selectedChannel != null) {
                        // An empty rate or a rate of zero removes any fee line and shows the base
                        // tip only.
                        if (StringUtil.isEmpty(this.selectedChannel.getRate()) || NumberUtil.toDouble(this.selectedChannel.getRate()) == 0.0d) {
                            String tip_content = view_tip_pay_way.getText().toString();
                            String[] tip_content_all = tip_content.split("手续费");
                            if (tip_content_all.length > 0) {
                                tip_content = tip_content_all[0].replace("\n", "");
                            }
                            view_tip_pay_way.setText(tip_content);
                        } else {
                            String tip_extra = "手续费" + this.selectedChannel.getRate() + "%,到账率高!";
                            String tip_content = view_tip_pay_way.getText().toString();
                            String[] tip_content_all = tip_content.split("手续费");
                            if (tip_content_all.length > 0) {
                                tip_content = tip_content_all[0].replace("\n", "");
                            }
                            // The contains check keeps the fee line from appearing twice if the
                            // stripped text already holds it.
                            if (!tip_content.contains(tip_extra)) {
                                tip_content = tip_content + "\n" + tip_extra;
                            }
                            view_tip_pay_way.setText(tip_content);
                        }
                    }
                }
            }
        }
    }

    private void showLineDown(View selectedPayTypeView, TextView tv_tip_content) {
        // For offline items the tv_text_part_pay tag holds the bank list rather than a Channel.
        ArrayList<Bank> lineDownBanks = (ArrayList) selectedPayTypeView.getTag(R.id.tv_text_part_pay);
        this.fl_line_down_pay.setVisibility(View.VISIBLE);
        TextView text_pay_marks = (TextView) selectedPayTypeView.getTag(R.id.tv_pay_marks);
        // With a missing or empty list, the offline panel is shown but left unfilled. Otherwise
        // the first bank's code is the initial choice.
        if (lineDownBanks != null && lineDownBanks.size() > 0) {
            this.lineDownFragment.showBanks(lineDownBanks, lineDownBanks.get(0).bankCode, tv_tip_content, text_pay_marks);
        }
    }

    @Override
    public void onPayItemSelected(Type payType, View view) {
        // The presenter handles the chosen type. The record and transfer row is hidden once a type
        // is picked, and the reload reset shows it again.
        this.listPresenter.selectPayType(payType, view);
        this.sv_pay_root.smoothScrollBy(0, 0);
        this.ll_pay_recording_unselect.setVisibility(View.GONE);
    }

    @Override
    public void showPayWayView(View payWay) {
        // Only one pay-way view is shown at a time; the previous one is removed first.
        this.ll_pay_type_way.removeAllViews();
        this.ll_pay_type_way.addView(payWay);
    }

    @Override
    public void showNoData() {
        this.no_data_root.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoData() {
        this.no_data_root.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String msg) {
        // Presenter messages are shown through the loading dialog, not a toast.
        this.loadingDialog.show(msg);
    }

    @Override
    public void onPayConfigLoaded(PayConfig config) {
        // post defers the setup to the RecyclerView's UI-thread queue, so it runs on the main
        // thread wherever the config arrives from.
        this.rv_pay_type_root.post(new Runnable() {
            @Override
            public void run() {
                PayTypeAdapter adapter = new PayTypeAdapter(PayFragment.this.getActivity(), config.getAvailablePayDomains());
                // Five pay types per row. Each load installs a new layout manager and adapter,
                // replacing the previous list.
                PayFragment.this.rv_pay_type_root.setLayoutManager(new GridLayoutManager(PayFragment.this.getActivity(), 5));
                PayFragment.this.rv_pay_type_root.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Once the listener is attached, pay-type taps reach onPayItemSelected.
                adapter.setOnPayTypeSelectedListener(PayFragment.this);
            }
        });
    }
}
