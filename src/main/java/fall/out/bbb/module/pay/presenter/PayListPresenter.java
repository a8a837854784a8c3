/*
 * Connects the pay screen to the backend. loadPayTypes fetches the pay types, wraps them in a
 * PayConfig, and either reports no data or hands the config to the data listener. selectPayType
 * builds a vertical list of way items for a chosen Type and passes it to the way listener. All
 * items share one list, so tapping any item updates every item's selected flag and reports the
 * whole list. Selection lives only in each View's selected flag, and what an item stands for is
 * read back from its tags.
 */
package fall.out.bbb.module.pay.presenter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mtim.prm.vbacai.R;

import fall.out.bbb.core.task.ApiTask;
import fall.out.bbb.module.pay.listener.PayDataListener;
import fall.out.bbb.module.pay.listener.PayFragmentListener;
import fall.out.bbb.module.pay.listener.PayWayListener;
import fall.out.bbb.module.pay.model.PayChannelInfo.Channel;
import fall.out.bbb.module.pay.model.PayConfig;
import fall.out.bbb.module.pay.model.PayConfig.Type;

import java.util.ArrayList;

/**
 * Loads the pay types from the backend and builds the way views of a chosen type.
 */
public class PayListPresenter {
    private final Activity activity;
    private final PayFragmentListener fragmentListener;
    private final PayDataListener dataListener;
    private final PayWayListener wayListener;

    public PayListPresenter(Activity activity, PayFragmentListener fragmentListener, PayDataListener dataListener, PayWayListener wayListener) {
        this.activity = activity;
        this.fragmentListener = fragmentListener;
        this.dataListener = dataListener;
        this.wayListener = wayListener;
    }

    /** No available type, or a failed load, shows the no-data view. */
    public void loadPayTypes() {
        // A failed request gives a null result, which becomes an empty PayConfig and so shows the
        // no-data view, the same as a reply without usable types.
        new ApiTask("api/pay/types", result -> {
            PayConfig config = new PayConfig(result == null ? null : result.optJSONArray("data"));
            if (config.getAvailablePayDomains().isEmpty()) {
                fragmentListener.showNoData();
                return;
            }
            // Clears the no-data view before the config goes to the data listener, so a previous
            // empty load does not stay on screen.
            fragmentListener.hideNoData();
            dataListener.onPayConfigLoaded(config);
        }).execute();
    }

    /**
     * Shows one item for each of the type's channels and, when it has banks, one offline item. An
     * item's tags hold its tip and marks views and its Channel, or the list of banks; tapping an
     * item selects it alone.
     */
    public void selectPayType(Type payType, View view) {
        LinearLayout ways = new LinearLayout(activity);
        ways.setOrientation(LinearLayout.VERTICAL);
        // The items are collected before any click listener is set, so every handler sees all
        // items, the offline one included.
        ArrayList<View> items = new ArrayList<>();
        for (Channel channel : payType.channels) {
            items.add(addWayItem(ways, channel.getName(), channel.getMarks(), channel));
        }
        if (!payType.banks.isEmpty()) {
            // The offline item is labelled with the type's name, has no marks, and carries the
            // whole bank list as its tag. For example, a type with 2 channels and 3 banks gives 3
            // items.
            items.add(addWayItem(ways, payType.name, "", payType.banks));
        }
        for (View item : items) {
            item.setOnClickListener(v -> {
                for (View other : items) {
                    // Compares by reference, so only the tapped item ends up selected. Tapping the
                    // second of three sets false, true, false.
                    other.setSelected(other == v);
                }
                // Runs after the flags change, so the listener can find the selected item in the
                // list and read its tags.
                wayListener.updatePayWayViews(items);
            });
        }
        // No item is selected yet when the container is handed over.
        wayListener.showPayWayView(ways);
    }

    /**
     * channelOrBanks is either a Channel or the type's ArrayList of Bank, so a reader of that tag
     * must check its type.
     */
    private View addWayItem(LinearLayout ways, String name, String marks, Object channelOrBanks) {
        // Inflates with attachToRoot false so layout params come from ways; the view is then added
        // explicitly below.
        View item = LayoutInflater.from(activity).inflate(R.layout.item_pay_way, ways, false);
        TextView tip = item.findViewById(R.id.tv_tip_pay_way);
        TextView payMarks = item.findViewById(R.id.tv_pay_marks);
        tip.setText(name);
        payMarks.setText(marks);
        // View ids serve only as tag keys. The tip and marks views are stored so a listener can
        // restyle them without searching the item again.
        item.setTag(R.id.tv_tip_pay_way, tip);
        item.setTag(R.id.tv_pay_marks, payMarks);
        item.setTag(R.id.tv_text_part_pay, channelOrBanks);
        ways.addView(item);
        return item;
    }
}
