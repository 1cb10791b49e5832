// Stands in for Yandex MapKit's placemark type (com.yandex.mapkit, not served): the cluster renderer only keys its
// maps by it; no placemark is ever created.
package com.yandex.mapkit.map

interface PlacemarkMapObject
