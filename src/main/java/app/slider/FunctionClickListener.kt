/*
 * Debounced click listener that runs the given lambda on each accepted click.
 */
package app.slider

class FunctionClickListener(private val action: () -> Unit) : DebouncedClickListener() {

    override fun onSafeClick() {
        action()
    }
}
