/*
 * Reads, writes and deletes values in the app's private SharedPreferences file named "jurassic".
 * Every method returns early on a null or empty key, then opens that same file; the readers fall
 * back to a default when the key is absent, and writes go through an editor committed at once.
 * Only String values are written here, while float and int values can also be read.
 */
package com.obnera.mobapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 首选项数据处理
 */
public class DataInfo {

    /**
     * 读取float类型首选项
     */
    public static float readValue(Context context, String key, float defaultValue) {
        // A null or empty key returns 0 here, not defaultValue.
        float result = 0.0f;
        if (null == key || key.length() == 0) {
            return result;
        }

        SharedPreferences mySharedPreferences = context.getSharedPreferences("jurassic", Context.MODE_PRIVATE);

        if (null != mySharedPreferences) {
            // getFloat throws ClassCastException if the key holds another type, so a key written
            // by saveValue, which stores only strings, cannot be read through this overload.
            result = mySharedPreferences.getFloat(key, defaultValue);
        }

        return result;
    }

    /**
     * 读取int类型首选项
     */
    public static int readValue(Context context, String key, int defaultValue) {
        int result = 0;
        if (null == key || key.length() == 0) {
            return result;
        }

        SharedPreferences mySharedPreferences = context.getSharedPreferences("jurassic", Context.MODE_PRIVATE);

        if (null != mySharedPreferences) {
            result = mySharedPreferences.getInt(key, defaultValue);
        }

        return result;
    }

    /**
     * 读取String类型首选项
     */
    public static String readValue(Context context, String key) {
        // A null or empty key gives null, while a missing key gives an empty string, so callers
        // can tell the two cases apart.
        String result = null;
        if (null == key || key.length() == 0) {
            return result;
        }

        SharedPreferences mySharedPreferences = context.getSharedPreferences("jurassic", Context.MODE_PRIVATE);

        if (null != mySharedPreferences) {
            result = mySharedPreferences.getString(key, "");
        }

        return result;
    }

    /**
     * 保存
     */
    public static void saveValue(Context context, String key, String value) {
        if (null == key || key.length() == 0) {
            return;
        }

        // Null or empty values are skipped rather than stored, so clearing a key has to go through
        // removeValue.
        if (null == value || value.length() == 0) {
            return;
        }

        SharedPreferences mySharedPreferences = context.getSharedPreferences("jurassic", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString(key, value);
        // commit writes synchronously; its boolean result, false when the write fails, is dropped.
        editor.commit();
    }

    /**
     * 删除
     */
    public static void removeValue(Context context, String key) {
        if (null == key || key.length() == 0) {
            return;
        }

        SharedPreferences mySharedPreferences = context.getSharedPreferences("jurassic", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.remove(key);
        editor.commit();
    }
}
