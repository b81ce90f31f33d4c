/*
 * Serializes ImportCredentialsForDeviceSetupRequest as three SafeParcel fields: a request JSON
 * string (id 1), a Uri (id 2) and a request-data Bundle (id 3). Ids 1 and 2 carry the same kinds
 * of values as in the ImportCredentialsRequest layout, and the Bundle is added as id 3. The writer
 * frames all three under one header. The reader accepts them in any order, skips unknown ids and
 * ends with a boundary check.
 */
package lorvezo;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.ImportCredentialsForDeviceSetupRequest;

public final class ImportCredentialsForDeviceSetupRequestCreator
        implements Parcelable.Creator<ImportCredentialsForDeviceSetupRequest> {
    @Override
    @NonNull
    public ImportCredentialsForDeviceSetupRequest createFromParcel(@NonNull Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // All three start as null. Any field missing from the parcel, or left out by the writer
        // because it was null, reaches the constructor as null. A repeated id keeps its last
        // value.
        String requestJson = null;
        Uri uri = null;
        Bundle requestData = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // The parser reads this field as a plain string and does not check that it
                    // holds valid JSON.
                    requestJson = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    uri = SafeParcelReader.createParcelable(in, header, Uri.CREATOR);
                    break;
                case 3:
                    requestData = SafeParcelReader.createBundle(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new ImportCredentialsForDeviceSetupRequest(requestJson, uri, requestData);
    }

    @Override
    @NonNull
    public ImportCredentialsForDeviceSetupRequest[] newArray(int size) {
        return new ImportCredentialsForDeviceSetupRequest[size];
    }

    public static void writeToParcel(ImportCredentialsForDeviceSetupRequest
            importCredentialsForDeviceSetupRequest, Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1,
                importCredentialsForDeviceSetupRequest.getRequestJson(), false);
        // i is forwarded as the flags for the Uri's nested serialization.
        SafeParcelWriter.writeParcelable(parcel, 2,
                importCredentialsForDeviceSetupRequest.getUri(), i, false);
        // Id 3 must match the case 3 branch above, which reads this Bundle back.
        SafeParcelWriter.writeBundle(parcel, 3,
                importCredentialsForDeviceSetupRequest.getRequestData(), false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
