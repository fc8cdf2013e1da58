/*
 * An Application subclass that installs MultiDex as soon as its base context is attached.
 */
package com.tortavio.pdf_manager

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

class PdfManagerApplication: Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs right after super.attachBaseContext and before onCreate.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
    }
}
