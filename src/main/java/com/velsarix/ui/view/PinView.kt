/*
 * Keeps the typed digits privately and shows only masking dots. Every change, including a clear,
 * goes through update, so the listener always receives the full raw PIN.
 */
package com.velsarix.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows the PIN typed so far as one dot per digit and reports every change to its listener.
 */
class PinView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    fun interface Listener {
        fun onPinChanged(pin: String)
    }

    private var digits = ""
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /** Appends [digit] to the PIN. */
    fun setPin(digit: String) {
        update(digits + digit)
    }

    fun removeLast() {
        // On an empty PIN nothing happens and the listener is not called.
        if (digits.isNotEmpty()) update(digits.dropLast(1))
    }

    fun clear() {
        update("")
    }

    private fun update(pin: String) {
        digits = pin
        text = "\u25CF".repeat(pin.length)
        listener?.onPinChanged(pin)
    }
}
