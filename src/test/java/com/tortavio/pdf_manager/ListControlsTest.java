/*
 * Covers sorting, tag filtering and search in the list, driven through the toolbar menu, the
 * bottom sheets and the SearchView. Most tests put in three PDFs whose names, dates and tag
 * colours give differing orders, then click a sort column or colour and wait for the row names to
 * reach an expected order. The sort test also checks that the chosen order is stored: it calls the
 * repository's default insert, then resets AppRunner and relaunches. The search test checks that
 * each new query text cancels the work of the previous one, by counting the fragment Job's
 * children.
 */
package com.tortavio.pdf_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tortavio.pdf_manager.model.FileUI;
import com.tortavio.pdf_manager.ui.FilesFragment;
import com.tortavio.pdf_manager.ui.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import org.junit.Test;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/** Jobs 3 to 5: sort, filter by tag and search the list. */
public class ListControlsTest extends AppTest {

    /** Three files whose name, date and size orders all differ. */
    private static void addFiles() throws Exception {
        // Modified times are 1600000000000 ms plus 0, 60000 and 120000 for beta, alpha and gamma,
        // so by date, oldest first, the order is beta, alpha, gamma, while by name it is alpha,
        // beta, gamma.
        File downloads = AppRunner.downloads();
        String[] names = {"beta.pdf", "alpha.pdf", "gamma.pdf"};
        for (int i = 0; i < names.length; i++) {
            File file = AppRunner.addPdf(downloads, names[i]);
            assertTrue(file.setLastModified(1_600_000_000_000L + i * 60_000L));
        }
    }

    @Test
    public void sortSheetTogglesTheOrderAndKeepsIt() throws Exception {
        addFiles();
        MainActivity activity = AppRunner.launch(3).get();
        AppRunner.waitFor(() -> activity.binding.getSortOrderUI() != null);
        // The default order is by date, newest first, so gamma, alpha, beta, with the
        // date-descending arrow shown.
        assertEquals(Arrays.asList("gamma", "alpha", "beta"), AppRunner.names(activity));
        assertEquals(View.VISIBLE, activity.binding.fileDateDesc.getVisibility());

        shadowOf(activity).clickMenuItem(R.id.action_sort_by);
        AppRunner.waitFor(() -> behavior(activity.binding.bottomSheetSort).getState() == BottomSheetBehavior.STATE_EXPANDED);
        // The current column while descending turns ascending.
        sortBy(activity, activity.binding.fileDate, "beta", "alpha", "gamma");
        assertEquals(View.VISIBLE, activity.binding.fileDateAsc.getVisibility());
        assertEquals(View.GONE, activity.binding.fileDateDesc.getVisibility());
        AppRunner.waitFor(() -> behavior(activity.binding.bottomSheetSort).getState() == BottomSheetBehavior.STATE_HIDDEN);
        // Another column starts ascending, and the current one while ascending turns descending.
        sortBy(activity, activity.binding.fileName, "alpha", "beta", "gamma");
        sortBy(activity, activity.binding.fileName, "gamma", "beta", "alpha");
        assertEquals(View.VISIBLE, activity.binding.fileNameDesc.getVisibility());
        // The default order is inserted only where no row is; the chosen one stays.
        Repository repository = new Repository(activity.getApplication());
        // The Kotlin suspend function is called from Java with the continuation done as its last
        // argument, and runBlocking waits for its result; -1 means no default row was inserted, as
        // a chosen order already exists.
        assertEquals(-1L, (long) AppRunner.onIo(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> repository.insertDefaultSortOrder(done))));

        // After a reset the relaunched activity must read the stored order: name descending gives
        // gamma, beta, alpha.
        AppRunner.reset();
        MainActivity restarted = AppRunner.launch(3).get();
        AppRunner.waitFor(() -> AppRunner.names(restarted).equals(Arrays.asList("gamma", "beta", "alpha")));
        assertEquals(View.VISIBLE, restarted.binding.fileNameDesc.getVisibility());
    }

    private static void sortBy(MainActivity activity, View column, String... expected) {
        column.performClick();
        // Each click is followed by a wait for the exact name order, as the list updates
        // asynchronously.
        AppRunner.waitFor(() -> AppRunner.names(activity).equals(Arrays.asList(expected)));
    }

    @Test
    public void filterSheetShowsTheFilesOfAColour() throws Exception {
        addFiles();
        MainActivity activity = AppRunner.launch(3).get();
        List<FileUI> rows = AppRunner.rows(activity);
        // File ids are looked up by name, since the row order is the date order, not the order the
        // files were added.
        long alpha = rows.get(AppRunner.names(activity).indexOf("alpha")).getFileId();
        long beta = rows.get(AppRunner.names(activity).indexOf("beta")).getFileId();
        AppRunner.onIo(() -> {
            // alpha gets "r" and beta "gr", so R matches both, G only beta, and gamma has no
            // colour.
            AppRunner.fileDao().updateFileTagColor(alpha, "r");
            AppRunner.fileDao().updateFileTagColor(beta, "gr");
            return null;
        });

        shadowOf(activity).clickMenuItem(R.id.filter);
        AppRunner.waitFor(() -> behavior(activity.binding.bottomSheetFilter).getState() == BottomSheetBehavior.STATE_EXPANDED);
        filterBy(activity, activity.binding.tagColorR, "alpha", "beta");
        assertEquals(View.VISIBLE, activity.binding.tagColorRCheck.getVisibility());
        // Clicking the selected colour R again drops the filter: all three rows come back in date
        // order, and the E check replaces the R check, which becomes INVISIBLE rather than GONE.
        filterBy(activity, activity.binding.tagColorR, "gamma", "alpha", "beta");
        assertEquals(View.VISIBLE, activity.binding.tagColorECheck.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.tagColorRCheck.getVisibility());
        filterBy(activity, activity.binding.tagColorG, "beta");
        // Choosing E also shows all three files again.
        filterBy(activity, activity.binding.tagColorE, "gamma", "alpha", "beta");

        // Back closes the open sheet before it leaves the activity.
        activity.onBackPressed();
        // The first back only hides the filter sheet and leaves the activity running.
        AppRunner.waitFor(() -> behavior(activity.binding.bottomSheetFilter).getState() == BottomSheetBehavior.STATE_HIDDEN);
        assertFalse(activity.isFinishing());
        // With no sheet open, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static void filterBy(MainActivity activity, View colour, String... expected) {
        colour.performClick();
        AppRunner.waitFor(() -> AppRunner.names(activity).equals(Arrays.asList(expected)));
    }

    @Test
    public void searchListsTheNamesContainingTheText() throws Exception {
        AppRunner.addPdf(AppRunner.downloads(), "Report.pdf");
        AppRunner.addPdf(AppRunner.downloads(), "old report.pdf");
        AppRunner.addPdf(AppRunner.downloads(), "Invoice.pdf");
        MainActivity activity = AppRunner.launch(3).get();
        AppRunner.waitFor(() -> activity.binding.toolbar.getMenu().findItem(R.id.action_search) != null);
        MenuItem search = activity.binding.toolbar.getMenu().findItem(R.id.action_search);

        // Three queries are set in quick succession without submitting, so each new text arrives
        // while the last one's work may still be running.
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("R", false);
        ((SearchView) search.getActionView()).setQuery("RE", false);
        ((SearchView) search.getActionView()).setQuery("REP", false);
        AppRunner.waitFor(() -> AppRunner.names(activity).size() == 2);
        // The match ignores case: "REP" finds "Report" and "old report" but not "Invoice".
        assertTrue(AppRunner.names(activity).containsAll(Arrays.asList("Report", "old report")));
        // Each new text replaces the last one's work: one collector of the sort order, one query.
        FilesFragment fragment = (FilesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        // If earlier queries were not cancelled, more than two children could remain on the
        // fragment's Job after three texts.
        AppRunner.waitFor(() -> SequencesKt.count(fragment.getCoroutineContext().get(Job.Key).getChildren()) == 2);

        // Collapsing the search view clears the query, so all three files show again.
        search.collapseActionView();
        AppRunner.waitFor(() -> AppRunner.names(activity).size() == 3);
    }

    private static BottomSheetBehavior<View> behavior(View sheet) {
        return BottomSheetBehavior.from(sheet);
    }
}
