package com.anchorfree.toolkit.io

import java.io.InputStream

object FileIO {
    /** Reads the stream to its end as UTF-8 and closes it. */
    @JvmStatic
    fun readTextStream(input: InputStream): String = input.use { String(it.readBytes(), Charsets.UTF_8) }
}

object IOUtils {
    @JvmStatic
    fun readBytes(input: InputStream): ByteArray = input.readBytes()
}
