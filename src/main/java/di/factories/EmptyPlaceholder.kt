/*
 * Declares a class with no properties, constructor arguments or members.
 */
package di.factories

class EmptyPlaceholder
