/*
 * Shows the PDF files held by the view model's repository and re-queries them whenever the stored
 * sort order, search word or tag filter changes. It also offers per-file actions: open, share,
 * print, rename, delete and tag. Control runs from onActivityCreated through syncAndDisplayFiles
 * to getFilesFlow. getFilesFlow collects the sort order flow and, for each non-null order, calls
 * getFiles, which collects the ordered files as FileUI and passes them to updateList. getFilesJob
 * and orderedFilesJob hold the two live collectors, and each restart cancels the old one first.
 * Every coroutine is launched in the fragment's MainScope, which onDestroy cancels.
 */
package com.tortavio.pdf_manager.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tortavio.pdf_manager.R
import com.tortavio.pdf_manager.Repository
import com.tortavio.pdf_manager.analytics.AnalyticsManager
import com.tortavio.pdf_manager.database.SortOrderDO
import com.tortavio.pdf_manager.databinding.FragmentFilesBinding
import com.tortavio.pdf_manager.model.FileUI
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Coroutines launched here start on the main thread from the delegated MainScope. Only the parts
 * upstream of a flowOn(Dispatchers.IO) move to IO.
 */
class FilesFragment : Fragment(), CoroutineScope by MainScope(), FileAdapter.ItemOptionsListener {

    /**
     * Assigned only in onCreateView inside context?.let, so reading it before the view is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: FileAdapter
    lateinit var recyclerView: RecyclerView
    private lateinit var viewModel: FilesViewModel
    private lateinit var searchView: SearchView
    /**
     * Holds the coroutine collecting the sort order flow. getFilesFlow replaces it on each
     * restart.
     */
    private var getFilesJob: Job? = null


    companion object {
        /**
         * Request code passed with setTargetFragment when the tags dialog is shown from
         * onTagClicked.
         */
        const val REQUEST_CODE_DISMISS = 834
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked, and the search field never
        // appears.
        setHasOptionsMenu(true)
        viewModel = ViewModelProviders.of(this).get(FilesViewModel::class.java)
        // The view model survives configuration changes, but it receives a new Repository on every
        // onCreate. activity!! throws if the fragment is not attached.
        viewModel.repository = Repository(activity!!.application)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding = FragmentFilesBinding.inflate(inflater, container, false)

        context?.let {

            // The fragment is the adapter's ItemOptionsListener, so row clicks arrive at
            // onItemClicked, onItemOptionsClicked and onTagColorClicked.
            adapter = FileAdapter(this)
            this.recyclerView = binding.recyclerView
            recyclerView.adapter = adapter


            binding.swipeContainer.apply {

                setColorSchemeResources(R.color.colorAccent)
                setProgressBackgroundColorSchemeResource(R.color.light_background)
                // Pull-to-refresh only asks the view model to find files, with showEmptyState as
                // the callback. The list itself is redrawn only by the collector in getFiles.
                setOnRefreshListener { viewModel.findFiles { showEmptyState() } }
            }
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Stops any list collector left from an earlier view before a new one is started for this
        // view.
        orderedFilesJob?.cancel()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. The
        // cast assumes the host activity is MainActivity and throws otherwise.
        viewModel.currentTagFilter.observe(this.viewLifecycleOwner, Observer {

            (activity as MainActivity).setTag(it)

        })

        syncAndDisplayFiles()
    }

    /**
     * Order matters here: the progress bar is shown first, then collection starts so stored files
     * appear, and only then does findFiles run.
     */
    private fun syncAndDisplayFiles() {

        showLoading()

        launch {
            delay(200)
        }

        getFilesFlow()

        viewModel.findFiles { showEmptyState() }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment, menu)

        // Assumes R.menu.menu_fragment contains action_search with an appcompat SearchView as its
        // action view. Otherwise the cast below throws.
        val searchItem = menu?.findItem(R.id.action_search)


        searchView = searchItem?.actionView as androidx.appcompat.widget.SearchView
        searchView.queryHint = getString(R.string.search_files)

        val searchText = searchView.findViewById<AutoCompleteTextView>(R.id.search_src_text)
        // A threshold of 1 lets the text field offer completions after a single typed character.
        searchText.threshold = 1

        // Clearing the word and restarting collection brings back the unfiltered list. Returning
        // false leaves SearchView's own close handling in place.
        searchView.setOnCloseListener {

            viewModel.searchWord = ""
            getFilesFlow()
            false
        }

        // Keeps the IME from opening its full-screen extract editor, for example in landscape.
        searchView.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI

        // Both submit and every text change rerun the query, so results follow each keystroke.
        // Submit returns false so SearchView still performs its default action.
        searchView.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let {
                    getSearchFiles(it)
                }
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    getSearchFiles(it)
                }
                return true
            }
        })

        // Restores a search word kept by the view model after the view is recreated. setQuery
        // changes the text, which also fires onQueryTextChange and reruns the query.
        if (viewModel.searchWord != "") {
            searchView.isIconified = false
            searchView.setQuery(viewModel.searchWord, false)
        }


    }


    /**
     * Each open is counted through MainActivity.increaseInterCounter before the viewer is
     * launched.
     */
    override fun onItemClicked(fileUI: FileUI) {
        AnalyticsManager.track(activity, AnalyticsManager.CATEGORY_ITEM, AnalyticsManager.ACTION_ITEM_CLICKED)
        (activity as MainActivity).increaseInterCounter()
        openFile(fileUI)
    }

    override fun onItemOptionsClicked(view: View, fileUI: FileUI) {
        AnalyticsManager.track(activity, AnalyticsManager.CATEGORY_ITEM, AnalyticsManager.ACTION_OPTIONS_CLICKED)
        showPopup(view, fileUI)
    }

    override fun onTagColorClicked(fileUI: FileUI) {
        AnalyticsManager.track(activity, AnalyticsManager.CATEGORY_ITEM, AnalyticsManager.ACTION_TAG_CLICKED)
        onTagClicked(fileUI)
    }

    /**
     * The word is stored on the view model, which outlives the view, before collection is
     * restarted.
     */
    private fun getSearchFiles(searchWord: String) {

        viewModel.searchWord = searchWord
        getFilesFlow()

    }


    private fun getFilesFlow() {
        // The previous collector on sortOrderFlow is cancelled, so only one calls getFiles
        // whenever the order changes.
        getFilesJob?.cancel()
        getFilesJob = launch {
            // filterNotNull waits until a sort order is stored. Each new order then triggers
            // getFiles, which cancels the previous list collector.
            viewModel.getSortOrderFlow().filterNotNull().flowOn(Dispatchers.IO).collect {
                getFiles(it)
            }
        }
    }

    /**
     * Collector of the ordered file list. getFiles replaces it so only the list for the latest
     * sort order is delivered.
     */
    private var orderedFilesJob: Job? = null
    internal fun getFiles(it: SortOrderDO) {
        orderedFilesJob?.cancel()
        orderedFilesJob = launch {
            // Entities are mapped to FileUI upstream of flowOn, so the mapping runs on
            // Dispatchers.IO.
            viewModel.getOrderedFiles(it)
                .map { files -> files.map { f -> f.toFileUI() } }
                .catch {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = false
                    emit(mutableListOf<FileUI>())
                }
                .flowOn(Dispatchers.IO)
                .collect {
                    // Emissions that arrive while the tags dialog is open are dropped.
                    // onDialogDismissed restarts collection afterwards to pick up the current
                    // list.
                    if (!isDialogShowing()) {
                        updateList(it)
                    }
                }

        }
    }


    /**
     * Detects the dialog by looking up TagsDialogFragment.TAG, the same tag onTagClicked uses to
     * show it. Returns false when the fragment is detached.
     */
    internal fun isDialogShowing(): Boolean {
        var showing = false
        activity?.let {
            if (it.supportFragmentManager.findFragmentByTag(TagsDialogFragment.TAG) != null) {
                showing = true
            }
        }
        return showing
    }


    /**
     * Used as the findFiles callback. Once a non-empty list arrives, updateList hides the empty
     * text again.
     */
    internal fun showEmptyState() {

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer)?.isRefreshing = false
        requireView().findViewById<TextView>(R.id.emptyText)?.visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE

    }


    /**
     * The swipe indicator is turned off because the centred progress bar shows the loading state
     * instead.
     */
    private fun showLoading() {

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = false
        requireView().findViewById<TextView>(R.id.emptyText)?.visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

    }


    /**
     * For example, a list of 3 files sets the subtitle from files_num with 3, while an empty list
     * uses R.string.empty. requireView throws once the view is gone, and the catch turns that into
     * a no-op.
     */
    internal fun updateList(files: List<FileUI>) {

        try {

            if (files.isEmpty()) {
                (activity as MainActivity).updateSubtitle(getString(R.string.empty))
            } else {
                (activity as MainActivity).updateSubtitle(getString(R.string.files_num, files.size))
            }

            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = false
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            if (files.isEmpty()) {
                requireView().findViewById<TextView>(R.id.emptyText)?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.emptyText)?.visibility = View.GONE
            }

            adapter.doSubmitList(files)

        } catch (e: Exception) {
        }

    }


    private fun showPopup(view: View, fileUI: FileUI) {


        activity?.let {

            val popup = PopupMenu(it, view)
            popup.inflate(R.menu.item_options)

            popup.setOnMenuItemClickListener { item ->
                (activity as MainActivity).increaseInterCounter()

                when (item!!.itemId) {
                    R.id.delete -> {
                        AnalyticsManager.track(activity, AnalyticsManager.CATEGORY_POPUP_MENU, AnalyticsManager.ACTION_DELETE)
                        val builder = AlertDialog.Builder(it)
                        builder.setTitle(R.string.delete_title)
                        builder
                            .setMessage(
                                getString(
                                    R.string.delete_message,
                                    File(fileUI.path).name
                                )
                            )
                            .setPositiveButton(android.R.string.yes) { _, _ ->

                                if (File(fileUI.path).delete()) {
                                    launch {
                                        flow {
                                            viewModel.deleteFile(fileUI.path)
                                            emit(true)
                                        }
                                            .flowOn(Dispatchers.IO)
                                            .collect {
                                            }
                                    }
                                }

                            }
                            .setNegativeButton(android.R.string.cancel, null)

                        val alertDialog = builder.create()
                        alertDialog.show()
                    }

                    R.id.print -> {
                        AnalyticsManager.track(activity, AnalyticsManager.CATEGORY_POPUP_MENU, AnalyticsManager.ACTION_PRINT)
                        printPdfFile(fileUI)
                    }

                    R.id.tag -> {
                        AnalyticsManager.track(activity, AnalyticsManager.CATEGORY_POPUP_MENU, AnalyticsManager.ACTION_TAG)
                        onTagClicked(fileUI)
                    }

                    R.id.open -> {
                        AnalyticsManager.track(activity, AnalyticsManager.CATEGORY_POPUP_MENU, AnalyticsManager.ACTION_OPEN)
                        openFile(fileUI)
                    }

                    R.id.share -> {
                        AnalyticsManager.track(activity, AnalyticsManager.CATEGORY_POPUP_MENU, AnalyticsManager.ACTION_SHARE_FILE)

                        // The stream is a FileProvider content URI from getFileUri, sent with a
                        // generic MIME type.
                        val shareIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_STREAM, getFileUri(fileUI))
                            type = "*/*"

                        }
                        startActivity(shareIntent)
                    }

                    R.id.rename -> {
                        AnalyticsManager.track(activity, AnalyticsManager.CATEGORY_POPUP_MENU, AnalyticsManager.ACTION_RENAME)
                        val dialogView =
                            LayoutInflater.from(it).inflate(R.layout.dialog_rename, null)

                        val dialog = AlertDialog.Builder(it)
                            .setView(dialogView)
                            .setTitle(R.string.rename_file)
                            .setPositiveButton(android.R.string.ok) { _, _ ->

                                val newName = dialogView.findViewById<EditText>(R.id.nameText).text.toString()
                                if (newName.isEmpty()) {
                                    Toast.makeText(it, R.string.empty_file_name, Toast.LENGTH_SHORT).show()
                                } else {

                                    // Worked example: for path /docs/a.pdf the name is a.pdf and
                                    // subPart is /docs/. Entering b gives /docs/b.pdf, because
                                    // .pdf is always appended.
                                    val filename = File(fileUI.path).name
                                    val subPart = fileUI.path.removeSuffix(filename)
                                    val newPath = subPart + newName + ".pdf"

                                    // The stored path and name are changed only after the rename
                                    // on disk succeeds. A file already at the new path is kept:
                                    // renameTo would replace it.
                                    if (!File(newPath).exists() && File(fileUI.path).renameTo(File(newPath))) {

                                        // Runs after a successful disk rename. It updates the
                                        // stored path and name on the IO dispatcher.
                                        launch {
                                            flow {
                                                viewModel.renameFile(fileUI.path, newPath, newName)
                                                emit(true)
                                            }
                                                .flowOn(Dispatchers.IO)
                                                .collect {

                                                }
                                        }
                                    }
                                }
                            }
                            .setNegativeButton(android.R.string.cancel, null).show()

                        // An AlertDialog only has its views after show(), so the field is
                        // pre-filled here, after the builder's show call.
                        dialog.findViewById<EditText>(R.id.nameText)!!.setText(fileUI.name)
                    }
                    else -> {
                    }

                }
                // Returning true marks every menu click as handled.
                true
            }


            popup.show()
        }


    }


    /**
     * Hands the file's bytes to the print framework unchanged. No pages are rendered here.
     */
    internal fun printPdfFile(fileUI: FileUI) {

        val file = File(fileUI.path)
        val pda: PrintDocumentAdapter = object : PrintDocumentAdapter() {
            override fun onWrite(
                pages: Array<PageRange>,
                destination: ParcelFileDescriptor,
                cancellationSignal: CancellationSignal,
                callback: WriteResultCallback
            ) {
                var input: InputStream? = null
                var output: OutputStream? = null
                try {
                    input = FileInputStream(file)
                    output = FileOutputStream(destination.fileDescriptor)
                    val buf = ByteArray(1024)
                    var bytesRead: Int
                    // Copies in 1024-byte chunks until read returns -1. The whole file is written
                    // whatever page ranges were requested, and ALL_PAGES is reported.
                    while (input.read(buf).also { bytesRead = it } > 0) output.write(buf, 0, bytesRead)
                    callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
                } catch (ee: Exception) {
                    // Any exception, including a missing file, is reported to the print framework
                    // through onWriteFailed.
                    callback.onWriteFailed(ee.message)
                } finally {
                    // Close errors are ignored because the write result has already been reported.
                    try {
                        input?.close()
                        output?.close()
                    } catch (e: IOException) {
                    }
                }
            }

            override fun onLayout(
                oldAttributes: PrintAttributes?,
                newAttributes: PrintAttributes,
                cancellationSignal: CancellationSignal,
                callback: LayoutResultCallback,
                extras: Bundle
            ) {
                // Honours a cancelled layout request before building the document info.
                if (cancellationSignal.isCanceled) {
                    callback.onLayoutCancelled()
                    return
                }
                // Only the name and content type are set. Passing true to onLayoutFinished marks
                // the layout as changed, so the framework goes on to call onWrite.
                val pdi = PrintDocumentInfo.Builder(file.name)
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .build()
                callback.onLayoutFinished(pdi, true)
            }
        }


        val printManager = activity?.getSystemService(Context.PRINT_SERVICE) as PrintManager?
        val printName = getString(R.string.app_name) + " " + file.name
        // A null PrintManager, for example when the fragment has no activity, makes the safe call
        // yield null and shows the toast instead.
        printManager?.print(printName, pda, null)
            ?: run {
                Toast.makeText(activity, R.string.print_error, Toast.LENGTH_SHORT).show()
            }

    }


    /**
     * The target fragment lets the dialog reach this fragment when it closes. The fixed tag is
     * what isDialogShowing searches for.
     */
    internal fun onTagClicked(fileUI: FileUI) {
        activity?.let {

            val newFragment = TagsDialogFragment.getInstance(fileUI.fileId)
            newFragment.setTargetFragment(this, REQUEST_CODE_DISMISS)
            newFragment.show(it.supportFragmentManager, TagsDialogFragment.TAG)
        }
    }


    /**
     * Opens the file in an external viewer through a content URI with a temporary read grant. Any
     * failure, such as no PDF viewer being installed, shows a toast, and the return then leaves
     * openFile.
     */
    internal fun openFile(fileUI: FileUI) {

        val intent = Intent(Intent.ACTION_VIEW).apply {

            try {
                setDataAndType(getFileUri(fileUI), "application/pdf")
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(this)
            } catch (e: Exception) {

                Toast.makeText(activity, R.string.no_pdf_viewer, Toast.LENGTH_SHORT).show()
                return

            }
        }
    }


    /**
     * The authority is the package name plus .provider and must match a FileProvider declared for
     * the app. getUriForFile throws IllegalArgumentException for paths outside its configured
     * roots.
     */
    internal fun getFileUri(fileUI: FileUI): Uri {
        return FileProvider.getUriForFile(
            context!!,
            "${context!!.applicationContext.packageName}.provider",
            File(fileUI.path)
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels the whole MainScope, stopping both collectors and any pending rename or delete
        // coroutine.
        cancel()
    }


    /**
     * Restarts collection because list updates were skipped while the dialog was shown.
     */
    fun onDialogDismissed() {

        activity?.let {
            (it as MainActivity).increaseInterCounter()
            getFilesFlow()
        }

    }


    fun onFilterByTag(tag: String) {

        // Choosing the current tag again stores "e" in place of the tag, while any other tag
        // replaces the filter. The observer then forwards the value to MainActivity.setTag.
        if (tag == viewModel.currentTagFilter.value) {
            //toggle off
            viewModel.currentTagFilter.value = "e"
        } else {
            viewModel.currentTagFilter.value = tag
        }

        getFilesFlow()
    }


}
