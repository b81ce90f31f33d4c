/*
 * Serializes GetCredentialTransferCapabilitiesRequest as a SafeParcel object whose single field,
 * id 1, is its request-data Bundle. writeToParcel frames the Bundle under one object header.
 * createFromParcel reads fields until that header's end, keeps field 1, skips any others and
 * checks that it stopped exactly at the boundary.
 */
package lorvezo;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.GetCredentialTransferCapabilitiesRequest;

public final class GetCredentialTransferCapabilitiesRequestCreator
        implements Parcelable.Creator<GetCredentialTransferCapabilitiesRequest> {
    @Override
    @NonNull
    public GetCredentialTransferCapabilitiesRequest createFromParcel(@NonNull Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Null unless field 1 is present, so a request written with a null Bundle is rebuilt with
        // a null one.
        Bundle requestData = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestData = SafeParcelReader.createBundle(in, header);
                    break;
                default:
                    // Skipping instead of failing lets a writer that appends more fields still be
                    // read here, with the extra fields ignored.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new GetCredentialTransferCapabilitiesRequest(requestData);
    }

    @Override
    @NonNull
    public GetCredentialTransferCapabilitiesRequest[] newArray(int size) {
        return new GetCredentialTransferCapabilitiesRequest[size];
    }

    public static void writeToParcel(GetCredentialTransferCapabilitiesRequest
            getCredentialTransferCapabilitiesRequest, Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1,
                getCredentialTransferCapabilitiesRequest.getRequestData(), false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
