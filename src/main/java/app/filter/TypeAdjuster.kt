/*
 * Lets a caller replace the type computed for a class id; IdentityTypeAdjuster returns the
 * computed type unchanged.
 */
package app.filter

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.j0_2

interface TypeAdjuster {

    fun adjustType(classId: ClassId, computedType: j0_2): j0_2

    object IdentityTypeAdjuster : TypeAdjuster {
        override fun adjustType(classId: ClassId, computedType: j0_2): j0_2 = computedType
    }
}
