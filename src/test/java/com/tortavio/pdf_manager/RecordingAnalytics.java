package com.tortavio.pdf_manager;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Takes the place of Firebase Analytics' logging in the tests that read what the app logs, as
 * "name key=value ...": Firebase itself hands events to a service that is not there.
 */
@Implements(FirebaseAnalytics.class)
public class RecordingAnalytics {
    /**
     * Static, so events from all instances collect in one list; the resetter clears it between
     * tests.
     */
    static final List<String> events = new ArrayList<>();
    /**
     * Null means the app never called setAnalyticsCollectionEnabled.
     */
    static Boolean collectionEnabled;

    @Resetter
    public static void reset() {
        events.clear();
        collectionEnabled = null;
    }

    @Implementation
    public void logEvent(String name, Bundle params) {
        StringBuilder event = new StringBuilder(name);
        // Keys are sorted so the string does not depend on Bundle order: a=1, b=2 gives "open a=1
        // b=2".
        for (String key : new TreeSet<>(params.keySet())) {
            event.append(' ').append(key).append('=').append(params.get(key));
        }
        events.add(event.toString());
    }

    @Implementation
    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
