/*
 * Pins the output of the two size formatters used for the list's rows.
 */
package com.tortavio.pdf_manager.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The size strings of the list's rows (job 23). */
@RunWith(RobolectricTestRunner.class)
public class JUtilsTest {

    @Test
    public void readableFileSizeUsesTheLargestWholeUnit() {
        // Zero and negative sizes give "0". Units step by 1024 with at most one decimal and no
        // trailing ".0", e.g. 5*512 MiB = 2560 MiB = "2.5 GB".
        assertEquals("0", JUtils.readableFileSize(0));
        assertEquals("0", JUtils.readableFileSize(-1));
        assertEquals("1,023 B", JUtils.readableFileSize(1023));
        assertEquals("1 kB", JUtils.readableFileSize(1024));
        assertEquals("1.5 kB", JUtils.readableFileSize(1536));
        assertEquals("1 MB", JUtils.readableFileSize(1024 * 1024));
        assertEquals("2.5 GB", JUtils.readableFileSize(5L * 512 * 1024 * 1024));
    }

    @Test
    public void getFileSizeRoundsToTwoDecimals() {
        // getFileSize always keeps a decimal and puts no space before the unit, e.g. 1362/1024 =
        // 1.330… rounds to "1.33KB".
        assertEquals("500.0B", JUtils.getFileSize(500));
        assertEquals("1.0KB", JUtils.getFileSize(1024));
        assertEquals("1.33KB", JUtils.getFileSize(1362));
        assertEquals("2.0MB", JUtils.getFileSize(2 * 1048576));
    }
}
