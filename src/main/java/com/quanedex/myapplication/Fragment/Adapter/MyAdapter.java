/*
 * Backs a list view with an ArrayList and one row layout. getView inflates a row only when no
 * recycled row is given and stores a ViewHolder on it as its tag. It then passes the holder and
 * the item to the subclass's bindView, which fills the row through the chainable setters.
 */
package com.quanedex.myapplication.Fragment.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A list adapter over one item layout; subclasses fill each row in bindView.
 */
public abstract class MyAdapter<T> extends BaseAdapter {

    /**
     * Held by reference, not copied; a null list fails in getCount.
     */
    private ArrayList<T> mData;
    private int mLayoutRes;

    public MyAdapter(ArrayList<T> mData, int mLayoutRes) {
        this.mData = mData;
        this.mLayoutRes = mLayoutRes;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across inserts or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(mLayoutRes, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindView(holder, getItem(position));
        return convertView;
    }

    public abstract void bindView(ViewHolder holder, T obj);

    public static class ViewHolder {

        private View item;

        public ViewHolder(View item) {
            this.item = item;
        }

        /**
         * Looks the view up on every call; a view of another type throws ClassCastException.
         */
        public ViewHolder setImageResource(int id, int res) {
            ((ImageView) item.findViewById(id)).setImageResource(res);
            return this;
        }

        public ViewHolder setText(int id, CharSequence text) {
            ((TextView) item.findViewById(id)).setText(text);
            return this;
        }
    }
}
