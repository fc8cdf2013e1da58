/*
 * Checks what the options menu items start: other apps, contact, share, rate and privacy policy.
 * Each test launches MainActivity with a report file, clicks a menu item through the Robolectric
 * shadow and reads the next started Intent. Fallbacks are reached by switching on checkActivities,
 * so a start with no matching activity fails and the app shows a toast instead. The rate tests
 * also trace the counter in SharedPrefsUtil.isRate, and the privacy tests load the policy HTML
 * into a WebView in English and German.
 */
package com.tortavio.pdf_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.tortavio.pdf_manager.ui.MainActivity;
import com.tortavio.pdf_manager.ui.PrivacyPolicyActivity;
import com.tortavio.pdf_manager.utils.SharedPrefsUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 12 to 16: the options menu's other apps, contact, share, rate and privacy policy. */
public class OptionsMenuTest extends AppTest {

    @Test
    public void otherAppsLaunchesAnInstalledAppElseItsStorePage() throws Exception {
        MainActivity activity = AppRunner.launchWithReport();
        ComponentName creator = new ComponentName("com.tortavio.pdfcreator", "com.tortavio.pdfcreator.Main");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        // Registering a launcher activity for the creator package makes the package manager report
        // it installed, so its button starts it directly.
        packages.addActivityIfNotPresent(creator);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(creator, launcher);

        shadowOf(activity).clickMenuItem(R.id.action_add);
        AppRunner.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("OtherAppsDialogFragment") != null);
        Dialog apps = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("OtherAppsDialogFragment")).getDialog();

        apps.findViewById(R.id.pdfCreator).performClick();
        assertEquals(creator, shadowOf(activity).getNextStartedActivity().getComponent());
        apps.findViewById(R.id.formCreator).performClick();
        // The form creator is not registered, so its button opens the store page as a market URI
        // instead.
        assertEquals("market://details?id=com.tortavio.formcreator", shadowOf(activity).getNextStartedActivity().getDataString());

        // From here startActivity throws when no activity matches, so the converter button falls
        // back to the no_play_store toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        apps.findViewById(R.id.pdfConverter).performClick();
        assertEquals(activity.getString(R.string.no_play_store), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactUsOffersTheMailApps() throws Exception {
        MainActivity activity = AppRunner.launchWithReport();

        shadowOf(activity).clickMenuItem(R.id.action_contact);

        // The mail Intent is wrapped in a chooser; the real request is read from its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // A mailto URI with SENDTO limits the choices to mail apps; its scheme-specific part is
        // the address from the email string.
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(activity.getString(R.string.email), mail.getData().getSchemeSpecificPart());
        assertEquals(activity.getString(R.string.email_title), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareTheAppSendsItsStoreLink() throws Exception {
        MainActivity activity = AppRunner.launchWithReport();

        shadowOf(activity).clickMenuItem(R.id.action_share_app);

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the message string, the store URL and two newlines, joined with no
        // space.
        assertEquals(activity.getString(R.string.share_app_message)
                        + "https://play.google.com/store/apps/details?id=com.tortavio.pdf_manager\n\n",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateTheAppStopsTheCounterAndOpensTheStore() throws Exception {
        MainActivity activity = AppRunner.launchWithReport();

        shadowOf(activity).clickMenuItem(R.id.action_rate);

        assertEquals("market://details?id=com.tortavio.pdf_manager", shadowOf(activity).getNextStartedActivity().getDataString());
        // Once rate was chosen, isRate stays false for twelve calls, where a fresh counter would
        // return true on the 6th and 12th, as the next test shows.
        for (int i = 0; i < 12; i++) {
            assertFalse(SharedPrefsUtil.isRate(activity));
        }
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, no store app can open the market URI, so the no_app_store_app
        // toast is shown.
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals(activity.getString(R.string.no_app_store_app), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateCounterAsksEverySixthTime() {
        // A plain Activity is enough, as isRate only needs a context for its stored counter.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        List<Boolean> asks = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            asks.add(SharedPrefsUtil.isRate(activity));
        }

        // Calls 6 and 12 return true and the rest false.
        assertEquals(Arrays.asList(false, false, false, false, false, true, false, false, false, false, false, true), asks);
    }

    @Test
    public void privacyPolicyShowsTheEnglishPolicy() throws Exception {
        WebView policy = privacyPolicy(AppRunner.launchWithReport());

        // The policy arrives as HTML through loadDataWithBaseURL; the heading shows which language
        // was loaded.
        assertTrue(shadowOf(policy).getLastLoadDataWithBaseURL().data.contains("<h2>Privacy policy</h2>"));
    }

    @Test
    @Config(qualifiers = "de")
    public void privacyPolicyInGermanShowsTheGermanPolicy() throws Exception {
        WebView policy = privacyPolicy(AppRunner.launchWithReport());

        // The de qualifier selects the German policy resource.
        assertTrue(shadowOf(policy).getLastLoadDataWithBaseURL().data.contains("<h2>Datenschutzerklärung</h2>"));
    }

    private static WebView privacyPolicy(MainActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.action_privacy_policy);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        // The WebView is taken as the first child of the content view, the layout this test relies
        // on.
        return (WebView) ((android.view.ViewGroup) policy.findViewById(android.R.id.content)).getChildAt(0);
    }
}
