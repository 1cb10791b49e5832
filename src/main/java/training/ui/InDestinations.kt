package training.ui

import android.content.Context

internal class InDestinations(private val context: Context) {
}
