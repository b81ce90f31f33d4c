/*
 * Serializes ImportCredentialsRequest as a SafeParcel object with the request JSON string in field
 * 1 and a Uri in field 2. Writing frames both under one object header. Reading loops over fields
 * until the header's end, decodes the Uri with Uri.CREATOR, skips unknown ids and fails if it did
 * not stop exactly at the boundary.
 */
package lorvezo;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.ImportCredentialsRequest;

public final class ImportCredentialsRequestCreator
        implements Parcelable.Creator<ImportCredentialsRequest> {
    @Override
    @NonNull
    public ImportCredentialsRequest createFromParcel(@NonNull Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Fields absent from the parcel leave these values null. A repeated id overwrites the
        // earlier value.
        String requestJson = null;
        Uri uri = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestJson = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    uri = SafeParcelReader.createParcelable(in, header, Uri.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new ImportCredentialsRequest(requestJson, uri);
    }

    @Override
    @NonNull
    public ImportCredentialsRequest[] newArray(int size) {
        return new ImportCredentialsRequest[size];
    }

    public static void writeToParcel(ImportCredentialsRequest importCredentialsRequest,
            Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, importCredentialsRequest.getRequestJson(), false);
        // The caller's flags i are passed on to the nested Uri write.
        SafeParcelWriter.writeParcelable(parcel, 2, importCredentialsRequest.getUri(), i,
                false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
