package com.tortavio.pdf_manager;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import androidx.browser.customtabs.CustomTabsService;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavio.gdpr_lib.GDPRManager;
import com.tortavio.pdf_manager.database.PdfFilesDatabase;
import com.tortavio.pdf_manager.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * Drives the app the way a user does on a device: PDFs in the Download folder, the storage
 * permission granted at the prompt, MainActivity launched from the launcher.
 */
public final class AppRunner {
    private AppRunner() {
    }

    public static File downloads() {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        folder.mkdirs();
        return folder;
    }

    /** Writes a small PDF file into the folder and returns it. */
    public static File addPdf(File folder, String fileName) throws IOException {
        folder.mkdirs();
        File file = new File(folder, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("%PDF-1.4\n% " + fileName + "\n%%EOF\n").getBytes(StandardCharsets.US_ASCII));
        }
        return file;
    }

    public static void grantStoragePermission() {
        Application application = RuntimeEnvironment.getApplication();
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
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Launches MainActivity with the permission granted and waits until it lists the files. */
    public static ActivityController<MainActivity> launch(int expectedFiles) {
        grantStoragePermission();
        ActivityController<MainActivity> controller = start();
        waitForList(controller.get(), expectedFiles);
        return controller;
    }

    public static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    public static void waitForList(MainActivity activity, int expectedFiles) {
        waitFor(() -> list(activity).getAdapter() != null
                && list(activity).getAdapter().getItemCount() == expectedFiles
                && activity.getSupportActionBar().getSubtitle() != null);
    }

    /** Runs the main looper, where the app's coroutines deliver, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for the app");
    }

    /** Drops the process-wide singletons, as a new process would. */
    public static void reset() throws ReflectiveOperationException {
        Field instance = PdfFilesDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        PdfFilesDatabase database = (PdfFilesDatabase) instance.get(null);
        if (database != null) {
            database.close();
        }
        instance.set(null, null);
        GDPRManager.instance().destroy();
    }
}
