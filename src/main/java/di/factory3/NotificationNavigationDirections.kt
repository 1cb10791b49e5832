/*
 * Memberless class; the notification view model takes an instance as its constructor parameter.
 */
package di.factory3

class NotificationNavigationDirections
