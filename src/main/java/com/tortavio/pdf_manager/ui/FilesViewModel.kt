package com.tortavio.pdf_manager.ui

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortavio.pdf_manager.Repository
import com.tortavio.pdf_manager.database.FileDO
import com.tortavio.pdf_manager.database.SortOrderDO
import com.tortavio.pdf_manager.database.TempFileDO
import com.tortavio.pdf_manager.model.FileUI
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FilesViewModel(
    context: Application
) : AndroidViewModel(context) {
    /**
     * The value "e" means no tag filter. getOrderedFiles turns it, or null, into an empty tag.
     */
    var currentTagFilter : MutableLiveData<String> = MutableLiveData<String>().apply {
        value = "e"
    }
    var searchWord: String = ""

    var repository: Repository = Repository(getApplication())

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Create a SortOrderDO (which holds info about how the list of files should be sorted).
            // Just insert default values if there is no such row in the database.
            try {
                // A non-null result means there already is an existing SortOrderDO,
                // so there's no need to create one.
                val sodo = repository.getSortOrder()
                // An existing row is left untouched, so a user's saved sort order survives each
                // new ViewModel.
                if(sodo!=null) return@launch
                //no result, create default SortOrderDO.
                repository.insertDefaultSortOrder()
            }catch (e:Exception){
                // If the lookup throws, default sort values are still inserted so a sort order row
                // exists.
                repository.insertDefaultSortOrder()
            }
        }
    }

    fun findFiles(emptyCallback:()->Unit) {
        viewModelScope.launch {
            flow {
                // Locate the external Download directory.
                val extDirectory =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val downloadFolder =
                File(extDirectory.absolutePath)

                // Delete the old cached file metadata before the new file traversal.
                repository.deleteTempDB()

                // Begin traversal from the parent of the Download directory.
                val files: MutableList<TempFileDO> = mutableListOf()
                // The walk covers the whole tree under the Download folder's parent. A null parent
                // throws here, and the catch below handles it.
                downloadFolder.parentFile!!.walkTopDown().filter {
                    // The match ignores case, so both "a.pdf" and "a.PDF" are found.
                    it.absolutePath.endsWith(
                        ".pdf"
                    ,true)
                }.forEach {
                    // The name is the file's name minus the extension, e.g.
                    // "/x/Docs/Report.Pdf" gives "Report".
                    val name = it.nameWithoutExtension
                    files.add(
                        TempFileDO(
                            null,
                            it.absolutePath,
                            name,
                            it.length(),
                            it.lastModified(),
                            "")
                    )
                }

                // Emit the temp entities created for each file.
                emit(files)
            }.flowOn(Dispatchers.IO).buffer().catch {
                // Any failure while scanning counts as finding no files.
                val tempFiles: MutableList<TempFileDO> = mutableListOf()
                repository.insertTempFiles(tempFiles)
                // Report an empty result.
                emptyCallback.invoke()
            }.collect { tempFiles->
                // Insert the entities in the Repository. Then, begin syncing temp files with the real files.
                repository.insertTempFiles(tempFiles)

                // Sync runs on every scan, so an empty one clears the list; it also reports the empty result.
                if (tempFiles.isEmpty()) {
                    emptyCallback.invoke()
                }
                doSync()
            }
        }
    }

    fun deleteFile(path: String){
        repository.deleteFile(path)
    }

    fun renameFile(path: String,newPath:String,name:String){
        repository.renameFile(path, newPath, name)
    }

    fun getSortOrderFlow(): Flow<SortOrderDO?>{
        return repository.sortOrderFlow
    }

    fun getOrderedFiles(sortOrderDO: SortOrderDO) :Flow<List<FileDO>>{
        val tag =if(currentTagFilter.value != null && currentTagFilter.value != "e") {
            currentTagFilter.value.toString()
        }else {
            ""
        }
        return repository.getOrderedFiles(sortOrderDO, tag, searchWord = searchWord)
    }

    fun getFile(fileId: Long) : Flow<FileUI>{
        return repository.getFile(fileId).filterNotNull().map { fileDO ->
            fileDO.toFileUI()
        }
    }

    private fun doSync(){
        viewModelScope.launch (Dispatchers.IO){
            repository.sync()
        }
    }

    fun updateFileTagColors(fileUI: FileUI){
        repository.updateFileTagColors(fileUI)
    }

}
