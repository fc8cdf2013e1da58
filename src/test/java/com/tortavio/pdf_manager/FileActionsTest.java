/*
 * Exercises each action on a listed PDF the way a user does: a tap on its row, the items of its
 * popup menu (open, share, print, rename, delete, tag) and the tag dot on the row. Files are
 * written into the Download folder before launch, and each test checks the intents the activity
 * starts, the dialogs and toasts it shows, the files left on storage and the rows the list shows
 * afterwards. Printing goes through a real PrintManager whose system service is replaced by
 * PrintService, so the test can drive the document adapter itself.
 */
package com.tortavio.pdf_manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.IPrintManager;
import android.print.PrintJobInfo;
import android.print.PrintManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tortavio.pdf_manager.database.PdfFilesDatabase;
import com.tortavio.pdf_manager.databinding.DialogFragmentTagsBinding;
import com.tortavio.pdf_manager.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Arrays;

/** Jobs 6 to 11: the actions on a file, from its row and its popup menu. */
public class FileActionsTest extends AppTest {

    @Test
    public void tapOnARowOpensThePdf() throws Exception {
        MainActivity activity = AppRunner.launchWithReport();

        AppRunner.list(activity).getChildAt(0).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/pdf", intent.getType());
        // The file is offered through the app's FileProvider as a content URI under its
        // external_files path, and the read grant lets the viewer open it.
        assertEquals("content://com.tortavio.pdf_manager.provider/external_files/Download/report.pdf", intent.getData().toString());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

    }

    @Test
    public void popupOpenWithoutAViewerShowsAToast() throws Exception {
        MainActivity activity = AppRunner.launchWithReport();
        // With activity checks on, Robolectric fails to start an intent no installed activity
        // resolves, as a device with no PDF viewer would.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        AppRunner.popup(activity, 0, R.id.open);

        assertEquals(activity.getString(R.string.no_pdf_viewer), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void popupShareSendsTheFile() throws Exception {
        MainActivity activity = AppRunner.launchWithReport();

        AppRunner.popup(activity, 0, R.id.share);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals(Uri.parse("content://com.tortavio.pdf_manager.provider/external_files/Download/report.pdf"),
                intent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void popupPrintStartsAJobThatWritesThePdf() throws Exception {
        File pdf = AppRunner.addPdf(AppRunner.downloads(), "report.pdf");
        MainActivity activity = AppRunner.launch(1).get();
        PrintService printService = new PrintService(activity);
        ShadowContextImpl context = Shadow.extract(activity.getBaseContext());
        // The activity's base context now returns the proxied PrintManager, so the print item
        // reaches PrintService instead of the error toast.
        context.setSystemService(Context.PRINT_SERVICE, printService.manager());

        AppRunner.popup(activity, 0, R.id.print);

        // The job is named after the app and the file.
        assertEquals("PDF Manager report.pdf", printService.jobName);
        // No toast: the print call reached the service without error.
        assertNull(ShadowToast.getTextOfLatestToast());
        File printed = new File(activity.getCacheDir(), "printed.pdf");
        boolean[] finished = new boolean[1];
        // The first layout has no old attributes.
        printService.adapter.onLayout(null, new PrintAttributes.Builder().build(), new CancellationSignal(),
                new PrintDocumentAdapter.LayoutResultCallback() {
                }, new Bundle());
        try (ParcelFileDescriptor destination = ParcelFileDescriptor.open(printed,
                ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE)) {
            // The callback is checked straight after onWrite returns, so the adapter has to finish
            // writing before it returns.
            printService.adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, destination, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            finished[0] = true;
                        }
                    });
        }
        assertTrue(finished[0]);
        // The printed copy must match the source PDF byte for byte.
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(printed.toPath()));
    }

    @Test
    public void popupPrintWithoutAPrintServiceShowsAToast() throws Exception {
        MainActivity activity = AppRunner.launchWithReport();

        AppRunner.popup(activity, 0, R.id.print);

        assertEquals(activity.getString(R.string.print_error), ShadowToast.getTextOfLatestToast());
    }

    /**
     * A device's print service, behind the real PrintManager: it takes the job and keeps its name
     * and the app's document adapter.
     */
    private static final class PrintService implements InvocationHandler {
        private final Activity activity;
        String jobName;
        PrintDocumentAdapter adapter;

        PrintService(Activity activity) {
            this.activity = activity;
        }

        /**
         * Wraps the proxy in a real PrintManager, so the app's own print call goes through the
         * framework code up to the service.
         */
        PrintManager manager() {
            IPrintManager service = (IPrintManager) Proxy.newProxyInstance(IPrintManager.class.getClassLoader(),
                    new Class<?>[] {IPrintManager.class}, this);
            return new PrintManager(activity, service, 0, 0);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws ReflectiveOperationException {
            // Every other service method gets null.
            if (!method.getName().equals("print")) {
                return null;
            }
            jobName = (String) args[0];
            // args[1] is the framework's wrapper around the app's adapter; its mDocumentAdapter
            // field is read reflectively to get the adapter itself.
            Field delegate = args[1].getClass().getDeclaredField("mDocumentAdapter");
            delegate.setAccessible(true);
            adapter = (PrintDocumentAdapter) delegate.get(args[1]);
            // PrintManager expects the reply to carry the job's info and an IntentSender for the
            // print dialog, so a minimal one of each is returned.
            Bundle job = new Bundle();
            job.putParcelable(PrintManager.EXTRA_PRINT_JOB, new PrintJobInfo.Builder(null).build());
            // Recent Android versions require a PendingIntent to say whether it is mutable, hence
            // FLAG_IMMUTABLE.
            job.putParcelable(PrintManager.EXTRA_PRINT_DIALOG_INTENT,
                    PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE).getIntentSender());
            return job;
        }
    }

    @Test
    public void popupRenameRenamesTheFileInItsFolder() throws Exception {
        // The folder's own name contains "report.pdf", so a rename that touched more than the file
        // name would show up here.
        File folder = new File(AppRunner.downloads(), "report.pdf copies");
        File pdf = AppRunner.addPdf(folder, "report.pdf");
        MainActivity activity = AppRunner.launch(1).get();

        AppRunner.popup(activity, 0, R.id.rename);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.nameText);
        // The dialog offers the name without its .pdf extension.
        assertEquals("report", name.getText().toString());
        name.setText("final");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AppRunner.waitFor(() -> AppRunner.names(activity).equals(Arrays.asList("final")));
        // The old file is gone and the new one sits in the same folder as before.
        assertFalse(pdf.exists());
        assertTrue(new File(folder, "final.pdf").exists());
        // The row's path follows the rename, so later actions on the row reach the new file.
        assertEquals(new File(folder, "final.pdf").getPath(), AppRunner.rows(activity).get(0).getPath());
    }

    @Test
    public void aNameWithAHashIsNamedWholeAndANameInUseIsNotTaken() throws Exception {
        File downloads = AppRunner.downloads();
        File pdf = AppRunner.addPdf(downloads, "notes #2.pdf");
        File taken = AppRunner.addPdf(downloads, "final.pdf");
        MainActivity activity = AppRunner.launch(2).get();
        // The list order is not assumed; the row is picked by its path.
        int row = AppRunner.rows(activity).get(0).getPath().equals(pdf.getPath()) ? 0 : 1;
        assertEquals(downloads.getPath() + "/", AppRunner.rows(activity).get(row).getFolder());

        AppRunner.popup(activity, row, R.id.delete);
        AlertDialog delete = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message carries the whole name, including the hash and what follows it.
        assertEquals("Delete notes #2.pdf?", ((TextView) delete.findViewById(android.R.id.message)).getText().toString());
        delete.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        rename(activity, row, "final");
        AppRunner.waitFor(() -> true);
        assertTrue(pdf.exists());
        // final.pdf already exists, so renaming to "final" leaves both files as they were.
        assertTrue(taken.exists());

        rename(activity, row, "notes");
        // Waits on the file itself until the rename lands.
        AppRunner.waitFor(() -> new File(downloads, "notes.pdf").exists());
        assertFalse(pdf.exists());
    }

    /**
     * Opens the rename dialog from the popup, types the name and confirms; it does not wait for
     * the result.
     */
    private static void rename(MainActivity activity, int row, String name) {
        AppRunner.popup(activity, row, R.id.rename);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nameText)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void popupRenameWithAnEmptyNameRenamesNothing() throws Exception {
        File pdf = AppRunner.addPdf(AppRunner.downloads(), "report.pdf");
        MainActivity activity = AppRunner.launch(1).get();

        rename(activity, 0, "");
        AppRunner.waitFor(() -> true);

        // An empty name is refused with a toast and the file is left in place.
        assertEquals(activity.getString(R.string.empty_file_name), ShadowToast.getTextOfLatestToast());
        assertTrue(pdf.exists());
    }

    @Test
    public void popupDeleteAsksThenDeletesTheFileAndItsRow() throws Exception {
        File pdf = AppRunner.addPdf(AppRunner.downloads(), "report.pdf");
        AppRunner.addPdf(AppRunner.downloads(), "other.pdf");
        MainActivity activity = AppRunner.launch(2).get();
        // Row order is not fixed, so the row is found by its shown name, which drops the
        // extension.
        int row = AppRunner.names(activity).indexOf("report");

        AppRunner.popup(activity, row, R.id.delete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation names the file with its extension.
        assertEquals("Delete report.pdf?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(pdf.exists());

        AppRunner.popup(activity, row, R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deleted row disappears and only "other" remains.
        AppRunner.waitFor(() -> AppRunner.names(activity).equals(Arrays.asList("other")));
        assertFalse(pdf.exists());
        // The subtitle counts the files left in the list.
        assertEquals("1 files", activity.getSupportActionBar().getSubtitle());
    }

    @Test
    public void tagsDialogTogglesAndSavesColours() throws Exception {
        MainActivity activity = AppRunner.launchWithReport();

        // A tap on the row's tag dot opens the dialog.
        AppRunner.list(activity).getChildAt(0).findViewById(R.id.tagColor1).performClick();
        DialogFragmentTagsBinding tags = AppRunner.tagsDialog(activity);
        assertEquals("report", tags.name.getText().toString());
        tags.tagColorG.performClick();
        // The check marks appear asynchronously, so each tap is awaited before the next.
        AppRunner.waitFor(() -> tags.tagColorImageGCheck.getVisibility() == View.VISIBLE);
        tags.tagColorR.performClick();
        AppRunner.waitFor(() -> tags.tagColorImageRCheck.getVisibility() == View.VISIBLE);
        // Each tap is saved at once.
        assertEquals("gr", storedTags());
        tags.ok.performClick();

        // After OK the row shows the tags in the order they were set, one colour per dot from the
        // first, with the unused dot empty.
        AppRunner.waitFor(() -> "gr".equals(AppRunner.rows(activity).get(0).getTagColorString()));
        View row = AppRunner.list(activity).getChildAt(0);
        assertEquals(R.drawable.tag_color_g, AppRunner.drawableOf(row.findViewById(R.id.tagColor1)));
        assertEquals(R.drawable.tag_color_r, AppRunner.drawableOf(row.findViewById(R.id.tagColor2)));
        assertEquals(R.drawable.tag_color_empty, AppRunner.drawableOf(row.findViewById(R.id.tagColor3)));

        // The popup's Tag opens it too; a tap on a set colour clears it.
        AppRunner.popup(activity, 0, R.id.tag);
        DialogFragmentTagsBinding again = AppRunner.tagsDialog(activity);
        // The reopened dialog starts from the stored tags, so G is already checked.
        AppRunner.waitFor(() -> again.tagColorImageGCheck.getVisibility() == View.VISIBLE);
        again.tagColorG.performClick();
        AppRunner.waitFor(() -> again.tagColorImageGCheck.getVisibility() == View.INVISIBLE);
        // Clearing G leaves only R, stored as "r".
        assertEquals("r", storedTags());
    }

    /**
     * Reads the tag column of the first row in the file table; with one PDF listed that row is the
     * report's. It runs through onIo because Room refuses queries on the main thread.
     */
    private static String storedTags() throws Exception {
        return AppRunner.onIo(() -> {
            try (Cursor cursor = PdfFilesDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication())
                    .query("SELECT tag FROM file", null)) {
                cursor.moveToFirst();
                return cursor.getString(0);
            }
        });
    }
}
