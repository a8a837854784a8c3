/*
 * Stand-in for the outside multi-type adapter library (com.chad.library, not served here): only
 * what the app calls, written for this app.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A RecyclerView adapter over a list whose items say their type: each type is shown in the layout
 * registered for it with addItemType, and convert binds an item to its row.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /** The list's context, known once the first row is made. */
    protected Context mContext;
    private final List<T> mData;
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        // A null list is kept as null in this stub, so getItemCount fails, unlike the library,
        // which swaps in an empty list.
        mData = data;
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    /** The adapter's own list: changes to it show after a notify call. */
    public List<T> getData() {
        return mData;
    }

    protected abstract void convert(K helper, T item);

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // This stub always builds a plain BaseViewHolder and casts it to K, unlike the library,
        // which creates the holder class that K names.
        return (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(layouts.get(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position));
    }
}
