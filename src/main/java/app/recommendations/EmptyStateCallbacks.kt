/*
 * Declares no members and relies only on what DialogCallbacks provides.
 */
package app.recommendations

import app.ui.navigation.DialogCallbacks

class EmptyStateCallbacks : DialogCallbacks
