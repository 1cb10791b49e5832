/*
 * Gives Gson the full List<String> type through a TypeToken subclass.
 */
package app.ordering.mapper2

class StringListTypeToken : com.google.gson.reflect.TypeToken<List<String>>()
