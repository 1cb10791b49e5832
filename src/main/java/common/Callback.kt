package common

/** A callback marker; AppBridge is one. */
interface Callback
