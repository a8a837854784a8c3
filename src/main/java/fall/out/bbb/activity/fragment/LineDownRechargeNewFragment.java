/*
 * Inflates its layout as a LinearLayout of bank rows. showBanks rebuilds the rows from a bank list
 * and the chosen code. Tapping a row calls showBanks again with that row's code, so each choice
 * redraws the whole list.
 */
package fall.out.bbb.activity.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mtim.prm.vbacai.R;

import fall.out.bbb.module.pay.model.PayChannelInfo.Bank;

import java.util.ArrayList;

/**
 * The offline recharge panel: the banks that take transfers, one of them chosen.
 */
public class LineDownRechargeNewFragment extends Fragment {
    private LinearLayout ll_banks;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root must itself be the LinearLayout, since showBanks adds rows straight to
        // it.
        ll_banks = (LinearLayout) inflater.inflate(R.layout.fragment_line_down, container, false);
        return ll_banks;
    }

    /**
     * Lists the banks with the one of bankCode chosen; tapping another chooses it. The chosen
     * bank's name goes into the way's marks.
     */
    public void showBanks(final ArrayList<Bank> banks, String bankCode, final TextView tv_tip_content, final TextView tv_pay_marks) {
        ll_banks.removeAllViews();
        for (final Bank bank : banks) {
            TextView row = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_bank, ll_banks, false);
            row.setText(bank.bankName + "\n" + bank.cardNo + "  " + bank.owner);
            // Example: with bankCode "B" and banks A, B and C, only B's row is selected. A code
            // that matches no bank selects no row and leaves the marks unchanged.
            row.setSelected(bank.bankCode.equals(bankCode));
            if (row.isSelected() && tv_pay_marks != null) {
                tv_pay_marks.setText("转账至" + bank.bankName);
            }
            row.setOnClickListener(v -> showBanks(banks, bank.bankCode, tv_tip_content, tv_pay_marks));
            ll_banks.addView(row);
        }
    }
}
