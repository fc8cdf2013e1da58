/*
 * Checks the file list in Robolectric: the scan of the storage tree for PDF names in any letter
 * case, what each row shows, the empty state, pull-to-refresh rescans and the cancelling of
 * coroutine work on destroy. Each test first places files through AppRunner, then launches
 * MainActivity with the number of PDFs it placed, and reads the result from the RecyclerView rows,
 * the action bar subtitle or the FileUI objects behind the rows. Tag colours are written straight
 * through the file DAO inside AppRunner.onIo, so a rescan can be shown to keep them. A refresh is
 * started by calling the swipe layout's listener directly, with no touch gesture.
 */
package com.tortavio.pdf_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortavio.pdf_manager.databinding.ListItemFileBinding;
import com.tortavio.pdf_manager.model.FileUI;
import com.tortavio.pdf_manager.ui.FilesFragment;
import com.tortavio.pdf_manager.ui.MainActivity;

import kotlinx.coroutines.Job;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** Job 2: the scan, the rows, the empty state and the rescan. */
public class FileListTest extends AppTest {

    @Test
    public void findsPdfsOfAnyCaseInTheTreeAndShowsTheirRows() throws Exception {
        File downloads = AppRunner.downloads();
        File report = AppRunner.addPdf(downloads, "report.pdf");
        // The second PDF sits in a sibling tree of Download, Documents/Scans, and has an
        // upper-case extension, so the scan must walk beyond Download and match the extension in
        // any case.
        File scan = AppRunner.addPdf(new File(downloads.getParentFile(), "Documents/Scans"), "Scan.PDF");
        // Made through the same helper as a PDF but named .txt; the expected names and the launch
        // count of 2 leave it out.
        AppRunner.addPdf(downloads, "notes.txt");

        MainActivity activity = AppRunner.launch(2).get();

        // Compared as sets because the test does not fix the row order; names are shown without
        // the extension.
        assertEquals(new HashSet<>(Arrays.asList("report", "Scan")), new HashSet<>(AppRunner.names(activity)));
        // The row view is picked by the position of "Scan" in the names list, so both lists must
        // be in the same order.
        View row = AppRunner.list(activity).getChildAt(AppRunner.names(activity).indexOf("Scan"));
        assertEquals("Scan", text(row, R.id.title));
        // The folder column is the parent path with a trailing slash, for example
        // ".../Documents/Scans/".
        assertEquals(scan.getParent() + "/", text(row, R.id.folder));
        // A small file shows its plain byte count with a " B" suffix; compare "2 kB" after 2048
        // bytes are appended in the rescan test.
        assertEquals(scan.length() + " B", text(row, R.id.size));
        // The row date has minute precision in this pattern, in the default locale and time zone.
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy HH:mm").format(scan.lastModified()), text(row, R.id.date));
        assertEquals(R.drawable.tag_color_empty, AppRunner.drawableOf(row.findViewById(R.id.tagColor1)));
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        // A row whose file is set to null is cleared.
        ListItemFileBinding binding = DataBindingUtil.getBinding(row);
        // Setting a null FileUI must clear the bound views rather than keep the old values: the
        // title becomes empty and the tag image loses its drawable.
        binding.setFileUI(null);
        binding.executePendingBindings();
        assertEquals("", text(row, R.id.title));
        assertNull(binding.tagColor1.getDrawable());
    }

    @Test
    public void closingTheAppStopsTheWorkOfTheListAndTheSortOrder() throws Exception {
        ActivityController<MainActivity> controller = AppRunner.launch(0);
        MainActivity activity = controller.get();
        // The fragment is looked up before destroy, while the fragment manager still holds it.
        FilesFragment fragment = (FilesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);

        controller.destroy();

        // Both the activity and the fragment own a Job in their coroutine context; destroying the
        // activity must cancel each one.
        assertTrue(activity.getCoroutineContext().get(Job.Key).isCancelled());
        assertTrue(fragment.getCoroutineContext().get(Job.Key).isCancelled());
    }

    @Test
    public void withoutPdfsShowsTheEmptyState() throws Exception {
        AppRunner.downloads();

        MainActivity activity = AppRunner.launch(0).get();

        // The subtitle is checked at once, while the empty text view is only waited for, as it may
        // turn visible later.
        assertEquals(activity.getString(R.string.empty), activity.getSupportActionBar().getSubtitle());
        AppRunner.waitFor(() -> activity.findViewById(R.id.emptyText).getVisibility() == View.VISIBLE);
    }

    @Test
    public void pullToRefreshRescansKeepingIdsAndTags() throws Exception {
        File downloads = AppRunner.downloads();
        File kept = AppRunner.addPdf(downloads, "kept.pdf");
        File gone = AppRunner.addPdf(downloads, "gone.pdf");
        MainActivity activity = AppRunner.launch(2).get();
        FileUI before = AppRunner.rows(activity).get(AppRunner.names(activity).indexOf("kept"));
        AppRunner.onIo(() -> {
            // Sets the colour string "rg" on the row's file id before the rescan; the lambda
            // returns null because onIo expects a value back.
            AppRunner.fileDao().updateFileTagColor(before.getFileId(), "rg");
            return null;
        });

        // Deleting, growing and touching files covers the three kinds of change a rescan meets: a
        // removed row, an updated row and a new row.
        assertTrue(gone.delete());
        try (FileOutputStream out = new FileOutputStream(kept, true)) {
            out.write(new byte[2048]);
        }
        // Moves the modified time forward by 120000 ms, two minutes, so the minute-precision date
        // string surely changes.
        assertTrue(kept.setLastModified(kept.lastModified() + 120_000));
        AppRunner.addPdf(downloads, "new.pdf");
        refresh(activity);
        // Waits until the list holds exactly kept and new, which proves both the removal of gone
        // and the addition of new.pdf.
        AppRunner.waitFor(() -> new HashSet<>(AppRunner.names(activity)).equals(new HashSet<>(Arrays.asList("kept", "new"))));

        List<FileUI> rows = AppRunner.rows(activity);
        FileUI after = rows.get(AppRunner.names(activity).indexOf("kept"));
        // The same id after the rescan shows the existing row was updated, not deleted and
        // inserted again, which is why the tag "rg" survives.
        assertEquals(before.getFileId(), after.getFileId());
        assertEquals("rg", after.getTagColorString());
        // The 2048 appended bytes move the size into kilobytes, shown as "2 kB".
        assertEquals("2 kB", after.getSizeString());
        assertNotEquals(before.getDateString(), after.getDateString());
    }

    @Test
    public void pullToRefreshAfterEveryPdfIsDeletedEmptiesTheList() throws Exception {
        File downloads = AppRunner.downloads();
        File only = AppRunner.addPdf(downloads, "only.pdf");
        MainActivity activity = AppRunner.launch(1).get();

        assertTrue(only.delete());
        refresh(activity);

        // Deleting the only PDF and refreshing must empty the list; it is waited for at zero rows
        // before the subtitle and empty text are checked.
        AppRunner.waitForList(activity, 0);
        assertEquals(activity.getString(R.string.empty), activity.getSupportActionBar().getSubtitle());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyText).getVisibility());
    }

    private static void refresh(MainActivity activity) throws ReflectiveOperationException {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeContainer);
        // SwipeRefreshLayout keeps its listener in the private field mListener; reflection reads
        // it so onRefresh runs as a completed pull would start it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    private static String text(View row, int id) {
        // Reads a row's TextView by id as a plain String, so an empty view gives "".
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
