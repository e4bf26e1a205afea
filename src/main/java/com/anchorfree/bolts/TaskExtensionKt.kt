package com.anchorfree.bolts

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until this Task completes, then returns its result or throws its error; a null result
 * also throws.
 */
suspend fun <T> Task<T>.await(): T =
    suspendCancellableCoroutine { continuation ->
        if (isCompleted) {
            if (isFaulted) {
                continuation.resumeWithException(error ?: Exception("Unknown Task error"))
            } else {
                continuation.resume(result ?: throw Exception("Result is null"))
            }
        } else {
            // Not finished yet, so resume from a completion callback.
            continueWith { task ->
                if (task.isFaulted) {
                    continuation.resumeWithException(task.error ?: Exception("Unknown Task error"))
                } else {
                    continuation.resume(result ?: throw Exception("Result is null"))
                }
            }
        }
    }
