package com.anchorfree.toolkit.clz

import com.google.gson.annotations.SerializedName

/** A class named in a JSON config; ClassInflator builds it through its no-argument constructor. */
class ClassSpec<T>(@SerializedName("type") val type: String)

class ClassInflateException(cause: Throwable) : RuntimeException(cause)

class ClassInflator {
    @Suppress("UNCHECKED_CAST")
    fun <T> inflateClass(spec: ClassSpec<T>): T = try {
        Class.forName(spec.type).getDeclaredConstructor().newInstance() as T
    } catch (e: Exception) {
        throw ClassInflateException(e)
    }

    companion object {
        private val INSTANCE = ClassInflator()

        @JvmStatic
        fun getInstance(): ClassInflator = INSTANCE
    }
}
