/*
 * Persists the consent choices, a paid-version flag and a per-install user id in one private
 * SharedPreferences file whose name comes from a string resource. The three consent getters return
 * the stored int narrowed to a short, or -1 when the key was never written, which GDPRManager
 * treats as unanswered. Setters write with apply(), so the in-memory preferences change at once
 * while the disk write happens in the background.
 */
package com.tortavio.gdpr_lib;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class SharedPrefsUtils {
    /**
     * Keys inside the shared file. Renaming one leaves earlier stored values unreachable, and that
     * consent reads -1 again.
     */
    private static final String KEY_ANALYTICS = "KEY_ANALYTICS";
    private static final String KEY_CRASH_REPORTS = "KEY_CRASH_REPORTS";
    private static final String KEY_PERSONALIZED_ADS = "KEY_PERSONALIZED_ADS";
    private static final String KEY_PAID_VERSION = "KEY_PAID_VERSION";
    private static final String KEY_USER_ID = "KEY_USER_ID";

    static short isAnalytics(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        // The -1 default marks no answer; stored values are the 0 or 1 written by GDPRManager.
        return (short) sharedPreferences.getInt(KEY_ANALYTICS, -1);
    }

    static short isCrashReports(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        return (short) sharedPreferences.getInt(KEY_CRASH_REPORTS, -1);
    }

    static short isPersonalizedAds(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        return (short) sharedPreferences.getInt(KEY_PERSONALIZED_ADS, -1);
    }

    static boolean isPaidVersion(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        // Defaults to false when never set.
        return sharedPreferences.getBoolean(KEY_PAID_VERSION, false);
    }

    static UUID getUserId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        // The first call creates a random UUID and stores it, so later calls return the same id
        // until the app data is cleared.
        String uuid = sharedPreferences.getString(KEY_USER_ID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            setUserId(context, uuid);
        }
        // UUID.fromString throws IllegalArgumentException if the stored text is not a valid UUID.
        return UUID.fromString(uuid);
    }

    static void setAnalytics(Context context, short allowed) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The short is widened to int because SharedPreferences has no short type.
        editor.putInt(KEY_ANALYTICS, allowed);
        editor.apply();
    }

    static void setCrashReports(Context context, short allowed) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_CRASH_REPORTS, allowed);
        editor.apply();
    }

    static void setPersonalizedAds(Context context, short allowed) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_PERSONALIZED_ADS, allowed);
        editor.apply();
    }

    static void setPaidVersion(Context context, boolean paidVersion) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_PAID_VERSION, paidVersion);
        editor.apply();
    }

    /**
     * Private because ids are created only through getUserId().
     */
    private static void setUserId(Context context, String uuid) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_USER_ID, uuid);
        editor.apply();
    }
}
