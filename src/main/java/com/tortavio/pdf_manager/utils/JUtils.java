/*
 * Formats a byte count as a short human-readable size string, in two styles.
 */
package com.tortavio.pdf_manager.utils;

import java.text.DecimalFormat;

public class JUtils {

    public static String getFileSize(long fileSize) {
        double kBytes = (double) fileSize;

        String fileSizeStr;
        // Below 1024 the raw count prints as a double, so 500 gives "500.0B".
        if (kBytes < 1024) {
            fileSizeStr = String.valueOf(kBytes).concat("B");

        } else if (kBytes >= 1024 && kBytes < 1048576) { //1024*1024 = 1048576
            // Rounds to two decimals: 1536 / 1024 = 1.5, giving "1.5KB".
            double canculEndSize = Math.round(kBytes / 1024 * 100) / 100.0;
            fileSizeStr = String.valueOf(canculEndSize).concat("KB");
        } else {
            double canculEndSize = Math.round(kBytes / 1048576 * 100) / 100.0;
            fileSizeStr = String.valueOf(canculEndSize).concat("MB");
        }
        return fileSizeStr;
    }


        public static String readableFileSize(long size) {
            // Zero and negative sizes return "0" with no unit, so log10 never sees them.
            if(size <= 0) return "0";
            final String[] units = new String[] { "B", "kB", "MB", "GB", "TB" };
            // digitGroups is the floor of log base 1024 of size; 1536 gives 1, so 1.5 is formatted
            // with unit "kB" as "1.5 kB".
            int digitGroups = (int) (Math.log10(size)/Math.log10(1024));
            return new DecimalFormat("#,##0.#").format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups];
        }

}
