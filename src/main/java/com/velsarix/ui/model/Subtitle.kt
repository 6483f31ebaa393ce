/*
 * Subtitle choice: optional name, source Uri and selection flag.
 */
package com.velsarix.ui.model

import android.net.Uri

import androidx.annotation.Keep

@Keep
data class Subtitle(val name: String?, val uri: Uri, val isSelected: Boolean)
