package com.anchorfree.toolkit.encryption

import java.security.MessageDigest

object Hash {
    /** Lower-case hex SHA-512 of the UTF-8 bytes. */
    @JvmStatic
    fun sha512(value: String): String =
        MessageDigest.getInstance("SHA-512").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }
}
