/*
 * Plain latitude and longitude pair, and with no equals override it compares by reference.
 */
package app.location

class LatLng2(val latitude: Double, val longitude : Double) {

}
