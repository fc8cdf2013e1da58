package com.tortavio.pdf_manager;

import static org.junit.Assert.assertEquals;

import com.tortavio.pdf_manager.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() throws Exception {
        AppRunner.reset();
    }

    @Test
    public void listsThePdfsOfTheDownloadFolder() throws Exception {
        AppRunner.addPdf(AppRunner.downloads(), "first.pdf");
        AppRunner.addPdf(AppRunner.downloads(), "second.pdf");

        MainActivity activity = AppRunner.launch(2).get();

        assertEquals("2 files", activity.getSupportActionBar().getSubtitle());
    }
}
