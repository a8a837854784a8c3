/*
 * Holds what every recharge screen shares. onCreateView caches the activity and the session's user
 * for subclasses, and the bound amount input keeps mMoney equal to its current text.
 */
package fall.out.bbb.activity.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import fall.out.bbb.entity.UserInfo;
import fall.out.config.UserSession;

/**
 * Base of the recharge screens: the signed-in user, and the amount input, bound by
 * BaseUpPayNewFragment$$ViewBinder, whose typed text mMoney follows.
 */
public abstract class BaseUpPayNewFragment extends Fragment {
    protected Activity mActivity;
    protected UserInfo mUserInfo;
    protected String mMoney;
    /**
     * Package-private so the generated binder in this package can set it; the binder clears it on
     * unbind.
     */
    EditText mEtMoneyOther;

    /** Reads the screen's activity and signed-in user; subclasses inflate the view. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        mUserInfo = UserSession.getInstance(mActivity).getUserInfo();
        return null;
    }

    /** Sets up the screen's views once they are bound; the base has none of its own to set up. */
    protected void initViews(View v) {
    }

    /** Bound to the amount input. */
    void onMoneyChanged(CharSequence money) {
        // Stays null until the input first changes; an emptied input gives an empty string.
        mMoney = money.toString();
    }

    /** Bound to btn_commit; subclasses handle their views' clicks. */
    public void onClick(View v) {
    }
}
