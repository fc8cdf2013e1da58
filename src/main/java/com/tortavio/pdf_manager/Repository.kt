/*
 * Gives callers one entry point over the file and sort-order DAOs of PdfFilesDatabase. The sort
 * setting lives in a single row with id 1, which insertDefaultSortOrder creates and
 * updateSortOrder overwrites. getOrderedFiles reads that setting, plus optional tag and search
 * filters, and picks one of ten DAO queries that return a Flow. A folder scan is written into
 * temp_file with insertTempFiles. sync then merges temp_file into the file table, so temp_file
 * must hold the complete scan when sync runs. deleteTempDB empties it.
 */
package com.tortavio.pdf_manager

import android.app.Application

import androidx.sqlite.db.SimpleSQLiteQuery

import com.tortavio.pdf_manager.database.FileDO
import com.tortavio.pdf_manager.database.FileDao
import com.tortavio.pdf_manager.database.PdfFilesDatabase
import com.tortavio.pdf_manager.database.SortOrderDO
import com.tortavio.pdf_manager.database.SortOrderDao
import com.tortavio.pdf_manager.database.TempFileDO
import com.tortavio.pdf_manager.model.FileUI

import kotlinx.coroutines.flow.Flow

class Repository(private val context: Application) {

    /**
     * Both DAOs are assigned once in init and used by every method.
     */
    private val fileDao: FileDao
    private val sortOrderDao: SortOrderDao

    suspend fun getSortOrder(): SortOrderDO {
        return sortOrderDao.getSortOrder()
    }

    val sortOrderFlow: Flow<SortOrderDO?>
        get() = sortOrderDao.getSortOrderFlow()

    /**
     * getDatabase is called once for each DAO, and each !! throws NullPointerException if the
     * database or that DAO comes back null.
     */
    init {
        fileDao = PdfFilesDatabase.getDatabase(context)!!.fileDao()!!
        sortOrderDao = PdfFilesDatabase.getDatabase(context)!!.sortOrderDao()!!
    }

    /**
     * Writes the starting setting, id 1 sorted by date descending, and returns whatever Long
     * insertDefault gives back.
     */
    suspend fun insertDefaultSortOrder(): Long{
        return sortOrderDao.insertDefault(SortOrderDO(
                1,
                "date",
                "desc"))
    }

    suspend fun insertTempFiles(files: List<TempFileDO>){
        fileDao.insertTempFiles(files)
    }

    suspend fun deleteTempDB(){
        fileDao.deleteTemp()
    }


    fun deleteFile(path: String){
        fileDao.deleteFileByPath(path)
    }

    fun renameFile(path: String, newPath:String, name: String){
        fileDao.renameFile(path, newPath, name)
    }

    /**
     * Both filters are wrapped in % wildcards, so with the empty defaults each becomes "%%".
     * Matching on columnName and sortOrder is exact and case-sensitive, and any order other than
     * "asc" means descending. For example, columnName "size" with sortOrder "ASC" goes to
     * getFilesSizeDesc. Any column outside name, path, date and size falls through to the tag
     * queries.
     */
    fun getOrderedFiles(sortOrderDO: SortOrderDO,
                        tag: String = "",
                        searchWord: String = ""): Flow<List<FileDO>>{

        when(sortOrderDO.columnName){
            "name" -> {
               return when(sortOrderDO.sortOrder){
                    "asc" -> fileDao.getFilesNameAsc("%$tag%", "%$searchWord%")
                    else -> fileDao.getFilesNameDesc("%$tag%", "%$searchWord%")
                }
            }
            "path" -> {
                return when(sortOrderDO.sortOrder){
                    "asc" -> fileDao.getFilesPathAsc("%$tag%", "%$searchWord%")
                    else -> fileDao.getFilesPathDesc("%$tag%", "%$searchWord%")
                }
            }
            "date" -> {
               return when(sortOrderDO.sortOrder){
                    "asc" -> fileDao.getFilesDateAsc("%$tag%", "%$searchWord%")
                    else -> fileDao.getFilesDateDesc("%$tag%", "%$searchWord%")
                }
            }
            "size" -> {
                return when(sortOrderDO.sortOrder){
                    "asc" -> fileDao.getFilesSizeAsc("%$tag%", "%$searchWord%")
                    else -> fileDao.getFilesSizeDesc("%$tag%", "%$searchWord%")
                }
            }
            else -> {
               return when(sortOrderDO.sortOrder){
                    "asc" -> fileDao.getFilesByTagAsc("%$tag%", "%$searchWord%")
                    else -> fileDao.getFilesByTagDesc("%$tag%", "%$searchWord%")
                }
            }
        }
    }

    /**
     * Always overwrites the row with id 1, the same row insertDefaultSortOrder creates.
     */
    fun updateSortOrder(column: String, order: String){
        sortOrderDao.update(
            SortOrderDO(
                1,
                column,
                order))
    }

    fun getFile(fileId: Long): Flow<FileDO?>{
        return fileDao.getFile(fileId)
    }

    /**
     * Stores the string built by getTagColorString against the file's id. No other column is
     * written.
     */
    fun updateFileTagColors(fileUI: FileUI){
        fileDao.updateFileTagColor(fileUI.fileId, fileUI.getTagColorString())
    }

    fun sync(){
        val db = PdfFilesDatabase.getDatabase(context)!!
        // All three statements share one transaction, so observers of the file table never see a
        // half-synced table.
        db.runInTransaction {
            // Adds only paths found in temp_file but not yet in file; existing rows keep their
            // ids and tag colors.
            val newFiles = db.query(SimpleSQLiteQuery("INSERT INTO file " +
                " (path, name, size, date, tag) " +
                " SELECT path, name, size, date, tag " +
                " FROM temp_file temp_file " +
                " WHERE path NOT IN (SELECT path FROM file)"))

            // Removes rows whose path is absent from the latest scan. An empty temp_file clears
            // the whole file table.
            val deletedFiles = db.query(SimpleSQLiteQuery("DELETE FROM file WHERE path NOT IN (SELECT path FROM temp_file)"))

            // Copies date and size from the temp_file row with the same path. Once the delete
            // above has run, every remaining file row has a match, so EXISTS holds for all of
            // them. Name and tag are never refreshed here.
            val changedFiles = db.query(SimpleSQLiteQuery("UPDATE file SET date = (SELECT date FROM temp_file " +
                    "              WHERE file.path = temp_file.path),    " +
                    " size = (SELECT size FROM temp_file " +
                    "              WHERE file.path = temp_file.path) " +
                    "WHERE EXISTS (SELECT * FROM temp_file " +
                    "              WHERE file.path = temp_file.path)"))

            // Reading the count steps the cursors, which makes the statements actually run
            val added = newFiles.count
            val deleted = deletedFiles.count
            val changed = changedFiles.count

            // The cursors are closed inside the transaction block, only after their counts have
            // forced each statement to run.
            newFiles.close()
            deletedFiles.close()
            changedFiles.close()
        }

    }
}
