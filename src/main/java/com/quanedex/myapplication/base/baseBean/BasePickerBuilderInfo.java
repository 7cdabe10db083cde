/*
 * An id and name pair whose toString() is the name, so a picker shows the name while code reads
 * the id.
 */
package com.quanedex.myapplication.base.baseBean;

public class BasePickerBuilderInfo {
    private String id;
    private String name;

    public BasePickerBuilderInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    // The picker shows toString().
    @Override
    public String toString() {
        return name;
    }
}
