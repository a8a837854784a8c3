/*
 * Wires a BaseUpPayNewFragment to its view. bind finds et_money_other and btn_commit in source,
 * stores the input in the target's field, and forwards every text change to onMoneyChanged and
 * every debounced click to onClick.
 */
package fall.out.bbb.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.mtim.prm.vbacai.R;

/**
 * Binds BaseUpPayNewFragment's amount input, whose text changes go to onMoneyChanged, and sends
 * btn_commit's clicks to onClick.
 */
public class BaseUpPayNewFragment$$ViewBinder<T extends BaseUpPayNewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the layout lacks the id, so both
        // views must exist.
        view = finder.findRequiredView(source, R.id.et_money_other, "field 'mEtMoneyOther' and method 'onMoneyChanged'");
        target.mEtMoneyOther = finder.castView(view, R.id.et_money_other, "field 'mEtMoneyOther'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Called on each change with the full new text, so mMoney follows the whole input.
                target.onMoneyChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        });
        view = finder.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field is cleared; the watcher and the click listener stay attached to their
        // views.
        target.mEtMoneyOther = null;
    }
}
