/*
 * Wraps a list of title and text parameters, with value equality and copy from the data class.
 */
package app.uiblock

data class UiBlockInfo(val paramsList: List<UiBlockParam>)
