package com.quanedex.myapplication.View;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a server error: the session timeout text for "10003", the server's msg otherwise.
 */
public class NetShowUtil {

    public static void ShowTos(String httpCode, Context context, String msg) {
        if ("10003".equals(httpCode)) {
            Toast.makeText(context, "登录超时，请重新登录", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
