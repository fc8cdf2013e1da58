/*
 * Generic Room writes shared by DAOs, mostly in blocking and suspend forms. Inserts and updates
 * use REPLACE, so a key clash overwrites the existing row.
 */
package com.tortavio.pdf_manager.database

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {
    /**
     * Returns the new rowid. Under REPLACE, a clashing row is deleted first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(row: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(row: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAsync(rows: List<T>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(rows: List<T>): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(row: T)

    @Delete
    fun delete(row: T)

    @Delete
    suspend fun deleteAsync(row: T)
}
