package com.tortavio.pdf_manager;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.browser.customtabs.CustomTabsService;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavio.gdpr_lib.GDPRManager;
import com.tortavio.pdf_manager.database.FileDao;
import com.tortavio.pdf_manager.database.PdfFilesDatabase;
import com.tortavio.pdf_manager.databinding.DialogFragmentTagsBinding;
import com.tortavio.pdf_manager.databinding.ListItemFileBinding;
import com.tortavio.pdf_manager.model.FileUI;
import com.tortavio.pdf_manager.ui.MainActivity;
import com.tortavio.pdf_manager.ui.TagsDialogFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

/**
 * Drives the app the way a user does on a device: PDFs in the Download folder, the storage
 * permission granted at the prompt, MainActivity launched from the launcher.
 */
public final class AppRunner {
    private AppRunner() {
    }

    /**
     * The Download folder of the device's shared storage. Robolectric puts the public folders and
     * the storage root (FileProvider's external-path) apart; a device has them in one tree.
     */
    public static File downloads() throws IOException {
        // The storage root and the public folders are set to one path, as on a device. Then
        // FileProvider's external-path root contains Download, and report.pdf there gets the URI
        // ".../external_files/Download/report.pdf".
        Path storage = RuntimeEnvironment.getTempDirectory().createIfNotExists("storage");
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The result is ignored, because the folder may already exist from an earlier call in the
        // same test.
        folder.mkdirs();
        return folder;
    }

    /** Writes a small PDF file into the folder and returns it. */
    public static File addPdf(File folder, String fileName) throws IOException {
        folder.mkdirs();
        File file = new File(folder, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Each file carries its own name, so two files never have the same bytes; the print
            // test compares bytes.
            out.write(("%PDF-1.4\n% " + fileName + "\n%%EOF\n").getBytes(StandardCharsets.US_ASCII));
        }
        return file;
    }

    public static void grantStoragePermission() {
        Application application = RuntimeEnvironment.getApplication();
        // The grant must come before the activity starts, or it finds the permission missing and
        // asks.
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * MainActivity as the launcher starts it, on a device with no custom tabs browser (Robolectric
     * would otherwise connect every service binding, with a null component name).
     */
    public static ActivityController<MainActivity> start() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Launches MainActivity with the permission granted and waits until it lists the files. */
    public static ActivityController<MainActivity> launch(int expectedFiles) {
        grantStoragePermission();
        ActivityController<MainActivity> controller = start();
        waitForList(controller.get(), expectedFiles);
        return controller;
    }

    /** Launches MainActivity with one PDF, report.pdf, in the Download folder, and waits for its row. */
    public static MainActivity launchWithReport() throws Exception {
        addPdf(downloads(), "report.pdf");
        return launch(1).get();
    }

    public static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    public static void waitForList(MainActivity activity, int expectedFiles) {
        // The subtitle is set once the count is shown (for example "1 files"), so it marks a
        // finished load.
        waitFor(() -> list(activity).getAdapter() != null
                && list(activity).getAdapter().getItemCount() == expectedFiles
                && activity.getSupportActionBar().getSubtitle() != null);
    }

    /** The rows the list shows, in order. */
    public static List<FileUI> rows(MainActivity activity) {
        // One idle round lets pending binding updates reach the rows. Only the rows laid out as
        // children are read, not the whole adapter.
        waitFor(() -> true);
        RecyclerView list = list(activity);
        List<FileUI> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ListItemFileBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            rows.add(row.getFileUI());
        }
        return rows;
    }

    public static List<String> names(MainActivity activity) {
        List<String> names = new ArrayList<>();
        for (FileUI row : rows(activity)) {
            names.add(row.getName());
        }
        return names;
    }

    /** The drawable resource an ImageView shows. */
    public static int drawableOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Taps a row's options and then the item of its popup menu. */
    public static void popup(MainActivity activity, int row, int itemId) {
        list(activity).getChildAt(row).findViewById(R.id.options).performClick();
        waitFor(() -> true);
        // The popup is the newest one the application opened. Its ListView is found depth first,
        // as it may be nested.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = findList(window.getContentView());
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((MenuItem) adapter.getItem(i)).getItemId() == itemId) {
                // The clicked view may be null here; the position and item id pick the menu item.
                list.performItemClick(null, i, adapter.getItemId(i));
                waitFor(() -> true);
                return;
            }
        }
        // A missing item id fails the test rather than doing nothing.
        throw new AssertionError("no such popup item");
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** The binding of the open tags dialog, once it shows its file. */
    public static DialogFragmentTagsBinding tagsDialog(MainActivity activity) {
        // The fragment can exist before its view does, and the file reaches the binding later
        // still.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(TagsDialogFragment.TAG) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(TagsDialogFragment.TAG);
        waitFor(() -> dialog.getView() != null && DataBindingUtil.<DialogFragmentTagsBinding>getBinding(dialog.getView()).getFileUI() != null);
        return DataBindingUtil.getBinding(dialog.getView());
    }

    /** Runs database work off the main thread, where Room allows it, and waits for it. */
    public static <T> T onIo(Callable<T> work) throws Exception {
        // Room refuses queries on the main thread by default, so the work runs on its own thread.
        // get() blocks and wraps any failure in an ExecutionException.
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        return task.get();
    }

    public static FileDao fileDao() {
        return PdfFilesDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).fileDao();
    }

    /**
     * Runs the main looper, where the app's coroutines deliver, until the condition holds; its
     * clock moves on with the real one, so animations and delayed messages run too.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is 15 seconds of real time. Each round idles the main looper 20 ms of its
        // clock, then checks, then sleeps 20 ms. So the looper always runs at least once, even for
        // a condition that is already true.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored rather than dropped.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for the app");
    }

    /** Drops the process-wide singletons, as a new process would. */
    public static void reset() throws ReflectiveOperationException {
        // The factory of AndroidViewModels keeps the first Application it was given.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        // These fields are library internals, reached by name; if a field is renamed, reset throws
        // NoSuchFieldException.
        factory.setAccessible(true);
        factory.set(null, null);
        // FileProvider keeps the storage root of the first test.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Field instance = PdfFilesDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        PdfFilesDatabase database = (PdfFilesDatabase) instance.get(null);
        if (database != null) {
            // The last test's database is closed before its reference is cleared, so its
            // connection does not outlive it.
            database.close();
        }
        instance.set(null, null);
        // The consent manager is a singleton too and would keep the last test's state.
        GDPRManager.instance().destroy();
    }
}
