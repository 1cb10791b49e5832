package app.text

/**
 * An item of the country chooser's list: a country, a letter header or an empty row. Written from its subclasses
 * (it exists nowhere in the tree); they hold their own values.
 */
abstract class ListItem
