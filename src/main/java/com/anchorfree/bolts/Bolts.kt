package com.anchorfree.bolts

// The SDK's bolts package is bolts-tasks 1.4.0 (com.parse.bolts) under another name.
typealias Task<T> = bolts.Task<T>
typealias Continuation<T, R> = bolts.Continuation<T, R>
typealias TaskCompletionSource<T> = bolts.TaskCompletionSource<T>
typealias CancellationToken = bolts.CancellationToken
