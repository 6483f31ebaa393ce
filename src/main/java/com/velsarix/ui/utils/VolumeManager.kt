/*
 * Declares an empty kept class whose empty companion holds no state.
 */
package com.velsarix.ui.utils

import androidx.annotation.Keep

@Keep
class VolumeManager {
    @Keep
    companion object
}
