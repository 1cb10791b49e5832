package ru.belmevo.profile.presentation.views

import android.content.Context
import android.util.AttributeSet
import app.result.Result2
import com.google.android.material.button.MaterialButton

/** A button that follows a request it starts: it can't be pressed again while the request runs. */
class ResultButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs) {

    fun bind(result: Result2<*>) {
        isEnabled = result !is Result2.Loading
    }
}
