/*
 * Launches the app with one PDF and checks two things: the analytics events that menu, popup and
 * row taps log, in order, and the ads, where the banner is loaded and an interstitial comes at the
 * fifth counted action.
 */
package com.tortavio.pdf_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.tortavio.pdf_manager.ui.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Jobs 19 and 20: analytics events and ads. */
@Config(shadows = RecordingAnalytics.class)
public class AnalyticsAdsTest extends AppTest {

    @Test
    public void menuPopupAndRowActionsLogTheirEvents() throws Exception {
        MainActivity activity = AppRunner.launchWithReport();

        shadowOf(activity).clickMenuItem(R.id.filter);
        AppRunner.popup(activity, 0, R.id.share);
        AppRunner.list(activity).getChildAt(0).performClick();

        // Each tap logs its own event followed by a select_content event built from the same
        // names; the tap on the row's options button logs one pair before the popup item logs its
        // own.
        assertEquals(Arrays.asList(
                "options_menu filter=selected",
                "select_content content_type=options_menu - filter item_id=selected item_name=filter",
                "item options_clicked=selected",
                "select_content content_type=item - options_clicked item_id=selected item_name=options_clicked",
                "options_menu share_file=selected",
                "select_content content_type=options_menu - share_file item_id=selected item_name=share_file",
                "item item_clicked=selected",
                "select_content content_type=item - item_clicked item_id=selected item_name=item_clicked"),
                RecordingAnalytics.events);
    }

    @Test
    public void theBannerShowsAndEveryFifthActionShowsAnInterstitial() throws Exception {
        MainActivity activity = AppRunner.launchWithReport();
        AdView banner = activity.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Ad", ((TextView) banner).getText().toString());

        shadowOf(activity).clickMenuItem(R.id.action_sort_by);
        shadowOf(activity).clickMenuItem(R.id.action_sort_by);
        AppRunner.list(activity).getChildAt(0).performClick();
        AppRunner.popup(activity, 0, R.id.open);
        // Two sort taps, a row tap and the popup's Open bring the counter to 4, one short of
        // INTER_COUNTER_LIMIT, so nothing has shown yet.
        assertEquals(4, activity.getInterCounter());
        assertEquals(0, activity.getInterstitialAd().getTimesShown());

        // The fifth: the tags dialog closed.
        AppRunner.list(activity).getChildAt(0).findViewById(R.id.tagColor1).performClick();
        AppRunner.tagsDialog(activity).ok.performClick();
        // Closing the dialog makes the count 5, which shows the interstitial and sets the counter
        // back to 0; the wait lets the main looper run until the show has happened.
        AppRunner.waitFor(() -> activity.getInterstitialAd().getTimesShown() == 1);
        assertEquals(0, activity.getInterCounter());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("TagsDialogFragment") == null);
    }
}
