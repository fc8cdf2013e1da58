/*
 * Holds one file's display data for a list row: a formatted date, a readable size and an ordered
 * list of tag colour codes. The full constructor parses a tag string of one letter per tag into
 * those codes, getTagColorResource maps slots to drawables, toggleTagColor edits the list, and
 * getTagColorString turns it back into letters.
 */
package com.tortavio.pdf_manager.model

import android.view.View
import com.tortavio.pdf_manager.R
import com.tortavio.pdf_manager.utils.JUtils
import java.text.SimpleDateFormat

class FileUI(
    val fileId: Long,
    val path: String,
    val name: String,
    val folder: String
) {
    /**
     * Set only by the secondary constructor; reading it on an object built with the primary
     * constructor throws UninitializedPropertyAccessException.
     */
    lateinit var dateString: String
    lateinit var sizeString: String
    /**
     * Order matters: entry n-1 fills the nth tag slot, and toggling on a new colour appends it at
     * the end.
     */
    private val tags = ArrayList<Int>()

    constructor(
        fileId: Long,
        path: String,
        name: String,
        folder: String,
        tagColorString: String,
        date: Long,
        size: Long
    ) : this(fileId, path, name, folder) {
        dateString = SimpleDateFormat("dd-MMM-yyyy HH:mm").format(date)
        sizeString = JUtils.readableFileSize(size)

        // Each character becomes one code and unknown letters become TAG_COLOR_W, so "rx" gives
        // [TAG_COLOR_R, TAG_COLOR_W].
        tagColorString.forEach {
            tags.add(getColorValue(it))
        }
    }

    fun getTagColorResource(tagNum: Int): Int {
        // tagNum counts from 1: with tags [R, G], slots 1 and 2 give tag_color_r and tag_color_g,
        // and slot 3 gives tag_color_empty.
        return if (tagNum <= tags.size) getDrawableForColor(tagNum) else R.drawable.tag_color_empty
    }

    fun toggleTagColor(tagColor: Int) {
        // If the code appears more than once, only the first matching entry is removed.
        if (isTagColor(tagColor)) tags.remove(tagColor) else tags.add(tagColor)
    }

    private fun isTagColor(tagColor: Int): Boolean {
        return tags.contains(tagColor)
    }

    fun tagColorVisibility(tagColor: Int) =
        if (tags.contains(tagColor)) View.VISIBLE else View.INVISIBLE

    private fun getDrawableForColor(tagNum: Int) = when (tags[tagNum - 1]) {
        TAG_COLOR_R -> R.drawable.tag_color_r
        TAG_COLOR_O -> R.drawable.tag_color_o
        TAG_COLOR_Y -> R.drawable.tag_color_y
        TAG_COLOR_G -> R.drawable.tag_color_g
        TAG_COLOR_B -> R.drawable.tag_color_b
        TAG_COLOR_P -> R.drawable.tag_color_p
        else -> R.drawable.tag_color_w
    }

    /**
     * Reverses the parsing loop, except that any unrecognised letter comes back as "w".
     */
    fun getTagColorString(): String {
        val sb = StringBuilder("")
        tags.forEach {
            sb.append(getColorString(it))
        }
        return sb.toString()
    }

    private fun getColorString(color: Int) = when (color) {
        TAG_COLOR_R -> "r"
        TAG_COLOR_O -> "o"
        TAG_COLOR_Y -> "y"
        TAG_COLOR_G -> "g"
        TAG_COLOR_B -> "b"
        TAG_COLOR_P -> "p"
        else -> "w"
    }

    private fun getColorValue(c: Char) = when (c) {
        'r' -> TAG_COLOR_R
        'o' -> TAG_COLOR_O
        'y' -> TAG_COLOR_Y
        'g' -> TAG_COLOR_G
        'b' -> TAG_COLOR_B
        'p' -> TAG_COLOR_P
        else -> TAG_COLOR_W
    }

    companion object {
        const val TAG_COLOR_W = 10197915
        const val TAG_COLOR_R = 16074053
        const val TAG_COLOR_O = 16750592
        const val TAG_COLOR_Y = 16776251
        const val TAG_COLOR_G = 6746972
        const val TAG_COLOR_B = 2201331
        const val TAG_COLOR_P = 14324735
    }
}
