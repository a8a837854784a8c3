/*
 * Two toggles for the pay list's empty state.
 */
package fall.out.bbb.module.pay.listener;

/**
 * How PayListPresenter tells the recharge screen whether there are pay types to show.
 */
public interface PayFragmentListener {
    void showNoData();

    void hideNoData();
}
