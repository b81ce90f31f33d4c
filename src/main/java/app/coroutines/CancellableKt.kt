/*
 * Starts coroutines and runs blocks so that a throwable raised while starting or dispatching fails
 * a given continuation and is then rethrown. Each starter builds the coroutine without
 * interception, wraps it with its dispatcher and resumes it with Unit in cancellable mode.
 */
@file:OptIn(InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

// Resumes the continuation with the failure, then rethrows it.
fun resumeWithException(continuation: Continuation<*>, exception: Throwable) {
   // A dispatcher failure arrives wrapped in DispatchException, so its cause is reported instead;
   // any other throwable passes through unchanged.
   val failure = (exception as? DispatchException)?.cause ?: exception
   continuation.resumeWith(Result.failure(failure))
   throw failure
}

inline fun runCancellable(continuation: Continuation<*>, block: () -> Unit) {
   try {
      block()
   } catch (e: Throwable) {
      resumeWithException(continuation, e)
   }
}

/**
 * Here the receiver is itself the coroutine body; failures go to the separate receiver
 * continuation, not to this one.
 */
fun Continuation<Unit>.startCoroutineCancellable(receiver: Continuation<*>) {
   try {
      intercepted().resumeCancellableWith(Result.success(Unit))
   } catch (e: Throwable) {
      resumeWithException(receiver, e)
   }
}

@InternalCoroutinesApi
fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) {
   try {
      createCoroutineUnintercepted(completion)
         .intercepted()
         .resumeCancellableWith(Result.success(Unit))
   } catch (e: Throwable) {
      resumeWithException(completion, e)
   }
}

fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
   receiver: R,
   completion: Continuation<T>
) {
   try {
      createCoroutineUnintercepted(receiver, completion)
         .intercepted()
         .resumeCancellableWith(Result.success(Unit))
   } catch (e: Throwable) {
      resumeWithException(completion, e)
   }
}
