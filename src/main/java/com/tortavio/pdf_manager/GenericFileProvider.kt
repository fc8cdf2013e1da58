/*
 * Subclasses the AndroidX FileProvider without adding or overriding any behavior.
 */
package com.tortavio.pdf_manager

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
