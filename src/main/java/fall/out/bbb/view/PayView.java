/*
 * A one-method callback through which the payment launcher reports failures to its screen.
 */
package fall.out.bbb.view;

/**
 * How PayLauncher shows its messages on the recharge screen.
 */
public interface PayView {
    void showMessage(String msg);
}
