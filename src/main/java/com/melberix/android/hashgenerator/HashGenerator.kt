package com.melberix.android.hashgenerator

object HashGenerator {


    /**
     * Runs on first access to the object; generate cannot link without this library.
     */
    init {

        System.loadLibrary("hash-id")
    }


    // Implemented in the native "hash-id" library.
    external fun generate(debug: Boolean, packageName: String, issuerKeyHash: String, devKeyHash: String): String

}
