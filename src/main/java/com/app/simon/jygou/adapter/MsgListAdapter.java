/*
 * Shows Msg rows in a swipeable recycler view, each row inflated from msg_list_item with its own
 * MsgListItemVM; a tap on either delete control removes that row. The adapter's data field and the
 * base class's source list are kept as the same list object, so insert, remove and the base class
 * all work on one shared list. Inserting closes every open swipe first, and removing resets the
 * swipe state at that position before notifying.
 */
package com.app.simon.jygou.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.simon.jygou.R;
import com.app.simon.jygou.databinding.MsgListItemBinding;
import com.app.simon.jygou.greendao.db.model.Msg;
import com.app.simon.jygou.viewmodel.MsgListItemVM;
import com.marshalchen.ultimaterecyclerview.SwipeableUltimateViewAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

public class MsgListAdapter extends SwipeableUltimateViewAdapter<Msg> {
    /**
     * Replaced in the constructor by the base class's source list, so this initial ArrayList is
     * never the one in use.
     */
    private List<Msg> data = new ArrayList<>();

    public MsgListAdapter() {
        // Gives the base class a fresh list, then points data at that same list object.
        super(new ArrayList<Msg>());
        data = source;
    }

    public void setData(List<Msg> data) {
        // Assigns both fields so data and source stay one list; no notify call is made here.
        this.data = source = data;
    }

    @Override
    protected void withBindHolder(UltimateRecyclerviewViewHolder holder, Msg item, int position) {
        super.withBindHolder(holder, item, position);
        // Binds only positions that index into data; with no custom header and 4 messages,
        // positions 0 to 3 bind.
        if (position < getItemCount() && (customHeaderView != null ? position <= data.size() : position < data.size()) && (customHeaderView == null || position > 0)) {
            ((AdapterViewHolder) holder).bindItem(data.get(position));
        }
    }

    @Override
    public AdapterViewHolder newFooterHolder(View view) {
        return new AdapterViewHolder(view);
    }

    @Override
    protected int getNormalLayoutResId() {
        return R.layout.msg_list_item;
    }

    @Override
    protected UltimateRecyclerviewViewHolder newViewHolder(View view) {
        return new AdapterViewHolder(view);
    }

    @Override
    public UltimateRecyclerviewViewHolder onCreateViewHolder(ViewGroup parent) {
        final MsgListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.msg_list_item, parent, false
        );
        final AdapterViewHolder vh = new AdapterViewHolder(binding);
        SwipeLayout swipeLayout = vh.swipeLayout;

        //add drag edge.(If the BottomView has 'layout_gravity' attribute, this line is unnecessary)
        swipeLayout.setDrag(SwipeLayout.DragEdge.Right, R.id.swipe_child);
        // In PullOut mode the swipe_child view set as the right drag edge moves in with the row as
        // it is dragged.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

        // Remove the row first, then tell the view model; it still holds the removed Msg because
        // the holder is not rebound yet. A row already removed has no position and is skipped.
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                remove(vh.getAdapterPosition());
                binding.getViewModel().deleteItem();
            }
        });
        // Second delete control, running the same steps as tvDelete.
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                remove(vh.getAdapterPosition());
                binding.getViewModel().deleteItem();
            }
        });
        return vh;
    }

    class AdapterViewHolder extends UltimateRecyclerviewViewHolder {
        MsgListItemBinding binding;

        /**
         * Holder without a binding, made by newViewHolder and newFooterHolder; bindItem must not
         * be called on it.
         */
        AdapterViewHolder(View view) {
            super(view);
        }

        AdapterViewHolder(MsgListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindItem(Msg item) {
            if (binding.getViewModel() == null) {
                binding.setViewModel(new MsgListItemVM(itemView.getContext()));
            }
            MsgListItemVM viewModel = binding.getViewModel();
            viewModel.setItem(item);
            // The row view model is not observable: a reused row rebinds its new message here.
            binding.invalidateAll();
        }

        /**
         * Returns the row view model, which is null until bindItem has run once on this holder.
         */
        public MsgListItemVM getMsgListItemVM() {
            return binding.getViewModel();
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a message's id changes whenever a row above it is inserted or
        // removed.
        return position;
    }

    public void add(Msg msg) {
        // Appends at the end: with 2 messages, the new one goes to index 2.
        insert(msg, getAdapterItemCount());
    }

    public void insert(Msg msg, int position) {
        // Closes every open swipe row before the positions shift.
        closeAllExcept(null);
        data.add(position, msg);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        data.remove(position);
        // Resets the swipe state at this position before the removal is announced.
        closeItem(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getAdapterItemCount() {
        return data.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return -1;
    }

    @Override
    public UltimateRecyclerviewViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
