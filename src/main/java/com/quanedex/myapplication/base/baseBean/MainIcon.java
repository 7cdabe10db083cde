/*
 * A fixed pair of an int id and a display name, both set only in the constructor.
 */
package com.quanedex.myapplication.base.baseBean;

public class MainIcon {
    private int iId;
    private String iName;

    public MainIcon(int iId, String iName) {
        this.iId = iId;
        this.iName = iName;
    }

    public int getiId() {
        return iId;
    }

    public String getiName() {
        return iName;
    }
}
