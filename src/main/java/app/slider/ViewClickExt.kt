package app.slider

import android.view.View

/** Устанавливает OnClickListener, который предотвращает быстрое повторное срабатывание клика */
fun View.setOnSafeClickListener(unit: () -> Unit) {
    // Each call makes a new listener, so the debounce timing belongs to this view alone.
    setOnClickListener(object : DebouncedClickListener() {

        override fun onSafeClick() {
            unit()
        }
    })
}
