/*
 * Room row for the single stored sort choice, a column name and a direction, mapped to
 * SortOrderUI.
 */
package com.tortavio.pdf_manager.database

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.tortavio.pdf_manager.model.SortOrderUI

@Entity(tableName = "sort_order")
data class SortOrderDO(@PrimaryKey val sortId: Int, val columnName: String, var sortOrder: String) {
    fun toSortOrderUI(): SortOrderUI {
        return SortOrderUI(columnName, sortOrder)
    }
}
