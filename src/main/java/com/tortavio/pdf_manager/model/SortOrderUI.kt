/*
 * Pairs a sort column with a direction, and each predicate checks one exact combination; matching
 * is case-sensitive, so "ASC" or an unlisted column makes every predicate false.
 */
package com.tortavio.pdf_manager.model

data class SortOrderUI(val column: String, var order: String) {
    fun isNameAsc() = column == "name" && order == "asc"
    fun isNameDesc() = column == "name" && order == "desc"
    fun isPathAsc() = column == "path" && order == "asc"
    fun isPathDesc() = column == "path" && order == "desc"
    fun isSizeAsc() = column == "size" && order == "asc"
    fun isSizeDesc() = column == "size" && order == "desc"
    fun isDateAsc() = column == "date" && order == "asc"
    fun isDateDesc() = column == "date" && order == "desc"
}
