/*
 * Decides from the device locale countries whether consent must be asked, and holds the user's
 * analytics, crash-report and personalized-ads choices in a process-wide singleton. Each choice is
 * cached in a short: -2 means not yet read, after which SharedPrefsUtils supplies 1, 0, or -1 for
 * never stored. start() resolves the region and loads the cache. It then either reports stored
 * answers to the listener at once or opens GDPR2DialogFragment, whose OK button calls
 * setConsentFromUser to store the answers and fire the listener. The listener fires at most once
 * per registration and is then cleared.
 */
package com.tortavio.gdpr_lib;

import android.content.Context;
import android.os.Build;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class GDPRManager {
    /**
     * Two-letter country codes compared against Locale.getCountry() values in needGDPR().
     */
    private static final List<String> countries = new ArrayList<>(Arrays.asList("AT", "BE", "BG", "HR", //austria, belgium, bulgaria, croatia
            "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL",
            "PL", "PT", "RO", "SK", "SI", "ES", "SE", "GB"));  // cyprus, czech republic, denmark, estonia, finland,
    // france, germany, greece, hungary, ireland, italy, latvia, lithuania, luxembourg, malta,
    // NETHERLANDS (nederland), poland, portugal, romania, slovakia, slovenia, spain, sweden,
    // united kingdom

    private static GDPRManager instance;

    /**
     * Pending callback, cleared after each notification so a later save does not call it again.
     */
    private GDPRListener listener;

    /**
     * Tri-state caches: -2 means not loaded from preferences, -1 no answer stored, 0 denied and 1
     * allowed.
     */
    private short analyticsAllowed = -2;
    private short crashReportsAllowed = -2;
    private short personalizedAds = -2;
    private boolean paidVersion = false;
    /**
     * Stays -1 until needGDPR() first runs, then becomes 1 inside a listed country or 0 outside;
     * it is not recomputed for this instance.
     */
    private short isGDPR = -1;

    /**
     * Lazy singleton with no locking; destroy() resets it.
     */
    public static GDPRManager instance() {
        if (instance == null) {
            instance = new GDPRManager();
        }
        return instance;
    }

    /**
     * Method to show the GDPR dialog to the user.
     * If the user's choices are already stored or the user is not from a listed country the dialog (GDPR2DialogFragment) is not displayed
     *
     * @param context              the Context object
     * @param fragmentManager      the FragmentManager object
     * @param admob                indicate if project uses Admob
     * @param googleAnalytics      indicate if project uses Google Analytics
     * @param firebase             indicate if project uses Firebase
     * @param crashlytics          indicate if project uses Crashlytics
     * @param listener             notified with the consent values
     */
    public void start(Context context, FragmentManager fragmentManager, boolean admob, boolean googleAnalytics,
                      boolean firebase, boolean crashlytics, final GDPRListener listener) {
        this.listener = listener;
        // Outside listed countries, needGDPR() has already stored all three consents as 1, and the
        // listener gets true for each.
        if (needGDPR(context)) {
            // Called only to fill the caches; the return values are ignored.
            isAnalyticsAllowed(context);
            isCrashReportsAllowed(context);
            isPersonalizedAds(context);
            // Skips the dialog only when all three were answered before. For example, stored
            // values 1, 0, 1 go straight to the listener as true, false, true, while 1, 0, -1
            // opens the dialog.
            if (analyticsAllowed != -1 && crashReportsAllowed != -1 && personalizedAds != -1) {
                if (this.listener != null) {
                    this.listener.onConsentChange(analyticsAllowed == 1, crashReportsAllowed == 1, personalizedAds == 1);
                    this.listener = null;
                }
            } else {
                showDialog(fragmentManager, admob, googleAnalytics, firebase, crashlytics, this.listener);
            }
        } else {
            if (this.listener != null) {
                this.listener.onConsentChange(true, true, true);
                this.listener = null;
            }
        }
    }

    public void showDialog(final FragmentManager fragmentManager, boolean admob, boolean googleAnalytics, boolean firebase, boolean crashlytics, GDPRListener listener) {
        this.listener = listener;
        // An already attached dialog with this tag is reused, so repeated calls show only one; the
        // listener is replaced either way.
        GDPR2DialogFragment prev = (GDPR2DialogFragment) fragmentManager.findFragmentByTag(GDPR2DialogFragment.FRAGMENT_TAG);
        if (prev == null) {
            GDPR2DialogFragment.instance(admob, googleAnalytics, firebase, crashlytics).show(fragmentManager, GDPR2DialogFragment.FRAGMENT_TAG);
        }
    }

    public boolean needGDPR(Context context) {
        if (isGDPR == -1) {
            // On API 24 and later every configured locale counts; earlier releases expose only the
            // primary locale.
            List<String> countriesFound = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                for (int i = 0; i < context.getResources().getConfiguration().getLocales().size(); i++) {
                    countriesFound.add(context.getResources().getConfiguration().getLocales().get(i).getCountry());
                }
            } else {
                countriesFound.add(context.getResources().getConfiguration().locale.getCountry());
            }
            // Keeps only the listed codes. For example, locales de-DE and en-US give DE and US,
            // leaving DE, so isGDPR becomes 1; US alone leaves nothing and gives 0.
            countriesFound.retainAll(countries);

            isGDPR = (short) (!countriesFound.isEmpty() ? 1 : 0);
            // Outside the region, consent is granted and persisted automatically.
            if (isGDPR == 0) {
                setAnalyticsAllowed(context, true);
                setCrashReportsAllowed(context, true);
                setPersonalizedAds(context, true);
            }
        }
        return isGDPR == 1;
    }

    public boolean isAnalyticsAllowed(Context context) {
        // Reads preferences only on the first call; later calls use the cache, which the setters
        // keep in step.
        if (analyticsAllowed == -2) {
            analyticsAllowed = SharedPrefsUtils.isAnalytics(context);
        }
        return analyticsAllowed == 1;
    }

    public boolean isCrashReportsAllowed(Context context) {
        if (crashReportsAllowed == -2) {
            crashReportsAllowed = SharedPrefsUtils.isCrashReports(context);
        }
        return crashReportsAllowed == 1;
    }

    public boolean isPersonalizedAds(Context context) {
        if (personalizedAds == -2) {
            personalizedAds = SharedPrefsUtils.isPersonalizedAds(context);
        }
        return personalizedAds == 1;
    }

    public boolean isPaidVersion(Context context) {
        // Unlike the consent getters, this reads preferences on every call and just refreshes the
        // field.
        paidVersion = SharedPrefsUtils.isPaidVersion(context);
        return paidVersion;
    }

    public UUID getUserId(Context context) {
        // Delegates to SharedPrefsUtils, which creates and persists a random id on first use.
        return SharedPrefsUtils.getUserId(context);
    }

    public void destroy() {
        // Clears the static reference so the next instance() creates a fresh object with unloaded
        // caches; callers still holding this object keep its state.
        instance = null;
        listener = null;
    }



    // *****************
    // internal methods
    // *****************

    void setConsentFromUser(Context context, boolean analyticsAllowed, boolean crashReportsAllowed, boolean personalizedAds, boolean paidVersion) {
        // Each setter updates its cache before the listener runs, so getters called from the
        // callback already return the new values.
        setAnalyticsAllowed(context, analyticsAllowed);
        setCrashReportsAllowed(context, crashReportsAllowed);
        setPersonalizedAds(context, personalizedAds);
        setPaidVersion(context, paidVersion);

        if (listener != null) {
            listener.onConsentChange(analyticsAllowed, crashReportsAllowed, personalizedAds);
            listener = null;
        }
    }

    private void setAnalyticsAllowed(Context context, boolean allowed) {
        // Updates the cache and writes the same 0 or 1 to preferences so both stay in step.
        analyticsAllowed = (short) (allowed ? 1 : 0);
        SharedPrefsUtils.setAnalytics(context, analyticsAllowed);
    }

    private void setCrashReportsAllowed(Context context, boolean allowed) {
        crashReportsAllowed = (short) (allowed ? 1 : 0);
        SharedPrefsUtils.setCrashReports(context, crashReportsAllowed);
    }

    private void setPersonalizedAds(Context context, boolean allowed) {
        personalizedAds = (short) (allowed ? 1 : 0);
        SharedPrefsUtils.setPersonalizedAds(context, personalizedAds);
    }

    private void setPaidVersion(Context context, boolean paidVersion) {
        this.paidVersion = paidVersion;
        SharedPrefsUtils.setPaidVersion(context, paidVersion);
    }



    // *****************
    // GDPRListener
    // *****************

    public interface GDPRListener {
        /**
         * Receives the effective consent values; personalizedAds false means non-personalized ads.
         */
        void onConsentChange(boolean analyticsAllowed, boolean crashReportsAllowed, boolean personalizedAds);
    }
}
