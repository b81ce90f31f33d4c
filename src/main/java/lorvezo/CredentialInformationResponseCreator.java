/*
 * Serializes CredentialInformationResponse as a SafeParcel object whose only field, id 1, is a
 * typed list of CredentialInformation entries. Each entry is written and rebuilt through
 * CredentialInformation's own Parcelable support, using its CREATOR on read, so this class only
 * frames the list and its object boundary.
 */
package lorvezo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.CredentialInformation;
import com.google.android.gms.identitycredentials.CredentialInformationResponse;

import java.util.ArrayList;

public final class CredentialInformationResponseCreator
        implements Parcelable.Creator<CredentialInformationResponse> {
    @Override
    @NonNull
    public CredentialInformationResponse createFromParcel(@NonNull Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        ArrayList<CredentialInformation> credentialInformationList = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // Each element is decoded by CredentialInformation.CREATOR. If field 1 is
                    // absent, the response is built with a null list, not an empty one.
                    credentialInformationList = SafeParcelReader.createTypedList(in, header,
                            CredentialInformation.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new CredentialInformationResponse(credentialInformationList);
    }

    @Override
    @NonNull
    public CredentialInformationResponse[] newArray(int size) {
        return new CredentialInformationResponse[size];
    }

    public static void writeToParcel(CredentialInformationResponse credentialInformationResponse,
            Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Because the final argument is false, a null list is left out instead of written, and the
        // reader then rebuilds it as null.
        SafeParcelWriter.writeTypedList(parcel, 1, credentialInformationResponse
                .getCredentialInformationList(), false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
