package fall.out.bbb.module.pay.listener;

import android.view.View;

import java.util.ArrayList;

/**
 * How PayListPresenter shows a pay type's ways and reports a tapped way.
 */
public interface PayWayListener {
    /** Shows the view holding the chosen type's ways. */
    void showPayWayView(View payWay);

    /** A way was tapped: it alone is selected among views. */
    void updatePayWayViews(ArrayList<View> views);
}
