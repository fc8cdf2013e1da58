/*
 * Room row of the file table, convertible into the FileUI model.
 */
package com.tortavio.pdf_manager.database

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.tortavio.pdf_manager.model.FileUI

import java.io.File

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
    fun toFileUI(): FileUI {

        // For path "/docs/a.pdf", fullName is "a.pdf" and storagePath becomes "/docs/", keeping
        // the trailing slash.
        val fullName = File(path).name

        // Directory part of the path, without the trailing file name
        val storagePath = path.removeSuffix(fullName)

        // fileId!! throws for a row whose key Room has not yet generated.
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
