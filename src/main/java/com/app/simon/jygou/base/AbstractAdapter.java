package com.app.simon.jygou.base;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a List; subclasses only write getView and read rows from data.
 */
public abstract class AbstractAdapter<T> extends BaseAdapter {
    protected List<T> data = new ArrayList<>();

    public void setData(List<T> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
