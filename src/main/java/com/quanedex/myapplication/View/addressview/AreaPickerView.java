package com.quanedex.myapplication.View.addressview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Region picker: one list, stepping province -> city -> district. Picking a district (or a city
 * that has no districts) hands the indexes to the callback and closes the dialog.
 */
public class AreaPickerView extends Dialog {
    private List<AddressBean> addressBeans;
    private AreaPickerViewCallback areaPickerViewCallback;
    private int[] selected;
    private TextView titleView;
    private ListView listView;
    private int provinceIndex;
    private int cityIndex;
    private int level;

    public AreaPickerView(Context context, int themeResId, List<AddressBean> addressBeans) {
        super(context, themeResId);
        this.addressBeans = addressBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = dp(15);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        titleView = new TextView(getContext());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(0xFF333333);
        titleView.setPadding(padding, padding, padding, padding);
        root.addView(titleView);
        listView = new ListView(getContext());
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(300)));
        setContentView(root);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (level == 0) {
                    provinceIndex = position;
                    showLevel(1);
                } else if (level == 1) {
                    cityIndex = position;
                    List<AddressBean> districts = addressBeans.get(provinceIndex).getChildren().get(cityIndex).getChildren();
                    if (districts == null || districts.isEmpty()) {
                        areaPickerViewCallback.callback(provinceIndex, cityIndex);
                        dismiss();
                    } else {
                        showLevel(2);
                    }
                } else {
                    areaPickerViewCallback.callback(provinceIndex, cityIndex, position);
                    dismiss();
                }
            }
        });
    }

    // Every opening starts again from the provinces, on the last pick's province if there is one.
    @Override
    protected void onStart() {
        super.onStart();
        showLevel(0);
        if (selected != null) {
            listView.setSelection(selected[0]);
        }
    }

    private void showLevel(int level) {
        this.level = level;
        List<AddressBean> items;
        if (level == 0) {
            items = addressBeans;
            titleView.setText("请选择省份");
        } else if (level == 1) {
            items = addressBeans.get(provinceIndex).getChildren();
            titleView.setText(addressBeans.get(provinceIndex).getLabel() + " - 请选择城市");
        } else {
            AddressBean city = addressBeans.get(provinceIndex).getChildren().get(cityIndex);
            items = city.getChildren();
            titleView.setText(addressBeans.get(provinceIndex).getLabel() + " - " + city.getLabel() + " - 请选择区县");
        }
        List<String> labels = new ArrayList<>();
        for (AddressBean item : items) {
            labels.add(item.getLabel());
        }
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, labels));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    // The last pick, or null before the first one.
    public void setSelect(int... selected) {
        this.selected = selected;
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    public interface AreaPickerViewCallback {
        void callback(int... indexes);
    }
}
