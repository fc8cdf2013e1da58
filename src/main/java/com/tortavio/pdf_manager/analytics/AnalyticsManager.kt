/*
 * A singleton that reports user actions to Firebase Analytics. Each track call logs two events:
 * one named by the category, carrying a single key/value parameter, and one standard
 * SELECT_CONTENT event built from the same values. The consent flag is kept in isAnalyticsAllowed.
 * It is pushed to Firebase on every track call, and also straight away by setAnalyticsAllowed once
 * an instance exists. Before the first track call, setAnalyticsAllowed only stores the flag.
 */
package com.tortavio.pdf_manager.analytics

import android.app.Activity
import android.os.Bundle

import com.tortavio.gdpr_lib.GDPRManager
import com.google.firebase.analytics.FirebaseAnalytics

import kotlin.jvm.JvmStatic

object AnalyticsManager {

    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    private var isAnalyticsAllowed = false

    private var userId: String? = null

    @JvmStatic
    fun track(activity: Activity?, category: String,  param1Key: String) {
        // Uses "selected" as the parameter value.
        track(activity, category, param1Key, "selected")
    }

    @JvmStatic
    fun track(activity: Activity?, category: String,  param1Key: String, param1Value: String) {
        if(activity == null) return

        if(userId == null) userId = GDPRManager.instance().getUserId(activity.applicationContext).toString()

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity)


        // Reapplied on each call, so a flag set before any instance existed still takes effect.
        mFirebaseAnalytics!!.setAnalyticsCollectionEnabled(isAnalyticsAllowed)
        val params = Bundle()
        params.putString(param1Key, param1Value)
        mFirebaseAnalytics!!.logEvent(category, params)

        val sParams = Bundle()
        // For example, track(a, "item", "open") gives ITEM_ID "selected", ITEM_NAME "open" and
        // CONTENT_TYPE "item - open".
        sParams.putString(FirebaseAnalytics.Param.ITEM_ID, param1Value)
        sParams.putString(FirebaseAnalytics.Param.ITEM_NAME, param1Key)
        sParams.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "$category - $param1Key")
        mFirebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, sParams)
    }

    fun setAnalyticsAllowed(allowed: Boolean){
        isAnalyticsAllowed = allowed
        mFirebaseAnalytics?.setAnalyticsCollectionEnabled(allowed)
    }

    /**
     * These strings are passed to track as category and param1Key.
     */
    const val ACTION_PRIVACY_POLICY = "privacy_policy"
    const val ACTION_GDPR_COMPLIANCE = "gdpr_compliance"

    const val CATEGORY_ITEM = "item"

    const val ACTION_ITEM_CLICKED = "item_clicked"
    const val ACTION_OPTIONS_CLICKED = "options_clicked"
    const val ACTION_OPEN = "open"
    const val ACTION_SHARE_FILE = "share_file"
    const val ACTION_TAG = "tag"
    const val ACTION_DELETE = "delete"
    const val ACTION_RENAME = "rename"
    const val ACTION_PRINT = "print"

    const val ACTION_ADD = "add"
    const val ACTION_FILTER = "filter"
    const val ACTION_SORT = "sort"
    const val ACTION_TAG_CLICKED = "tag_clicked"

    const val CATEGORY_OPTIONS_MENU = "options_menu"
    const val CATEGORY_POPUP_MENU = "options_menu"

    const val ACTION_CONTACT_US = "contact_us"
    const val ACTION_SHARE_APP = "share_app"
    const val ACTION_RATE_APP = "rate_app"

}
