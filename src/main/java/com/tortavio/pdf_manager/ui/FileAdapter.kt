/*
 * Shows FileUI items in a RecyclerView, inflating one data-bound row per holder and passing row
 * clicks, options clicks and tag clicks to an ItemOptionsListener supplied by the host.
 */
package com.tortavio.pdf_manager.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.pdf_manager.databinding.ListItemFileBinding
import com.tortavio.pdf_manager.model.FileUI

class FileAdapter(private val listener: ItemOptionsListener) :
    RecyclerView.Adapter<FileAdapter.FileViewHolder>() {

    private val files = mutableListOf<FileUI>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val binding =
            ListItemFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        holder.bind(files[position], listener)
    }

    override fun getItemCount() = files.size

    fun doSubmitList(newFiles: List<FileUI>) {
        files.clear()
        files.addAll(newFiles)
        // Replaces the whole list, so every visible row is rebound and no per-item change
        // animations are produced.
        notifyDataSetChanged()
    }

    class FileViewHolder(private val binding: ListItemFileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are reassigned on each bind because holders are recycled; without this a
         * reused row would report the item it showed before.
         */
        fun bind(item: FileUI, listener: ItemOptionsListener) {
            // setting listeners
            binding.root.setOnClickListener { listener.onItemClicked(item) }
            binding.options.setOnClickListener { itemOptionsView ->
                listener.onItemOptionsClicked(
                    itemOptionsView,
                    item
                )
            }
            binding.fileUI = item
            // Applies the new fileUI to the views now instead of on the next frame, so a recycled
            // row does not briefly show the old item's data.
            binding.executePendingBindings()

            // All seven tag views send the same callback with only the item, so the listener
            // cannot tell which tag was tapped.
            binding.tagColor1.setOnClickListener { listener.onTagColorClicked(item) }
            binding.tagColor2.setOnClickListener { listener.onTagColorClicked(item) }
            binding.tagColor3.setOnClickListener { listener.onTagColorClicked(item) }
            binding.tagColor4.setOnClickListener { listener.onTagColorClicked(item) }
            binding.tagColor5.setOnClickListener { listener.onTagColorClicked(item) }
            binding.tagColor6.setOnClickListener { listener.onTagColorClicked(item) }
            binding.tagColor7.setOnClickListener { listener.onTagColorClicked(item) }
        }
    }

    interface ItemOptionsListener {
        fun onItemClicked(fileUI: FileUI)
        fun onItemOptionsClicked(view: View, fileUI: FileUI)
        fun onTagColorClicked(fileUI: FileUI)
    }
}
