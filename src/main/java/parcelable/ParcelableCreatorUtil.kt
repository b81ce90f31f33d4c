package parcelable

import android.os.Parcelable

/** Reads the static `CREATOR` field of the reified [Parcelable] type [T]. */
inline fun <reified T : Parcelable> getCreator() : Parcelable.Creator<T> {
    // Only T's own fields are searched, so an inherited CREATOR throws NoSuchFieldException.
    val creatorField = T::class.java.getDeclaredField("CREATOR")
    val creator = (creatorField.get(null) as? Parcelable.Creator<T>)
    creator ?: throw IllegalArgumentException("Could not access CREATOR field in class ${T::class.simpleName}")
    return creator
}
