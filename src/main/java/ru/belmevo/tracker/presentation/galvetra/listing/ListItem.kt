/*
 * Wraps the rows the adapter can show: a day cell around a GalveTraItem, or a header around a
 * LocalDate. Being sealed lets the adapter's when expressions cover every case without an else
 * branch.
 */
package ru.belmevo.tracker.presentation.galvetra.listing

import java.time.LocalDate
import ru.belmevo.tracker.data.model.GalveTraItem

sealed class ListItem {

    class CellItem(
        val galveTraItem: GalveTraItem
    ) : ListItem() {
        /**
         * Two CellItem wrappers are equal when their GalveTraItem values are equal, even if they
         * are different objects.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CellItem) return false
            return galveTraItem == other.galveTraItem
        }

        /**
         * The hash uses the same single field as equals, so equal items hash alike.
         */
        override fun hashCode() = galveTraItem.hashCode()

        override fun toString() = "Cell(galveTraItem=$galveTraItem)"
    }

    class HeaderItem(
        val date: LocalDate
    ) : ListItem() {
        /**
         * Two headers match by date alone.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HeaderItem) return false
            return date == other.date
        }

        override fun hashCode() = date.hashCode()

        override fun toString() = "Header(date=$date)"
    }
}
