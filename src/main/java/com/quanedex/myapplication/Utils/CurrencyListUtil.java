package com.quanedex.myapplication.Utils;

import com.quanedex.myapplication.base.baseBean.BasePickerBuilderInfo;

import java.util.ArrayList;
import java.util.List;

public class CurrencyListUtil {

    // Removes spaces, tabs and line breaks.
    public static String replaceBlank(String str) {
        return str.replaceAll("\\s*", "");
    }

    // Family member types: id is sent as userType, name is shown.
    public static List<BasePickerBuilderInfo> getJiatinguserType() {
        List<BasePickerBuilderInfo> list = new ArrayList<>();
        list.add(new BasePickerBuilderInfo("1", "业主"));
        list.add(new BasePickerBuilderInfo("2", "家属"));
        list.add(new BasePickerBuilderInfo("3", "租客"));
        return list;
    }
}
