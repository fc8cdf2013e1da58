/*
 * Drives the consent flow of a freshly launched app in each situation it meets: a German locale
 * where the dialog asks, the default locale where consent is granted and stored without a dialog,
 * a stored answer, the paid-version choice, and the dialog reopened from the menu or shown in its
 * fixed-text form. Each test reads the result in up to three places: the stored preferences, the
 * extras on the ad requests, and the analytics collection flag the recording shadow keeps.
 */
package com.tortavio.pdf_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.tortavio.gdpr_lib.GDPR2DialogFragment;
import com.tortavio.gdpr_lib.GDPRDialogFragment;
import com.tortavio.gdpr_lib.GDPRManager;
import com.tortavio.pdf_manager.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 17 and 18: the consent dialog, and the consent applied to analytics and ads. */
@Config(shadows = RecordingAnalytics.class)
public class ConsentTest extends AppTest {

    /**
     * Waits until the fragment with this tag is attached, since the consent dialog is shown after
     * launch, then returns the dialog it holds.
     */
    private static Dialog consentDialog(MainActivity activity, String tag) {
        AppRunner.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private static SharedPreferences consentPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
    }

    /** The extras that ask for non-personalised ads, or null for personalised ones. */
    private static Bundle nonPersonalised(MainActivity activity) {
        Bundle banner = ((AdView) activity.findViewById(R.id.adView)).getRequest().getNetworkExtrasBundle(AdMobAdapter.class);
        Bundle interstitial = activity.getInterstitialAd().getRequest().getNetworkExtrasBundle(AdMobAdapter.class);
        // Bundle has no value equality, so the banner and interstitial extras are compared as
        // text; two nulls both read "null", which lets a personalised setup pass too.
        assertEquals(String.valueOf(banner), String.valueOf(interstitial));
        return banner;
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void inTheEuTheDialogAsksAndTheChoicesAreStoredAndApplied() throws Exception {
        MainActivity activity = AppRunner.launchWithReport();
        Dialog dialog = consentDialog(activity, GDPR2DialogFragment.FRAGMENT_TAG);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.textAdmobFirebaseCrashlytics).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.textAdmob).getVisibility());
        // No consent has been given yet, so no interstitial has been created.
        assertNull(activity.getInterstitialAd());

        ((CheckBox) dialog.findViewById(R.id.analyticsCheckBox)).setChecked(false);
        ((CheckBox) dialog.findViewById(R.id.crashReportCheckBox)).setChecked(true);
        ((RadioButton) dialog.findViewById(R.id.nonPersonalizedAdsButton)).setChecked(true);
        dialog.findViewById(R.id.okButton).performClick();
        AppRunner.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(GDPR2DialogFragment.FRAGMENT_TAG) == null);

        // The manager is dropped first, so the checks below go through a new instance rather than
        // the one the dialog just used.
        GDPRManager.instance().destroy();
        assertFalse(GDPRManager.instance().isAnalyticsAllowed(activity));
        assertTrue(GDPRManager.instance().isCrashReportsAllowed(activity));
        assertFalse(GDPRManager.instance().isPersonalizedAds(activity));
        // Applied: no analytics collection, non-personalised ads.
        assertEquals("1", nonPersonalised(activity).getString("npa"));
        // The flag is read after a logged action, the sort tap.
        shadowOf(activity).clickMenuItem(R.id.action_sort_by);
        assertEquals(Boolean.FALSE, RecordingAnalytics.collectionEnabled);
    }

    @Test
    public void outsideTheEuConsentIsGrantedWithoutAsking() throws Exception {
        MainActivity activity = AppRunner.launchWithReport();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag(GDPR2DialogFragment.FRAGMENT_TAG));
        // A default of -1 tells a missing key apart from a stored 0; all three answers are stored
        // as granted even though no dialog was shown.
        assertEquals(1, consentPreferences().getInt("KEY_ANALYTICS", -1));
        assertEquals(1, consentPreferences().getInt("KEY_CRASH_REPORTS", -1));
        assertEquals(1, consentPreferences().getInt("KEY_PERSONALIZED_ADS", -1));
        assertNull(nonPersonalised(activity));
        shadowOf(activity).clickMenuItem(R.id.action_sort_by);
        assertEquals(Boolean.TRUE, RecordingAnalytics.collectionEnabled);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void aStoredAnswerIsAppliedWithoutAsking() throws Exception {
        // commit writes synchronously, so the answers are stored before the activity starts and
        // looks for them.
        consentPreferences().edit().putInt("KEY_ANALYTICS", 1).putInt("KEY_CRASH_REPORTS", 0)
                .putInt("KEY_PERSONALIZED_ADS", 1).commit();

        MainActivity activity = AppRunner.launchWithReport();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag(GDPR2DialogFragment.FRAGMENT_TAG));
        // The stored 1 for personalised ads gives requests without the npa extras, and the German
        // locale shows no dialog because an answer exists.
        assertNull(nonPersonalised(activity));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void thePaidVersionOnlyShowsItsNotice() throws Exception {
        MainActivity activity = AppRunner.launchWithReport();
        Dialog dialog = consentDialog(activity, GDPR2DialogFragment.FRAGMENT_TAG);

        ((RadioButton) dialog.findViewById(R.id.paidVersionButton)).setChecked(true);
        dialog.findViewById(R.id.okButton).performClick();
        // Runs the main looper so the notice dialog gets shown.
        AppRunner.waitFor(() -> true);

        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.no_paid_version_message),
                ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        // Choosing the paid version leaves the consent dialog open and stores nothing, so consent
        // is still unknown and no interstitial exists.
        assertTrue(dialog.isShowing());
        assertFalse(consentPreferences().contains("KEY_ANALYTICS"));
        assertFalse(consentPreferences().contains("KEY_PAID_VERSION"));
        assertNull(activity.getInterstitialAd());
    }

    @Test
    public void theMenuOpensTheDialogAgain() throws Exception {
        MainActivity activity = AppRunner.launchWithReport();

        shadowOf(activity).clickMenuItem(R.id.action_gdpr_compliance);
        Dialog dialog = consentDialog(activity, GDPR2DialogFragment.FRAGMENT_TAG);
        // Consent was already granted outside the EU, so the reopened dialog starts from the
        // stored choices with analytics checked.
        assertTrue(((CheckBox) dialog.findViewById(R.id.analyticsCheckBox)).isChecked());
        ((RadioButton) dialog.findViewById(R.id.nonPersonalizedAdsButton)).setChecked(true);
        dialog.findViewById(R.id.okButton).performClick();

        AppRunner.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(GDPR2DialogFragment.FRAGMENT_TAG) == null);
        assertEquals(0, consentPreferences().getInt("KEY_PERSONALIZED_ADS", -1));
        // Confirming the changed choice requests the ads without personalisation.
        assertEquals("1", nonPersonalised(activity).getString("npa"));
    }

    @Test
    public void theFixedTextDialogStoresTheChoicesTheSameWay() throws Exception {
        MainActivity activity = AppRunner.launchWithReport();

        // The fixed-text dialog is shown directly, not through the manager, yet it writes the same
        // preference keys as the other one.
        GDPRDialogFragment.instance().show(activity.getSupportFragmentManager(), GDPRDialogFragment.FRAGMENT_TAG);
        Dialog dialog = consentDialog(activity, GDPRDialogFragment.FRAGMENT_TAG);
        ((CheckBox) dialog.findViewById(R.id.analyticsCheckBox)).setChecked(false);
        ((RadioButton) dialog.findViewById(R.id.personalizedAdsButton)).setChecked(true);
        dialog.findViewById(R.id.okButton).performClick();

        AppRunner.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(GDPRDialogFragment.FRAGMENT_TAG) == null);
        assertEquals(0, consentPreferences().getInt("KEY_ANALYTICS", -1));
        assertEquals(1, consentPreferences().getInt("KEY_PERSONALIZED_ADS", -1));
    }
}
