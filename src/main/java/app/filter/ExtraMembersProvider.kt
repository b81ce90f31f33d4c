/*
 * Declares a hook that, for a class descriptor, returns collections of functions for a given name,
 * constructors, types and nested class names. Callers can ask each kind separately with the same
 * descriptor. NoExtraMembers is the stock implementation that answers every query with an empty
 * list.
 */
package app.filter

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.s0_2
import kotlin.reflect.jvm.internal.impl.types.d0_2

interface ExtraMembersProvider {

    /**
     * Unlike the other methods, this one takes a name as well as the class descriptor, so results
     * are asked for one name at a time.
     */
    fun getFunctions(name: kotlin.reflect.jvm.internal.impl.name.f_2, classDescriptor: ClassDescriptor): Collection<s0_2>

    fun getConstructors(classDescriptor: ClassDescriptor): Collection<c_2>

    fun getTypes(classDescriptor: ClassDescriptor): Collection<d0_2>

    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<kotlin.reflect.jvm.internal.impl.name.f_2>

    /**
     * Stateless singleton; because each method returns emptyList, using it leaves the member set
     * unchanged.
     */
    object NoExtraMembers : ExtraMembersProvider {
        override fun getFunctions(
            name: kotlin.reflect.jvm.internal.impl.name.f_2,
            classDescriptor: ClassDescriptor,
        ): Collection<s0_2> = emptyList()

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<c_2> = emptyList()

        override fun getTypes(classDescriptor: ClassDescriptor): Collection<d0_2> = emptyList()

        override fun getNestedClassNames(
            classDescriptor: ClassDescriptor,
        ): Collection<kotlin.reflect.jvm.internal.impl.name.f_2> = emptyList()
    }
}
