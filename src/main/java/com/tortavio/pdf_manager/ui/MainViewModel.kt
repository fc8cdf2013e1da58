/*
 * Exposes the repository's stored sort order as SortOrderUI values and passes sort changes on to
 * the repository.
 */
package com.tortavio.pdf_manager.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.tortavio.pdf_manager.Repository
import com.tortavio.pdf_manager.model.SortOrderUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class MainViewModel(context: Application) : AndroidViewModel(context) {
    var interCounter = 0
    var repository: Repository = Repository(context)

    val sortOrderFlow: Flow<SortOrderUI>
        get() = repository.sortOrderFlow.filterNotNull().map {
            it.toSortOrderUI()
        }

    fun updateSortOrder(column: String, order: String) {
        repository.updateSortOrder(column, order)
    }
}
