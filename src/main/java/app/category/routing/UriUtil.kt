/*
 * Holds no state or behaviour; CategoryViewModel takes an instance through its constructor.
 */
package app.category.routing

class UriUtil {

}
