package com.ss.halykepay.data

/**
 * Which ePay environment the SDK talks to (hosts, RSA key and HTTP logging in DEBUG/PREPROD/PROD).
 */
enum class BuildType {
    DEBUG,
    PREPROD,
    PROD
}
