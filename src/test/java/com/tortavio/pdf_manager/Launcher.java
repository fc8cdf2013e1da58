package com.tortavio.pdf_manager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortavio.pdf_manager.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Locale;

/**
 * Starts the app in Robolectric, its host here: `mvn -q test -Dtest=Launcher -Dpdfs=FOLDER`. The
 * PDFs of FOLDER are put in the device's Download folder, the storage permission is granted as the
 * user would at the prompt, and MainActivity is launched. It prints what the screen shows and
 * saves a screenshot as target/launcher.png. The plain test command does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {
        int pdfs = 0;
        // Without -Dpdfs the working folder is used. listFiles gives null when the path is not a
        // folder, and then no PDFs are copied.
        File[] files = new File(System.getProperty("pdfs", ".")).listFiles();
        for (File file : files == null ? new File[0] : files) {
            // Locale.ROOT keeps the lower-casing of ".PDF" the same on any default locale.
            if (file.isFile() && file.getName().toLowerCase(Locale.ROOT).endsWith(".pdf")) {
                Files.copy(file.toPath(), new File(AppRunner.downloads(), file.getName()).toPath());
                pdfs++;
            }
        }

        // The count passed is how many PDFs were copied, so launch expects that many rows.
        MainActivity activity = AppRunner.launch(pdfs).get();

        System.out.println(activity.getSupportActionBar().getTitle() + " - " + activity.getSupportActionBar().getSubtitle());
        RecyclerView list = AppRunner.list(activity);
        // Only rows the RecyclerView has laid out are children, so rows past the screen are not
        // printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(text(row, R.id.title) + " | " + text(row, R.id.folder) + " | " + text(row, R.id.size));
        }

        View screen = activity.getWindow().getDecorView();
        // The decor view must already be laid out; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // The drawing has real pixels only because the class runs in native graphics mode.
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working folder, so target must exist there.
        File png = new File("target/launcher.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }
}
