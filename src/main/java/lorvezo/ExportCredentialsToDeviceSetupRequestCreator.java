/*
 * Serializes ExportCredentialsToDeviceSetupRequest as a SafeParcel object holding a Uri in field 1
 * and a Bundle of request data in field 2. The writer frames both under one header. The reader
 * loops over fields until the header's end, rebuilds the Uri through Uri.CREATOR, skips unknown
 * ids and checks the boundary before constructing the request.
 */
package lorvezo;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.ExportCredentialsToDeviceSetupRequest;

public final class ExportCredentialsToDeviceSetupRequestCreator
        implements Parcelable.Creator<ExportCredentialsToDeviceSetupRequest> {
    @Override
    @NonNull
    public ExportCredentialsToDeviceSetupRequest createFromParcel(@NonNull Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        Uri uri = null;
        Bundle requestData = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // The Uri is stored as a nested Parcelable, so Uri.CREATOR decodes it. When
                    // field 1 is missing, the request gets a null Uri.
                    uri = SafeParcelReader.createParcelable(in, header, Uri.CREATOR);
                    break;
                case 2:
                    requestData = SafeParcelReader.createBundle(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new ExportCredentialsToDeviceSetupRequest(uri, requestData);
    }

    @Override
    @NonNull
    public ExportCredentialsToDeviceSetupRequest[] newArray(int size) {
        return new ExportCredentialsToDeviceSetupRequest[size];
    }

    public static void writeToParcel(ExportCredentialsToDeviceSetupRequest
            exportCredentialsToDeviceSetupRequest, Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The flags argument i is forwarded to the Uri's own serialization, so the caller's flags
        // also apply to the nested object.
        SafeParcelWriter.writeParcelable(parcel, 1,
                exportCredentialsToDeviceSetupRequest.getUri(), i, false);
        SafeParcelWriter.writeBundle(parcel, 2,
                exportCredentialsToDeviceSetupRequest.getRequestData(), false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
