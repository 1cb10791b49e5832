/*
 * Declares an empty class with no constructor parameters or members.
 */
package di.factories

class SpecificDeliveryServicesMapper
