/*
 * Serializes ImportCredentialsResponse as a SafeParcel object with one field, id 1, holding the
 * response JSON string. writeToParcel frames that string under an object header. createFromParcel
 * reads until the header's end, keeps field 1, skips any other ids and checks the boundary before
 * building the response.
 */
package lorvezo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.ImportCredentialsResponse;

public final class ImportCredentialsResponseCreator
        implements Parcelable.Creator<ImportCredentialsResponse> {
    @Override
    @NonNull
    public ImportCredentialsResponse createFromParcel(@NonNull Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Remains null if field 1 is missing. A null response JSON also comes back as null,
        // because the writer's false argument leaves the field out.
        String responseJson = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    responseJson = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new ImportCredentialsResponse(responseJson);
    }

    @Override
    @NonNull
    public ImportCredentialsResponse[] newArray(int size) {
        return new ImportCredentialsResponse[size];
    }

    public static void writeToParcel(ImportCredentialsResponse importCredentialsResponse,
            Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, importCredentialsResponse.getResponseJson(),
                false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
