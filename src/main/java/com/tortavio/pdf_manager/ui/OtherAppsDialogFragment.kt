/*
 * Shows a dialog listing three other apps, and opens the one the user taps. Each row click is sent
 * to onClick, which maps the row's view id to a package name. If the package has a launch intent,
 * that app starts. If not, a market details link for the package is opened, and a toast is shown
 * when nothing can handle it.
 */
package com.tortavio.pdf_manager.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG

import androidx.fragment.app.DialogFragment

import com.tortavio.pdf_manager.R

class OtherAppsDialogFragment : DialogFragment(), View.OnClickListener {

    companion object {
        const val FRAGMENT_TAG = "OtherAppsDialogFragment"

        fun getInstance(): OtherAppsDialogFragment = OtherAppsDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = this.activity!!
        val builder = AlertDialog.Builder(context)
        builder.setTitle(activity!!.getString(R.string.pdf_apps))
        // Back presses and touches outside the dialog do not close it.
        builder.setCancelable(false)

        val inflater = this.activity!!.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_other_apps, null)

        // The fragment itself listens to all three rows, and onClick tells them apart by view id.
        dialogView.findViewById<LinearLayout>(R.id.pdfCreator).setOnClickListener(this)
        dialogView.findViewById<LinearLayout>(R.id.pdfConverter).setOnClickListener(this)
        dialogView.findViewById<LinearLayout>(R.id.formCreator).setOnClickListener(this)

        builder.setView(dialogView)
        return builder.create()

    }

    override fun onClick(v: View) {
        // For any other view id this stays null, so the click does nothing.
        var appLink: String? = null
        when (v.id) {
            R.id.pdfConverter -> appLink = "com.tortavio.pdfcreatorin"
            R.id.pdfCreator -> appLink = "com.tortavio.pdfcreator"
            R.id.formCreator -> appLink = "com.tortavio.formcreator"
        }
        if (appLink != null) {
            var appIntent: Intent? = null
            val appContext = getActivity()
            if (appContext != null) {
                val packageManager = appContext.getPackageManager()
                if (packageManager != null) {
                    // This returns null when the package is not installed or has no launcher
                    // activity, which leads to the store fallback below.
                    appIntent = packageManager.getLaunchIntentForPackage(appLink)
                }
            }
            if (appIntent != null) {
                startActivity(appIntent)
            } else {
                // App not installed: open its Play Store page instead
                try {
                    // A market: URI needs a store app to resolve it, and startActivity throws if
                    // none is present.
                    startActivity(
                        Intent(
                            ACTION_VIEW,
                            Uri.parse("market://details?id=$appLink")
                        )
                    )
                } catch (e: Exception) {
                    Toast.makeText(this.activity, R.string.no_play_store, LENGTH_LONG).show()
                }
            }
        }
    }

}
