package com.anchorfree.toolkit.utils

object ObjectHelper {
    /** Throws NullPointerException for null. */
    @JvmStatic
    fun <T> requireNonNull(value: T?): T = value ?: throw NullPointerException("Required value was null")

    /** Only changes the static type; a null passes through to the first use. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> castToNonNull(value: T?): T = value as T
}
