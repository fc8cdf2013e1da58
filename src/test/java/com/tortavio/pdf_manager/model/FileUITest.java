/*
 * Builds FileUI rows from a tag-letter string and checks how the letters map to colour drawables
 * and how toggling a colour edits the string.
 */
package com.tortavio.pdf_manager.model;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.tortavio.pdf_manager.R;

import org.junit.Test;

/** The tag colours of a row (jobs 11 and 23). */
public class FileUITest {

    /**
     * Only the tag letters vary; the id, path, name, folder and sizes are fixed.
     */
    private static FileUI file(String tags) {
        return new FileUI(1, "/storage/Download/a.pdf", "a", "/storage/Download/", tags, 0, 2048);
    }

    @Test
    public void tagStringKeepsTheOrderAndReadsUnknownLettersAsWhite() {
        FileUI file = file("gxr");

        // The unknown 'x' becomes 'w' in its place. Resources are looked up by 1-based position,
        // and positions past the three letters (4, 7) give the empty tag.
        assertEquals("gwr", file.getTagColorString());
        assertEquals(R.drawable.tag_color_g, file.getTagColorResource(1));
        assertEquals(R.drawable.tag_color_w, file.getTagColorResource(2));
        assertEquals(R.drawable.tag_color_r, file.getTagColorResource(3));
        assertEquals(R.drawable.tag_color_empty, file.getTagColorResource(4));
        assertEquals(R.drawable.tag_color_empty, file.getTagColorResource(7));
    }

    @Test
    public void toggleRemovesAColourOrAddsItLast() {
        FileUI file = file("rob");

        // 'o' is present in "rob", so it is removed; a second toggle appends it at the end, giving
        // "rbo".
        file.toggleTagColor(FileUI.TAG_COLOR_O);
        assertEquals("rb", file.getTagColorString());
        assertEquals(View.INVISIBLE, file.tagColorVisibility(FileUI.TAG_COLOR_O));

        file.toggleTagColor(FileUI.TAG_COLOR_O);
        assertEquals("rbo", file.getTagColorString());
        assertEquals(View.VISIBLE, file.tagColorVisibility(FileUI.TAG_COLOR_O));
    }
}
