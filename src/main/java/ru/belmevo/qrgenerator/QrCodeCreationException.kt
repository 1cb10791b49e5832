/*
 * An exception with no message of its own that keeps the underlying failure from QR generation as
 * its cause.
 */
package ru.belmevo.qrgenerator

class QrCodeCreationException(cause: Throwable? = null) : Exception(null, cause)
