/*
 * Checks that two PDFs placed in the Download folder appear after launch, with the action bar
 * subtitle reporting their count as "2 files".
 */
package com.tortavio.pdf_manager;

import static org.junit.Assert.assertEquals;

import com.tortavio.pdf_manager.ui.MainActivity;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void listsThePdfsOfTheDownloadFolder() throws Exception {
        AppRunner.addPdf(AppRunner.downloads(), "first.pdf");
        AppRunner.addPdf(AppRunner.downloads(), "second.pdf");

        MainActivity activity = AppRunner.launch(2).get();

        assertEquals("2 files", activity.getSupportActionBar().getSubtitle());
    }
}
