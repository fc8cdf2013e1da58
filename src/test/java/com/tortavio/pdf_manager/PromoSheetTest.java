/*
 * Checks the bottom promo sheet, which is shown under the en-rIN locale qualifier and is gone
 * under the default one. In the India test one PDF is listed, and the sheet starts visible and
 * collapsed. A pause and resume then hides it, sets a matching banner and square pair, and
 * collapses it again no sooner than 5000 ms after the resume. A click on the sheet then opens a
 * VIEW intent for the promo page.
 */
package com.tortavio.pdf_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tortavio.pdf_manager.ui.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


/** Job 21: the promo sheet. */
public class PromoSheetTest extends AppTest {

    @Test
    @Config(qualifiers = "en-rIN")
    public void inIndiaEachResumeShowsAPairThatSlidesUpAndOpensThePage() throws Exception {
        AppRunner.addPdf(AppRunner.downloads(), "report.pdf");
        ActivityController<MainActivity> controller = AppRunner.launch(1);
        MainActivity activity = controller.get();
        View sheet = activity.findViewById(R.id.bottomSheetQureka);
        assertEquals(View.VISIBLE, sheet.getVisibility());
        AppRunner.waitFor(() -> BottomSheetBehavior.from(sheet).getState() == BottomSheetBehavior.STATE_COLLAPSED);

        // Uptime is taken before the pause and resume so the delay until the sheet collapses again
        // can be measured.
        long resumed = SystemClock.uptimeMillis();
        controller.pause().resume();
        AppRunner.waitFor(() -> BottomSheetBehavior.from(sheet).getState() == BottomSheetBehavior.STATE_HIDDEN);
        // The wide and square images must come from the same index in their lists, e.g. banners[2]
        // with squares[2].
        int pair = MainActivity.Companion.getBanners().indexOf(AppRunner.drawableOf(activity.findViewById(R.id.banner1)));
        assertEquals(pair, MainActivity.Companion.getSquares().indexOf(AppRunner.drawableOf(activity.findViewById(R.id.banner2))));
        AppRunner.waitFor(() -> BottomSheetBehavior.from(sheet).getState() == BottomSheetBehavior.STATE_COLLAPSED);
        // The sheet must stay hidden for at least 5000 ms after the resume before it collapses
        // again.
        assertTrue(SystemClock.uptimeMillis() - resumed >= 5000);

        sheet.performClick();
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://435.win.qureka.com", tab.getDataString());
    }

    @Test
    public void elsewhereTheSheetIsGone() throws Exception {
        // Without the en-rIN qualifier the sheet is GONE, not merely hidden.
        MainActivity activity = AppRunner.launchWithReport();

        assertEquals(View.GONE, activity.findViewById(R.id.bottomSheetQureka).getVisibility());
    }
}
