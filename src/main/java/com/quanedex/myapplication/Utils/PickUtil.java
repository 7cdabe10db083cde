/*
 * Static helpers, mostly for dates and times. They format the current time or a given Date with
 * SimpleDateFormat patterns in the device's default time zone and locale, parse and compare date
 * strings, measure gaps between times, and compute month bounds with Calendar. Each call builds
 * its own formatter, and the class keeps no fields, so nothing is shared between calls. Most parse
 * failures are caught and turned into a fallback value ("0", null, "-1" or the input itself)
 * instead of being thrown. The rest handle UI: hiding the soft keyboard, building a loading dialog
 * that cannot be cancelled, and capturing a View as a half-size JPEG saved under DCIM and added to
 * the media store.
 */
package com.quanedex.myapplication.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quanedex.myapplication.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/********************************** 时间计算工具类 *************************/
public class PickUtil {
    //时间转小时
    public static String timeToHour(String value) {
        try {
            // Integer.valueOf throws NumberFormatException for null, empty or non-numeric text,
            // and the catch below turns that into "0".
            int second = Integer.valueOf(value);//秒
            int minute = 0;//分钟
            int hour = 0;//小时
            // Whole minutes are taken off before the remainder is reduced. For example, 3725 gives
            // rest 3720 and second 5, then minute 62, hour 1 and minute 2, returned as "1h2m5s".
            int rest = second - second % 60;
            second = second % 60;
            if (rest > 0) {
                minute = rest / 60;
                hour = (minute - minute % 60) / 60;
                minute = minute % 60;
            }
            // Also prints to standard output. The returned string keeps zero parts, so 60 gives
            // "0h1m0s".
            System.out.printf("%d:%d:%d\n", hour, minute, second);
            return String.valueOf(hour) + "h" + String.valueOf(minute) + "m" + String.valueOf(second) + "s";
        } catch (Exception e) {
            Log.e("comparetime", "compare: 比较时间出现错误");
            return "0";
        }
    }

    //获取当前时间
    public static String YYYYMMDDHHMMSS() {
        Date now = new Date();
        // Uses the same pattern that getDistanceTime parses, so this output can be passed straight
        // to it.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String times = formatter.format(now);
        return times;
    }

    //获取当前时间日期
    public static String YYYYMMDD() {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String times = formatter.format(now);
        return times;
    }

    //获取当前时间日期-15
    public static String YYYYMMDD_15() {
        long fifteenDaysAgo;
        Date now = new Date();
        // 15 × 86,400,000 = 1,296,000,000 ms, which stays inside int range, so the int product is
        // exact before it is widened for the long subtraction. A fixed span of milliseconds is
        // subtracted, not calendar days.
        fifteenDaysAgo = now.getTime() - 15 * 24 * 60 * 60 * 1000;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // format(Object) accepts the long as epoch milliseconds, so no Date object is needed.
        String times = formatter.format(fifteenDaysAgo);
        return times;
    }

    //获取当前时间日期-1
    public static String YYYYMMDD_1() {
        long oneDayAgo;
        Date now = new Date();
        // Same approach as the 15-day version, using one day of 86,400,000 ms.
        oneDayAgo = now.getTime() - 24 * 60 * 60 * 1000;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String times = formatter.format(oneDayAgo);
        return times;
    }

    //中文日期转为yyyy-MM-dd，失败时原样返回
    public static String YYYYMMDD_text_hanzi(String myDate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            Date date = null;
            // The inner catch leaves date null on unparseable text. format(null) then throws, and
            // the outer catch returns the input unchanged. So text in the 年月日 form comes back as
            // yyyy-MM-dd, while "abc" comes back as "abc".
            try {
                date = sdf.parse(myDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            String myDate_1 = sdf1.format(date);
            return myDate_1;
        } catch (Exception e) {
            return myDate;
        }
    }

    //获取当前时间日期
    public static String YYYYMMDD_text() {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
        String times = formatter.format(now);
        return times;
    }

    //获取当前时间年月
    public static String YYYYMM() {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        String times = formatter.format(now);
        return times;
    }

    //获取当前年份
    public static String YYYY() {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        String times = formatter.format(now);
        return times;
    }

    //获取当前时间年月
    public static String YYYYMM_text() {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月");
        String times = formatter.format(now);
        return times;
    }

    //获取当前时间
    public static String HHMMSS() {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        String times = formatter.format(now);
        return times;
    }

    //获取当前时间
    public static String HHMM() {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String times = formatter.format(now);
        return times;
    }

    //比较时间大小
    public static Boolean compare(String nowTime, String endTime) {
        try {
            // Both strings are parsed as times of day on the same base day, so only clock order
            // counts. "09:30:00" against "18:00:00" gives true; equal times give false because
            // before() is strict.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            Date dateNowTime = sdf.parse(nowTime);
            Date dateEndTime = sdf.parse(endTime);
            return dateNowTime.before(dateEndTime);
        } catch (Exception e) {
            Log.e("comparetime", "compare: 比较时间出现错误");
            // Returns null, not false, when either string fails to parse or is null. A caller that
            // unboxes the result without checking gets a NullPointerException.
            return null;
        }
    }

    //比较日期大小
    public static Boolean compare_RiQi(String nowTime, String endTime) {
        try {
            // Identical strings return true even though before() is strict, so the result reads as
            // "not later than". Strings that name the same day with different text, such as "1"
            // and "01" for the month, skip this shortcut and give false.
            if (nowTime.equals(endTime)) {
                return true;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date dateNowTime = sdf.parse(nowTime);
            Date dateEndTime = sdf.parse(endTime);
            return dateNowTime.before(dateEndTime);
        } catch (Exception e) {
            Log.e("comparetime", "compare: 比较时间出现错误");
            return null;
        }
    }

    //比较日期大小
    public static Boolean compareDate(String nowTime, String endTime) {
        // Same logic and fallbacks as compare_RiQi: equal strings give true, otherwise a strict
        // before() on yyyy-MM-dd, and null on failure.
        try {
            if (nowTime.equals(endTime)) {
                return true;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date dateNowTime = sdf.parse(nowTime);
            Date dateEndTime = sdf.parse(endTime);
            return dateNowTime.before(dateEndTime);
        } catch (Exception e) {
            Log.e("comparetime", "compare: 比较时间出现错误");
            return null;
        }
    }

    //比较月份大小
    public static Boolean compare_month(String nowTime, String endTime) {
        try {
            if (nowTime.equals(endTime)) {
                return true;
            }
            // Each month is parsed as its first day, so an earlier yyyy-MM gives true, identical
            // text gives true, and a later month gives false.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            Date dateNowTime = sdf.parse(nowTime);
            Date dateEndTime = sdf.parse(endTime);
            return dateNowTime.before(dateEndTime);
        } catch (Exception e) {
            Log.e("comparetime", "compare: 比较时间出现错误");
            return null;
        }
    }

    //隐藏软键盘
    public static void KeyBoardCancle(Activity activity) {
        // peekDecorView returns null until the window's decor exists, and then nothing is hidden.
        // Flag 0 hides the keyboard however it was shown.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // 隐藏软键盘
    public static void hideSoftKeyBoard(final Window window) {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread. Focus is read again inside run after the 200 ms
        // delay, so nothing happens if no view holds focus by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (window.getCurrentFocus() != null) {
                    ((InputMethodManager) window.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(window.getCurrentFocus().getWindowToken(), 0);
                }
            }
        }, 200);
    }

    //截图并保存
    public static void SaveBitmapFromView(View view, Context context) {
        // Width and height come from the last layout pass. If either is 0 because the view has not
        // been laid out, Bitmap.createBitmap throws IllegalArgumentException.
        int w = view.getWidth();
        int h = view.getHeight();


        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);//获得canvas对象


        // Lays the view out at its own size from the origin so draw renders its full content. This
        // also sets the view's left and top to 0 until the next layout pass.
        view.layout(0, 0, w, h);
        view.draw(c);

        Matrix matrix = new Matrix();
        // Halves both sides, so a 1080×1920 capture is saved as 540×960. The filter flag true
        // smooths the scaled pixels.
        matrix.postScale(0.5f, 0.5f);
        Bitmap bitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);


        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");

        // Names are unique only to the second. Two captures in the same second share a name, and
        // saveBitmap deletes the earlier file before writing.
        String fileName = formatter.format(now);
        fileName = fileName + ".JPEG";

        saveBitmap(bitmap, fileName, context);
    }

    //保存Bitmap到图库
    public static void saveBitmap(Bitmap bitmap, String fileName, Context context) {

        //判断是否是小米系统
        String filePath;
        // One brand gets the Camera subfolder of DCIM and every other brand gets the DCIM root.
        // Both paths are on primary external storage, so the app needs write access there.
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
        } else {
            filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
        }

        File file = new File(filePath);
        // An existing file with the same name is removed first, so a repeated name replaces the
        // earlier image.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            // Quality is 90 of 100. If compress reports failure, the stream is closed and the
            // method returns with no media-store entry, broadcast or toast.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                // Flushes and closes before insertImage so the media store reads the complete
                // file.
                out.flush();
                out.close();

                //插入图库
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            } else {
                out.close();
                return;
            }
        } catch (FileNotFoundException e) {
            // Open and write failures are only printed. The method returns quietly, so the caller
            // gets no sign that nothing was saved.
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        //发送广播通知图库扫描
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));

        // Reached only after the file is written, the image is inserted and the scan broadcast is
        // sent.
        Toast.makeText(context, "保存成功！", Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取两个日期之间相差的分钟数
     *
     * @param after
     * @param before
     * @return
     */
    public static String getDatePoor(Date after, Date before) {

        // Computes after minus before in milliseconds, which is negative when after is earlier.
        // Splitting into days, hours and minutes and recombining them equals diff / 60000
        // truncated toward zero. For example, 90,061,000 ms (1 d 1 h 1 min 1 s) gives "1501".
        long diff = after.getTime() - before.getTime();

        long day = diff / (1000 * 60 * 60 * 24);
        long hour = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long min = ((diff % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
        return "" + (day * 24 * 60 + hour * 60 + min);
    }

    /**
     * 计算时间差
     *
     * @param lastTime   开始时间
     * @param currentTime 最后时间
     */
    public static String getDistanceTime(String lastTime, String currentTime) {
        // Both strings must match yyyy-MM-dd HH:mm:ss, as YYYYMMDDHHMMSS produces. Argument order
        // does not matter, because the earlier time is always subtracted from the later one.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date lastDate = simpleDateFormat.parse(lastTime);
            Date currentDate = simpleDateFormat.parse(currentTime);
            //时间相减得到时间差
            long diff;
            if (lastDate.getTime() < currentDate.getTime()) {
                diff = currentDate.getTime() - lastDate.getTime();
            } else {
                diff = lastDate.getTime() - currentDate.getTime();
            }
            //计算差多少天
            long days = diff / (1000 * 60 * 60 * 24);
            //计算差多少小时
            long hours = diff / (1000 * 60 * 60) - days * 24;
            //计算差多少分钟
            long minutes = diff / (1000 * 60) - days * 24 * 60 - hours * 60;
            //计算差多少秒
            long seconds = diff / 1000 - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60;

            // The whole difference in minutes, then the seconds left over. For example,
            // 3,725,000 ms (1 h 2 m 5 s) gives "62分5秒".
            return (days * 24 * 60 + hours * 60 + minutes) + "分" + seconds + "秒";

        } catch (ParseException e) {
            // A parse failure falls through to the zero result below.
            e.printStackTrace();
        }
        return "0分0秒";
    }

    /**
     * 日期转为yyyy-MM-dd字符串
     *
     * @param date
     * @return
     */
    public static String getStringDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = dateFormat.format(date);
        return dateString;
    }

    /**
     * Same as getStringDate but with the 年月日 pattern that YYYYMMDD_text_hanzi parses back.
     */
    public static String getStringTextDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String dateString = dateFormat.format(date);
        return dateString;
    }


    // 得到某天,星期几
    public static String getDayOfWeekByDate(String date) {
        // "-1" is both the starting value and the result when the date fails to parse.
        String dayofweek = "-1";
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date myDate = myFormatter.parse(date);
            // Pattern E gives the short weekday name in the default locale. Only names such as 周一
            // are mapped, to Calendar-style numbers with Sunday as "1" and Saturday as "7". In any
            // other locale the name itself, such as "Mon", is returned.
            SimpleDateFormat dateFm = new SimpleDateFormat("E");
            String dayName = dateFm.format(myDate);
            switch (dayName) {
                case "周一":
                    dayofweek = "2";
                    break;
                case "周二":
                    dayofweek = "3";
                    break;
                case "周三":
                    dayofweek = "4";
                    break;
                case "周四":
                    dayofweek = "5";
                    break;
                case "周五":
                    dayofweek = "6";
                    break;
                case "周六":
                    dayofweek = "7";
                    break;
                case "周日":
                    dayofweek = "1";
                    break;
                default:
                    dayofweek = dayName;
                    break;
            }

        } catch (Exception ex) {
            System.out.println(ex.getMessage());
            dayofweek = "-1";
        }

        return dayofweek;
    }

    /**
     * 获取指定月的第一天
     *
     * @param month
     * @return
     */
    public static String getFirstDayOfMonth(int month) {
        Calendar calendar = Calendar.getInstance();//获取当前日期
        // The month argument is 1-based and is converted to Calendar's 0-based field. The year
        // comes from now, and Calendar's lenient default rolls 13 into January of the next year.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String firstDay = format.format(calendar.getTime());
        return firstDay + " 00:00:00";
    }

    /**
     * 获取指定月的最后一天
     *
     * @param month
     * @return
     */
    public static String getLastDayOfMonth(int month) {
        Calendar calendar = Calendar.getInstance();//获取当前日期
        // Day 1 is set before the month so the current day cannot spill over. On the 31st, asking
        // for month 2 would otherwise resolve into March before the maximum is read. With this
        // step, February gives 28, or 29 in a leap year, followed by " 23:59:59".
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String lastDay = format.format(calendar.getTime());
        return lastDay + " 23:59:59";
    }


    /**
     * Joins with commas and no spaces. A null list gives null, an empty list gives "", and
     * ["a","b"] gives "a,b". A null element is appended as "null".
     */
    public static String listToString(List<String> list) {
        if (list == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        boolean afterFirst = false;//第一个前面不拼接","
        for (String item : list) {
            if (afterFirst) {
                result.append(",");
            } else {
                afterFirst = true;
            }
            result.append(item);

        }
        return result.toString();
    }

    /**
     * 判断两个时间的日期是否相同
     *
     * @param date1
     * @param date2
     * @return
     */
    public static boolean isSameDay(Date date1, Date date2) {
        // Compares calendar days by formatting both dates in the default time zone, so any two
        // times on the same local day match whatever their hours.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String date_first = df.format(date1);
        String date_late = df.format(date2);
        if (date_first.equals(date_late)) {
            return true;
        }
        return false;
    }

    /**
     * 获取一年中指定月的第一天
     *
     * @param month
     * @return
     */
    public static String getFirstDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();//获取当前日期
        // Same as the one-argument version, but the given year replaces the current one before the
        // month is applied.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String firstDay = format.format(calendar.getTime());
        return firstDay + " 00:00:00";
    }

    /**
     * 获取一年中指定月的最后一天
     *
     * @param month
     * @return
     */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();//获取当前日期
        calendar.set(Calendar.YEAR, year);
        // As in getLastDayOfMonth(int), the day is reset to 1 before the month, so the maximum is
        // read for the requested month and year.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String lastDay = format.format(calendar.getTime());
        return lastDay + " 23:59:59";
    }

    /**
     * 得到加载框 *
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        // Any failure, such as a view id missing from the layout, makes this return null, so
        // callers must check before calling show().
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            View v = inflater.inflate(R.layout.dialog_loading, null);// 得到加载view
            // Only this inner LinearLayout, not the inflated root v, becomes the dialog's content.
            LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_loading_view);// 加载布局

            TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 提示文字
            tipTextView.setText(msg);// 设置加载信息

            Dialog loadingDialog = new Dialog(context, R.style.MyDialogStyle);// 创建自定义样式dialog
            // Neither the back key nor a tap outside dismisses it, so the code that shows it must
            // call dismiss().
            loadingDialog.setCancelable(false);// 不可以用“返回键”取消
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
            return loadingDialog;
        } catch (Exception e) {
            return null;
        }
    }


}
