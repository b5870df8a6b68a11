/*
 * Looks up each child view by id once per holder and keeps it in a SparseArray, so repeated binds
 * of a recycled row skip findViewById. Every setter goes through getView and returns this holder,
 * so calls chain, as in holder.setText(a, s).setVisible(b, false).
 */
package com.selmenix.zhejiangyunwei.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * Row holder of MultiItemTypeAdapter: finds the row's views by id (cached) and sets them.
 */
public class RecyclerHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews = new SparseArray<>();
    private Context mContext;

    public RecyclerHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    /**
     * The return type is whatever the caller assigns to, and the cast is unchecked, so a view of
     * another class fails with ClassCastException at the caller's assignment. An id not found in
     * the row gives null. The null is stored but reads back as absent, so the search repeats and
     * the setters below throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public RecyclerHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public RecyclerHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Like setVisible, but a hidden view keeps its space (INVISIBLE).
     */
    public RecyclerHolder setVisibleOrInvisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * Takes a raw View.VISIBLE, INVISIBLE or GONE value, unlike the boolean overloads.
     */
    public RecyclerHolder setVisible(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public RecyclerHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public RecyclerHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public RecyclerHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    /**
     * Loads a network image into a SimpleDraweeView.
     */
    public RecyclerHolder setFrescoNet(int viewId, String url) {
        SimpleDraweeView view = getView(viewId);
        view.setImageURI(Uri.parse(url));
        return this;
    }

    /**
     * Loads a local file (a path on the device) into a SimpleDraweeView.
     */
    public RecyclerHolder setFrescoSDCard(int viewId, String path) {
        SimpleDraweeView view = getView(viewId);
        // A null path throws NullPointerException from the File constructor. Otherwise
        // Uri.fromFile turns the path into a file uri.
        view.setImageURI(Uri.fromFile(new File(path)));
        return this;
    }

    public RecyclerHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
