package selection

/**
 * The app's item selection state that selection screens (SelectionView) are injected with; the
 * cart holds it without calling it.
 */
class SelectionManager
