/*
 * Shows one file's tag colors and lets the user toggle them. The file id travels in the arguments
 * bundle. onCreate gives the view model a repository, and onActivityCreated then collects the file
 * from the view model into the data binding. The layout calls back into onTagColorClicked through
 * the bound fragment variable, and each toggle is saved on the IO dispatcher. Dismissing the
 * dialog notifies the target FilesFragment and cancels the collection job.
 */
package com.tortavio.pdf_manager.ui

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders

import com.tortavio.pdf_manager.R
import com.tortavio.pdf_manager.Repository
import com.tortavio.pdf_manager.databinding.DialogFragmentTagsBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Coroutines launched here start on the main dispatcher, so binding updates inside collect run on
 * the UI thread.
 */
class TagsDialogFragment : DialogFragment(), CoroutineScope by MainScope() {

    companion object {

        const val TAG = "TagsDialogFragment"

        private const val KEY_FILE_ID = "KEY_FILE_ID"

        /**
         * Keeping the id in arguments lets it survive fragment recreation.
         */
        fun getInstance(fileId: Long): TagsDialogFragment {
            val instance = TagsDialogFragment()
            val arguments = Bundle()
            arguments.putLong(KEY_FILE_ID, fileId)
            instance.arguments = arguments
            return instance
        }
    }

    private lateinit var viewModel: FilesViewModel
    private lateinit var binding: DialogFragmentTagsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(FilesViewModel::class.java)
        viewModel.repository = Repository(activity!!.application)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This inflates with no parent, and the window size is set later in onResume.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_fragment_tags,
            null, false)
        binding.ok.setOnClickListener { dismiss() }
        return binding.root
    }

    private var tagJob: Job? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The job is kept so onDismiss can stop collecting the file.
        tagJob = launch {
            // flowOn(IO) moves only the upstream file loading off the main thread, while collect
            // stays on the main thread.
            viewModel.getFile(arguments!!.getLong(KEY_FILE_ID))
                .flowOn(Dispatchers.IO)
                .collect {
                    binding.apply {
                        fileUI = it
                        // This exposes the fragment to the layout so tag views can call
                        // onTagColorClicked.
                        fragment = this@TagsDialogFragment
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog!!.window!!.attributes.apply {
            // In landscape the width is the fixed tags_dialog_width dimension; in any other
            // orientation it is full width.
            width = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                resources.getDimension(R.dimen.tags_dialog_width).toInt() else
                ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The modified attributes are assigned back so the window applies the new size.
            dialog!!.window!!.attributes = this
        }
    }

    fun onTagColorClicked(tagColor: Int) {
        // fileUI is null until the first emission, so clicks before that are ignored.
        binding.fileUI?.apply {
            toggleTagColor(tagColor)
            // Persist the new tag colors off the main thread
            launch {
                // The flow exists only to run the update on IO; the empty collect just triggers
                // it.
                flow {
                    viewModel.updateFileTagColors(this@apply)
                    emit(this@apply)
                }.flowOn(Dispatchers.IO)
                    .collect {  }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A target fragment, when set, must be a FilesFragment, or this cast throws.
        targetFragment?.let {
            (it as FilesFragment).onDialogDismissed()
        }
        tagJob?.cancel()
    }

}
