/*
 * Helpers for a JSON cache folder on external storage, plus a connectivity check. saveToSDCard
 * writes a string into a file under the shared directory field. The two readers load a file from
 * that same directory as text: one byte by byte, and one as the first line after checking for a
 * byte order mark. No file method here throws. Errors are printed, and the readers fall back to an
 * empty string when the file cannot be opened.
 */
package com.quanedex.myapplication.Utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class SaveToSDCardUtil {
    /**
     * This is resolved once when the class loads, and every method below reads and writes under
     * it, on the SD card.
     */
    public static File dir = new File(Environment.getExternalStorageDirectory() + "/lanzhongshenghuo/json/");

    /**
     * A null context or no active network gives false; otherwise the result is isAvailable() of
     * the active network.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    //sd卡
    public static void saveToSDCard(Activity context, String filename,
                                    String content) {
        // Writes only when external storage is mounted; otherwise the user sees a toast and
        // nothing is written.
        if (Environment.getExternalStorageState().equals(//判断sd卡是否存在
                Environment.MEDIA_MOUNTED)) {
            try {

                File file = new File(dir, filename);//将要保存文件的路径
                // mkdirs creates the folder and any missing parents. It can run after the File is
                // built, because building a File only records a path.
                dir.mkdirs();// 这个方法是要创建所有你设置的文件目录的父目录的，所以不用担心目录不存在的问题。

                // FileOutputStream truncates an existing file, so each save replaces the whole
                // content. getBytes uses the platform default charset.
                OutputStream outputStream = new FileOutputStream(file);
                outputStream.write(content.getBytes());
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "SDCard不存在或者为写保护状态", Toast.LENGTH_SHORT).show();
        }
    }

    public static String readTextFile(String filename) {
        StringBuilder text = new StringBuilder();
        try {
            File filepath = new File(dir + "/" + filename);

            // Each byte read becomes a char with the same value, 0 to 255, with no charset
            // decoding. A missing file leaves the result "".
            InputStream in = new FileInputStream(filepath);
            int c = 0;
            while ((c = in.read()) != -1) {
                text.append((char) c);
            }

            in.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return text.toString();
    }


    public static String readSDFile(String fileName) {

        File file = new File(dir + "/" + fileName);

        String line = "";
        FileInputStream fs = null;
        try {
            fs = new FileInputStream(file);
            BufferedInputStream bin = new BufferedInputStream(fs);
            // The mark allows a reset after the 3-byte peek, so the reader starts from the first
            // byte; a UTF-8 byte order mark is skipped below.
            bin.mark(4);
            byte[] first3bytes = new byte[3];
            // read can return fewer than 3 bytes. The array starts zero-filled, so a short file
            // matches none of the marks.
            bin.read(first3bytes);//找到文档的前三个字节并自动判断文档类型。
            bin.reset();
            BufferedReader reader;
            if (first3bytes[0] == (byte) 0xEF && first3bytes[1] == (byte) 0xBB
                    && first3bytes[2] == (byte) 0xBF) {//utf-8
                bin.skip(3);
                reader = new BufferedReader(
                        new InputStreamReader(bin, "utf-8"));

            } else if (first3bytes[0] == (byte) 0xFF
                    && first3bytes[1] == (byte) 0xFE) {

                reader = new BufferedReader(
                        new InputStreamReader(bin, "unicode"));

            } else if (first3bytes[0] == (byte) 0xFE
                    && first3bytes[1] == (byte) 0xFF) {

                reader = new BufferedReader(new InputStreamReader(bin, "utf-16be"));

            } else if (first3bytes[0] == (byte) 0xFF
                    && first3bytes[1] == (byte) 0xFF) {

                reader = new BufferedReader(new InputStreamReader(bin, "utf-16le"));

            } else {
                // A file shorter than 3 bytes, or one with no recognised byte order mark, is read
                // as UTF-8.
                reader = new BufferedReader(new InputStreamReader(bin, "utf-8"));
            }
            // Only the first line is returned. An empty file makes readLine return null, while a
            // file that cannot be opened leaves the initial "".
            line = reader.readLine();
            reader.close();

        } catch (FileNotFoundException | UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return line;
    }
}
