/*
 * Shows one text row per pay type and keeps a single selected position. A tap stores the row's
 * position, rebinds every row so that only it is marked, and then passes its type to the listener
 * if one is set.
 */
package fall.out.bbb.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mtim.prm.vbacai.R;

import fall.out.bbb.module.pay.listener.PaySelectionListener;
import fall.out.bbb.module.pay.model.PayConfig.Type;

import java.util.List;

/**
 * The pay types, one name each; the tapped type is shown selected and handed to the listener.
 */
public class PayTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final List<Type> types;
    private PaySelectionListener listener;
    /**
     * NO_POSITION until the first tap, so no row starts selected.
     */
    private int selected = RecyclerView.NO_POSITION;

    public PayTypeAdapter(Activity activity, List<Type> types) {
        this.activity = activity;
        this.types = types;
    }

    public void setOnPayTypeSelectedListener(PaySelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout's root must be a TextView, since binding casts itemView to it.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_pay_type, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(types.get(position).name);
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(v -> {
            // Read when the click happens rather than taken from position, which may be stale
            // after rows move.
            selected = holder.getLayoutPosition();
            notifyDataSetChanged();
            if (listener != null) {
                listener.onPayItemSelected(types.get(selected), v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return types.size();
    }
}
