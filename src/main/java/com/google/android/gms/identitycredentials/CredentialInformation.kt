package com.google.android.gms.identitycredentials

import android.os.Parcel
import android.os.Parcelable
import lorvezo.CredentialInformationCreator
import com.google.android.gms.common.internal.ReflectedParcelable
import com.google.android.gms.common.internal.ShowFirstParty
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import kotlin.jvm.JvmField

/**
 * CredentialInformation holds the number of each kind of credential that a single app package has.
 */
@SafeParcelable.Class(creator = "CredentialInformationCreator")
@ShowFirstParty
class CredentialInformation @SafeParcelable.Constructor constructor(
    /**
     * The package name of an app.
     */
    @SafeParcelable.Param(id = 1)
    @SafeParcelable.Field(getter = "getPackageName", id = 1)
    val packageName: String,
    /**
     * The number of passwords the app has.
     */
    @SafeParcelable.Param(id = 2)
    @SafeParcelable.Field(getter = "getNumPasswordCredentials", id = 2)
    val numPasswordCredentials: Int,
    /**
     * The number of passkeys the app has.
     */
    @SafeParcelable.Param(id = 3)
    @SafeParcelable.Field(getter = "getNumPasskeyCredentials", id = 3)
    val numPasskeyCredentials: Int,
    /**
     * The number of google id credentials the app has.
     */
    @SafeParcelable.Param(id = 4)
    @SafeParcelable.Field(getter = "getNumGoogleIdCredentials", id = 4)
    val numGoogleIdCredentials: Int,
    /**
     * The number of custom credentials the app has.
     */
    @SafeParcelable.Param(id = 5)
    @SafeParcelable.Field(getter = "getNumCustomCredentials", id = 5)
    val numCustomCredentials: Int
) : AbstractSafeParcelable(), ReflectedParcelable {
    /**
     * Writing is delegated to CredentialInformationCreator. The field ids 1 to 5 above fix the
     * parcel layout, so the writer and the reader must keep the same ids.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = CredentialInformationCreator.writeToParcel(this, dest, flags)

    companion object {
        // @JvmField exposes CREATOR as a static field named CREATOR, which Android looks up when
        // it recreates a Parcelable.
        @JvmField
        val CREATOR: Parcelable.Creator<CredentialInformation> = CredentialInformationCreator()
    }
}
