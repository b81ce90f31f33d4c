/*
 * Carries the per-package credential counts across a Parcel as one list of CredentialInformation.
 * Writing is handed to CredentialInformationResponseCreator, and the same class, exposed as
 * CREATOR, rebuilds instances, so annotation ids must match what that creator reads.
 */
package com.google.android.gms.identitycredentials

import android.os.Parcel
import android.os.Parcelable
import lorvezo.CredentialInformationResponseCreator
import com.google.android.gms.common.internal.ShowFirstParty
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import kotlin.jvm.JvmField

/**
 * CredentialInformationResponse contains a list of [CredentialInformation] for each package.
 */
@SafeParcelable.Class(creator = "CredentialInformationResponseCreator")
@ShowFirstParty
class CredentialInformationResponse @SafeParcelable.Constructor constructor(
    /**
     * List of CredentialInformation for each package.
     */
    @SafeParcelable.Param(id = 1)
    @SafeParcelable.Field(getter = "getCredentialInformationList", id = 1)
    val credentialInformationList: List<CredentialInformation>
) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) = CredentialInformationResponseCreator.writeToParcel(this, dest, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CredentialInformationResponse> = CredentialInformationResponseCreator()
    }
}
