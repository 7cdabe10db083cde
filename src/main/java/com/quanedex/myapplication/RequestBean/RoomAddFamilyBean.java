/*
 * Describes a person to add to a room: room id, name, phone and userType, the same keys
 * FamilyListDataBean reads back.
 */
package com.quanedex.myapplication.RequestBean;

public class RoomAddFamilyBean {

    private String roomId;
    private String userName;
    private String userPhone;
    private String userType;

    public RoomAddFamilyBean(String roomId, String name, String phone, String userType) {
        this.roomId = roomId;
        this.userName = name;
        this.userPhone = phone;
        this.userType = userType;
    }
}
