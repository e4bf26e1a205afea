package com.anchorfree.bolts

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until this Task completes, then returns its result (null for a Task<Void>) or throws
 * its error.
 */
suspend fun <T> Task<T>.await(): T =
    suspendCancellableCoroutine { continuation ->
        if (isCompleted) {
            if (isFaulted) {
                continuation.resumeWithException(error ?: Exception("Unknown Task error"))
            } else {
                continuation.resume(result)
            }
        } else {
            // Not finished yet, so resume from a completion callback.
            continueWith { task ->
                if (task.isFaulted) {
                    continuation.resumeWithException(task.error ?: Exception("Unknown Task error"))
                } else {
                    continuation.resume(task.result)
                }
            }
        }
    }
