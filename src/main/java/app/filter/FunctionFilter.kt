/*
 * Decides, per class and function descriptor, whether a function is accepted. AcceptAllFunctions
 * always answers true, while SkipAnnotatedFunctions negates an s1 check of the function's
 * annotations against skippedFunctionAnnotation.
 */
package app.filter

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.s0_2

interface FunctionFilter {

    fun isAcceptable(
        classDescriptor: ClassDescriptor,
        functionDescriptor: s0_2,
    ): Boolean

    object AcceptAllFunctions : FunctionFilter {
        override fun isAcceptable(classDescriptor: ClassDescriptor, functionDescriptor: s0_2) = true
    }

    object SkipAnnotatedFunctions : FunctionFilter {
        /**
         * A true result from s1 here rejects the function; a false one accepts it.
         */
        override fun isAcceptable(classDescriptor: ClassDescriptor, functionDescriptor: s0_2): Boolean =
            !functionDescriptor.annotations.s1(
                skippedFunctionAnnotation
            )
    }
}
