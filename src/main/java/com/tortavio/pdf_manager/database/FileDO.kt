package com.tortavio.pdf_manager.database

import android.net.Uri

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.tortavio.pdf_manager.model.FileUI

/**
 * A null fileId lets Room assign the key on insert.
 */
@Entity(tableName = "file")
data class FileDO(
    @PrimaryKey(autoGenerate = true)
    val fileId: Long?,
    val path: String,
    val name: String,
    var size: Long,
    val date: Long,
    val tag: String
) {
    /**
     * fileId must be non-null, so call this only on rows read back from the database.
     */
    fun toFileUI(): FileUI {

        // Throws if the path has no segments, since the last index would be -1.
        val additionalInfo = Uri.parse(path).pathSegments
        val fullName = additionalInfo[additionalInfo.size - 1]

        // Directory part of the path, without the trailing file name
        val storagePath = path.removeSuffix(fullName)

        return FileUI(
            fileId!!,
            path,
            name,
            storagePath,
            tag,
            date,
            size
        )
    }
}
