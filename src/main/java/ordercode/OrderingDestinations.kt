/*
 * Declares a class with no members, which OrderCodeVerificationViewModel takes as a constructor
 * argument.
 */
package ordercode

class OrderingDestinations
