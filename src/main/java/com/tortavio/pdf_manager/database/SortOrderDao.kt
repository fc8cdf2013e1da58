/*
 * Reads and writes the sort_order row with sortId 1, as a Flow for observers or as a one-shot
 * suspend read.
 */
package com.tortavio.pdf_manager.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface SortOrderDao: BaseDao<SortOrderDO> {

    @Query("SELECT * FROM sort_order WHERE sortId = 1 limit 1")
    fun getSortOrderFlow() : Flow<SortOrderDO>

    @Query("SELECT * FROM sort_order WHERE sortId = 1 limit 1")
    suspend fun getSortOrder() : SortOrderDO

    /**
     * IGNORE leaves an existing row intact and returns -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertDefault(sortOrder: SortOrderDO) : Long
}
