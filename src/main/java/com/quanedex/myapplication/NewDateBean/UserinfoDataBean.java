/*
 * Models the user profile response. data holds the check status, phone, name, id, avatar, region
 * name and certificate number. userRoom nests a room with its item, building, unit, company and
 * ids. Gson builds the nested UserRoomBean from the userRoom object; when that key is missing,
 * getUserRoom returns null.
 */
package com.quanedex.myapplication.NewDateBean;

public class UserinfoDataBean extends BaseInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A string code; compare it with equals.
         */
        private String checkStatus;
        private String userPhone;
        private String userName;
        private String id;
        private String userAvatar;
        private String regionName;
        private String userCertNo;
        /**
         * Null when the reply has no userRoom object; check it before reading ids from it.
         */
        private UserRoomBean userRoom;

        public String getCheckStatus() {
            return checkStatus;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUserName() {
            return userName;
        }

        public String getId() {
            return id;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getUserCertNo() {
            return userCertNo;
        }

        public UserRoomBean getUserRoom() {
            return userRoom;
        }

        /**
         * Holds a room with company, item, building, unit and room ids. Some of these names, such
         * as companyId and itemId, are also taken by request beans like PayListBean.
         */
        public static class UserRoomBean {

            private String itemName;
            private String buildingId;
            private String unitId;
            private String isDefault;
            private String roomCode;
            private String roomId;
            private String companyId;
            private String itemId;

            public String getItemName() {
                return itemName;
            }

            public String getBuildingId() {
                return buildingId;
            }

            public String getUnitId() {
                return unitId;
            }

            public String getIsDefault() {
                return isDefault;
            }

            public String getRoomCode() {
                return roomCode;
            }

            public String getRoomId() {
                return roomId;
            }

            public String getCompanyId() {
                return companyId;
            }

            public String getItemId() {
                return itemId;
            }
        }
    }
}
