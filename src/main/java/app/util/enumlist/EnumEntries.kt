/*
 * A List type whose elements are all constants of one enum type.
 */
package app.util.enumlist

public interface EnumEntries<E : Enum<E>> : List<E>
