/*
 * Room row for temp_file, with the same columns as FileDO but in a separate table.
 */
package com.tortavio.pdf_manager.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "temp_file")
data class TempFileDO(
    @PrimaryKey(autoGenerate = true)
    val fileId: Long?,
    val path: String,
    val name: String,
    var size: Long,
    val date: Long,
    val tag: String
)
