package com.quanedex.myapplication.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * A dialog on the given layout with the content text in the given TextView. A click on any of
 * the given ids goes to the listener current at click time (callers set it after show()).
 */
public class MyDialog2 extends Dialog implements View.OnClickListener {
    private int layoutResID;
    private int[] listenedItems;
    private int contentId;
    private String content;
    private OnCenterItemClickListener listener;

    public MyDialog2(Context context, int layoutResID, int[] listenedItems, int contentId, String content) {
        super(context);
        this.layoutResID = layoutResID;
        this.listenedItems = listenedItems;
        this.contentId = contentId;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResID);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(contentId)).setText(content);
        for (int id : listenedItems) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(MyDialog2 dialog, View view);
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.OnCenterItemClick(this, view);
    }
}
