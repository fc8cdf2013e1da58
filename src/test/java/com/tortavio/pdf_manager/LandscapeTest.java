/*
 * Repeats the list jobs after a switch to landscape, where the activity inflates a different
 * layout binding. The first test tags a file, rotates the running activity through recreate and
 * then sorts and filters with the landscape sheets; the second starts in landscape and measures
 * the tags dialog. Tag colours are written through the file DAO inside AppRunner.onIo before the
 * rotation.
 */
package com.tortavio.pdf_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tortavio.pdf_manager.databinding.ActivityMainBindingLandImpl;
import com.tortavio.pdf_manager.model.FileUI;
import com.tortavio.pdf_manager.ui.MainActivity;
import com.tortavio.pdf_manager.ui.TagsDialogFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;

/** Job 22: the jobs in landscape. */
public class LandscapeTest extends AppTest {

    @Test
    public void afterRotatingTheListSortsAndFilters() throws Exception {
        File downloads = AppRunner.downloads();
        // beta is made 60000 ms older than alpha, so the list's default newest-first order puts
        // beta at row 1.
        AppRunner.addPdf(downloads, "beta.pdf").setLastModified(1_600_000_000_000L);
        AppRunner.addPdf(downloads, "alpha.pdf").setLastModified(1_600_000_060_000L);
        ActivityController<MainActivity> controller = AppRunner.launch(2);
        FileUI beta = AppRunner.rows(controller.get()).get(1);
        AppRunner.onIo(() -> {
            // Tags beta alone with "b", so the B filter later leaves only beta.
            AppRunner.fileDao().updateFileTagColor(beta.getFileId(), "b");
            return null;
        });

        // The qualifier must be set before recreate so the rebuilt activity loads its landscape
        // resources.
        RuntimeEnvironment.setQualifiers("+land");
        MainActivity activity = controller.recreate().get();
        AppRunner.waitForList(activity, 2);
        // The generated landscape binding class proves the land layout was inflated; that layout
        // has no editTags view, so the field is null.
        assertTrue(activity.binding instanceof ActivityMainBindingLandImpl);
        assertNull(activity.binding.editTags);
        // Sorting is only tried once the sort order has reached the binding, or the sheet's first
        // click could act on no current order.
        AppRunner.waitFor(() -> activity.binding.getSortOrderUI() != null);

        shadowOf(activity).clickMenuItem(R.id.action_sort_by);
        AppRunner.waitFor(() -> BottomSheetBehavior.from(activity.binding.bottomSheetSort).getState() == BottomSheetBehavior.STATE_EXPANDED);
        // Name is not the current column, so it starts ascending: alpha, then beta.
        activity.binding.fileName.performClick();
        AppRunner.waitFor(() -> AppRunner.names(activity).equals(Arrays.asList("alpha", "beta")));
        assertEquals(View.VISIBLE, activity.binding.fileNameAsc.getVisibility());

        shadowOf(activity).clickMenuItem(R.id.filter);
        AppRunner.waitFor(() -> BottomSheetBehavior.from(activity.binding.bottomSheetFilter).getState() == BottomSheetBehavior.STATE_EXPANDED);
        // Filtering by B keeps only beta, the one file tagged "b".
        activity.binding.tagColorB.performClick();
        AppRunner.waitFor(() -> AppRunner.names(activity).equals(Arrays.asList("beta")));
        assertEquals(View.VISIBLE, activity.binding.tagColorBCheck.getVisibility());
    }

    @Test
    @Config(qualifiers = "land")
    public void theTagsDialogTakesItsLandscapeWidth() throws Exception {
        // Starts already in landscape through the Config qualifier, with a single report file in
        // the list.
        MainActivity activity = AppRunner.launchWithReport();

        // Clicking the first tag image of the first row opens the tags dialog.
        AppRunner.list(activity).getChildAt(0).findViewById(R.id.tagColor1).performClick();
        AppRunner.tagsDialog(activity);

        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(TagsDialogFragment.TAG);
        // The dialog window's width must equal the tags_dialog_width dimension, cast to int as the
        // dimension is a float in pixels.
        assertEquals((int) activity.getResources().getDimension(R.dimen.tags_dialog_width),
                dialog.getDialog().getWindow().getAttributes().width);
    }
}
