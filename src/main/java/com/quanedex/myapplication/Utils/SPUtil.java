/*
 * Thin static wrappers over one private SharedPreferences file, named by the same literal in every
 * method, for storing and reading strings, ints and booleans by key. Writers use commit(), so each
 * put blocks until the value is written, and its boolean result is ignored. The one-line getters
 * read fixed keys through getString(Context, String), so a key that was never written comes back
 * as an empty string. clearSp wipes every key at once, while the two clear methods each remove
 * only one key.
 */
package com.quanedex.myapplication.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {


    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("LAN_ZHONG_SHENG_HUO",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edits = sp.edit();
        edits.putString(key, value);
        edits.commit();
    }

    /**
     * Removes every key in the file, including the login and session values that the getters below
     * read.
     */
    public static void clearSp(Context context) {
        SharedPreferences sp = context.getSharedPreferences("LAN_ZHONG_SHENG_HUO",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edits = sp.edit();
        edits.clear();
        edits.commit();
    }

    /**
     * Returns "" both for a missing key and when reading throws, for example on a null context.
     * Exceptions are swallowed here but not in the three-argument overload.
     */
    public static String getString(Context context, String key) {
        try {
            SharedPreferences sp = context.getSharedPreferences("LAN_ZHONG_SHENG_HUO",
                    Context.MODE_PRIVATE);
            return sp.getString(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences("LAN_ZHONG_SHENG_HUO",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edits = sp.edit();
        edits.putInt(key, value);
        edits.commit();
    }

    /**
     * A missing key gives 0, so a stored 0 and an absent value look the same.
     */
    public static int getInt(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("LAN_ZHONG_SHENG_HUO",
                Context.MODE_PRIVATE);
        return sp.getInt(key, 0);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("LAN_ZHONG_SHENG_HUO",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edits = sp.edit();
        edits.putBoolean(key, value);
        edits.commit();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences("LAN_ZHONG_SHENG_HUO",
                Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    /**
     * The caller chooses the default. A value stored under the key with a non-String type makes
     * getString throw ClassCastException, and nothing here catches it.
     */
    public static String getString(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences("LAN_ZHONG_SHENG_HUO",
                Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    /**
     * 用户手机号
     *
     * @param context
     * @return
     */
    public static String getUserPhone(Context context) {
        // Returns "" after clearuserPhone or clearSp, because the two-argument getString defaults
        // to an empty string.
        return getString(context, "userPhone");
    }

    public static String getUserSessionId(Context context) {
        return getString(context, "userSessionId");
    }

    public static String getSaliasString(Context context) {
        return getString(context, "salias");
    }

    public static String getPasswordstring(Context context) {
        return getString(context, "password");
    }

    public static String getImagestring(Context context) {
        return getString(context, "Image");
    }

    public static String getNamestring(Context context) {
        return getString(context, "Name");
    }

    public static String getDepNamestring(Context context) {
        return getString(context, "DepName");
    }

    public static String getStationNamestring(Context context) {
        return getString(context, "StationName");
    }

    public static String getaddressstring(Context context) {
        return getString(context, "address");
    }

    public static String getidcardstring(Context context) {
        return getString(context, "idcard");
    }

    public static String getcheckStatus(Context context) {
        return getString(context, "checkStatus");
    }

    /**
     * Removes just this key. Other keys, including the session id, stay in place.
     */
    public static void clearuserPhone(Context context) {
        SharedPreferences sp = context.getSharedPreferences("LAN_ZHONG_SHENG_HUO", Context.MODE_PRIVATE);
        SharedPreferences.Editor edits = sp.edit();
        edits.remove("userPhone");
        edits.commit();
    }

    /**
     * Removes just this key, so a later getPasswordstring returns "".
     */
    public static void clearPasswordstring(Context context) {
        SharedPreferences sp = context.getSharedPreferences("LAN_ZHONG_SHENG_HUO", Context.MODE_PRIVATE);
        SharedPreferences.Editor edits = sp.edit();
        edits.remove("password");
        edits.commit();
    }

    public static String getXy(Context context) {
        return getString(context, "yonghuxieyi");
    }

    public static String getXytag(Context context) {
        return getString(context, "xytag");
    }

    public static String getXy_ex(Context context) {
        return getString(context, "yonghuxieyi_ex");
    }


    public static String getnoMessageTime1(Context context) {
        return getString(context, "noMessageTime1");
    }

    public static String getnoMessageTime2(Context context) {
        return getString(context, "noMessageTime2");
    }

    public static String getitemName(Context context) {
        return getString(context, "itemName");
    }

    public static String getroomCode(Context context) {
        return getString(context, "roomCode");
    }

    public static String getroomId(Context context) {
        return getString(context, "roomId");
    }

    public static String getcompanyId(Context context) {
        return getString(context, "companyId");
    }

    public static String getitemId(Context context) {
        return getString(context, "itemId");
    }
}
