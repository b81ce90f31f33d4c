/*
 * Converts GetCredentialResponse to and from a SafeParcel object carrying one field, id 1: the
 * Credential, written as a nested Parcelable. Reading rebuilds it through Credential.CREATOR,
 * skips any other field ids and verifies that the object ended where its header said.
 */
package lorvezo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.Credential;
import com.google.android.gms.identitycredentials.GetCredentialResponse;

public final class GetCredentialResponseCreator
        implements Parcelable.Creator<GetCredentialResponse> {
    @Override
    @NonNull
    public GetCredentialResponse createFromParcel(@NonNull Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Stays null when field 1 is absent, which includes the case where the writer left out a
        // null credential.
        Credential credential = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    credential = SafeParcelReader.createParcelable(in, header,
                            Credential.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new GetCredentialResponse(credential);
    }

    @Override
    @NonNull
    public GetCredentialResponse[] newArray(int size) {
        return new GetCredentialResponse[size];
    }

    public static void writeToParcel(GetCredentialResponse getCredentialResponse, Parcel parcel,
            int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The flags i pass through to the credential's own serialization. The false argument
        // leaves the field out entirely when the credential is null.
        SafeParcelWriter.writeParcelable(parcel, 1, getCredentialResponse.getCredential(), i,
                false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
