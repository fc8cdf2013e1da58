/*
 * Persists small app flags and values in a private named SharedPreferences file, plus a
 * rating-prompt counter kept in the calling activity's own preferences. Each setter writes one
 * key, and each getter reads it back with a fixed default when it is unset. isRate advances the
 * counter as a side effect, so every call counts as one step of the cycle. stopRateCounter parks
 * the counter at a value that getRateCount leaves unchanged.
 */
package com.tortavio.pdf_manager.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsUtil {
    private static final String SHARED_PREFERENCES_NAME = "pdfCreatorSharedPreferencesName";
    private static final String KEY_INITED_SDK = "initedSDK";
    private static final String KEY_SDK_DIALOG = "sdkDialog";
    private static final String KEY_RATE_COUNTER = "rateCounter";
    private static final String KEY_BIRTH_YEAR = "birthYear";
    private static final String KEY_GENDER = "gender";
    /**
     * Counter cycle: starts at 6, drops by one per isRate call, signals at 1, then restarts at 6;
     * -100 means stopped.
     */
    private static final int VALUE_RATE_COUNT_START = 6;
    private static final int VALUE_RATE_COUNT_SHOW = 1;
    private static final int VALUE_RATE_COUNT_STOP = -100;

    /**
     * SDK 초기화 완료 여부를 기록한다.
     */
    public static void setInitedSDK(Context context, boolean initedSDK) {
        // commit writes synchronously, so the flag is stored before this returns; setRateCounter
        // uses asynchronous apply instead.
        SharedPreferences.Editor prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        prefs.putBoolean(KEY_INITED_SDK, initedSDK);
        prefs.commit();
    }

    /**
     * SDK 초기화 완료 여부를 가져온다.
     */
    public static boolean isInitedSDK(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(KEY_INITED_SDK, false);
    }



    // Show rate count ========================================================

    /**
     * 평가하기 다얼로그를 보여줘야 한다면 true를 리턴한다.
     */
    public static boolean isRate(Activity activity) {
        int rateCount = getRateCount(activity);

        boolean isRate = false;
        if (rateCount == VALUE_RATE_COUNT_SHOW) {
            isRate = true;
        }

        return isRate;
    }

    /**
     * 평가하기 카운터를 중지한다.
     */
    public static void stopRateCounter(Activity activity) {
        setRateCounter(activity, VALUE_RATE_COUNT_STOP);
    }

    private static int getRateCount(Activity activity) {
        // Reads the calling activity's own preferences, not the named file, so the counter is
        // scoped to that activity.
        SharedPreferences prefs = activity.getPreferences(Context.MODE_PRIVATE);
        final int rateCount = prefs.getInt(KEY_RATE_COUNTER, VALUE_RATE_COUNT_START);
        if (rateCount == VALUE_RATE_COUNT_STOP) {
            return rateCount;
        }

        // Trace from a fresh install: the calls return 6, 5, 4, 3, 2 and 1 while storing 5, 4, 3,
        // 2, 1 and then 0 reset to 6. isRate is therefore true on the sixth call and on every
        // sixth call after.
        int decreaseRateCount = rateCount - 1;
        if (decreaseRateCount == 0) {
            decreaseRateCount = VALUE_RATE_COUNT_START;
        }
        setRateCounter(activity, decreaseRateCount);

        // Returns the value read before the decrement, which is what isRate compares with 1.
        return rateCount;
    }

    private static void setRateCounter(Activity activity, int counter) {
        SharedPreferences.Editor editor = activity.getPreferences(Context.MODE_PRIVATE).edit();
        editor.putInt(KEY_RATE_COUNTER, counter);
        editor.apply();
    }

    public static void setSDKDialog(Context context, boolean first) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        prefs.putBoolean(KEY_SDK_DIALOG, first);
        prefs.commit();
    }

    public static boolean isSDKDialog(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Defaults to true when never set, unlike the SDK-initialized flag, which defaults to
        // false.
        return prefs.getBoolean(KEY_SDK_DIALOG, true);
    }

    public static void setGender(Context context, int value) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        prefs.putInt(KEY_GENDER, value);
        prefs.commit();
    }

    public static int getGender(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // -1 means no gender has been stored.
        return prefs.getInt(KEY_GENDER, -1);
    }

    public static void setBirthYar(Context context, int value) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
        prefs.putInt(KEY_BIRTH_YEAR, value);
        prefs.commit();
    }

    public static int getBirthYar(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Returns -1 when no birth year has been stored.
        return prefs.getInt(KEY_BIRTH_YEAR, -1);
    }

}
