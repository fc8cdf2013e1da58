/*
 * Room queries over the file table, plus writes to temp_file and a read of sort_order. Listing
 * queries return Flows that re-emit when their tables change. There is one listing query per
 * sortable column and direction, so the caller picks the matching variant. Non-suspend functions
 * run blocking, so they belong off the main thread.
 */
package com.tortavio.pdf_manager.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface FileDao {

    /**
     * Rows with a null fileId always get fresh keys, so IGNORE only skips rows whose given fileId
     * already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(files: List<FileDO>)

    /**
     * Re-emits on any change to the file table, not only to this row.
     */
    @Query("Select * from file where fileId = :fileId limit 1")
    fun getFile(fileId: Long) : Flow<FileDO>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTempFiles(files: List<TempFileDO>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTempFile(file: TempFileDO)

    /**
     * Clears all of temp_file. The insertTemp methods use REPLACE, so a given fileId overwrites
     * its row.
     */
    @Query("DELETE FROM temp_file")
    suspend fun deleteTemp()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(file: FileDO)

    /**
     * Changes every row whose path equals the old one; name is stored as passed, not derived from
     * newPath.
     */
    @Query("UPDATE file SET path = :newPath, name = :name where path = :path")
    fun renameFile(path: String, newPath: String, name: String)

    /**
     * Matches on the path exactly, so only that file's row is removed.
     */
    @Query("DELETE FROM file where path = :path")
    fun deleteFileByPath(path: String)

    @Query("UPDATE file SET tag = :tagColorString where fileId = :fileId")
    fun updateFileTagColor(fileId: Long, tagColorString: String)

    @Query("DELETE FROM file")
    suspend fun delete()

    /**
     * Blocking read of the row seeded with sortId 1 by PdfFilesDatabase.
     */
    @Query("Select * from sort_order where sortId = 1")
    fun getSortOrder(): SortOrderDO

    /**
     * LIMIT 1 keeps only the first name-ordered match, so the list has zero or one element.
     */
    @Query("SELECT * FROM file where name LIKE :searchString ORDER BY name ASC limit 1")
    fun getSearchFilesFlow(searchString: String): Flow<List<FileDO>>

    /**
     * Every sort variant filters with LIKE on tag and a case-insensitive LIKE on name; the caller
     * supplies any % wildcards in tag and searchWord.
     */
    @Query("SELECT * FROM file where tag LIKE :tag and name LIKE :searchWord COLLATE NOCASE ORDER BY name ASC")
    fun getFilesNameAsc(tag: String,searchWord: String): Flow<List<FileDO>>
    @Query("SELECT * FROM file where tag LIKE :tag and name LIKE :searchWord COLLATE NOCASE ORDER BY name DESC")
    fun getFilesNameDesc(tag: String,searchWord: String): Flow<List<FileDO>>
    @Query("SELECT * FROM file where tag LIKE :tag and name LIKE :searchWord COLLATE NOCASE ORDER BY date ASC")
    fun getFilesDateAsc(tag: String,searchWord: String): Flow<List<FileDO>>
    /**
     * With tag "%" and searchWord "%report%", this lists every file whose name contains "report",
     * largest date value first.
     */
    @Query("SELECT * FROM file where tag LIKE :tag and name LIKE :searchWord COLLATE NOCASE ORDER BY date DESC")
    fun getFilesDateDesc(tag: String,searchWord: String): Flow<List<FileDO>>
    @Query("SELECT * FROM file where tag LIKE :tag and name LIKE :searchWord COLLATE NOCASE ORDER BY size ASC")
    fun getFilesSizeAsc(tag: String,searchWord: String): Flow<List<FileDO>>
    @Query("SELECT * FROM file where tag LIKE :tag and name LIKE :searchWord COLLATE NOCASE ORDER BY size DESC")
    fun getFilesSizeDesc(tag: String,searchWord: String): Flow<List<FileDO>>
    /**
     * Tags are compared as text, so this orders by the string values in tag.
     */
    @Query("SELECT * FROM file where tag LIKE :tag and name LIKE :searchWord COLLATE NOCASE ORDER BY tag ASC")
    fun getFilesByTagAsc(tag: String,searchWord: String): Flow<List<FileDO>>
    @Query("SELECT * FROM file where tag LIKE :tag and name LIKE :searchWord COLLATE NOCASE ORDER BY tag DESC")
    fun getFilesByTagDesc(tag: String,searchWord: String): Flow<List<FileDO>>
    @Query("SELECT * FROM file where tag LIKE :tag and name LIKE :searchWord COLLATE NOCASE ORDER BY path ASC")
    fun getFilesPathAsc(tag: String,searchWord: String): Flow<List<FileDO>>
    @Query("SELECT * FROM file where tag LIKE :tag and name LIKE :searchWord COLLATE NOCASE ORDER BY path DESC")
    fun getFilesPathDesc(tag: String,searchWord: String): Flow<List<FileDO>>
}
