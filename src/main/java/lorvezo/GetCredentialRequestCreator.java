/*
 * Serializes GetCredentialRequest as four SafeParcel fields: a typed list of CredentialOption, a
 * Bundle of data, an origin string and a ResultReceiver. The list elements go through
 * CredentialOption's own Parcelable support. The ResultReceiver is written as a nested Parcelable
 * and rebuilt with ResultReceiver.CREATOR. createFromParcel accepts the fields in any order, skips
 * unknown ids and checks that it ended on the object boundary before building the request.
 */
package lorvezo;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.CredentialOption;
import com.google.android.gms.identitycredentials.GetCredentialRequest;

import java.util.ArrayList;

public final class GetCredentialRequestCreator
        implements Parcelable.Creator<GetCredentialRequest> {
    @Override
    @NonNull
    public GetCredentialRequest createFromParcel(@NonNull Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Every field starts as null, so a parcel that lacks one of them yields a request with
        // that part null rather than empty.
        ArrayList<CredentialOption> credentialOptions = null;
        Bundle data = null;
        String origin = null;
        ResultReceiver resultReceiver = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    // Elements are decoded one by one with CredentialOption.CREATOR, which mirrors
                    // the typed-list write of field 1 in writeToParcel.
                    credentialOptions = SafeParcelReader.createTypedList(in, header,
                            CredentialOption.CREATOR);
                    break;
                case 2:
                    data = SafeParcelReader.createBundle(in, header);
                    break;
                case 3:
                    origin = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    resultReceiver = SafeParcelReader.createParcelable(in, header,
                            ResultReceiver.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new GetCredentialRequest(credentialOptions, data, origin, resultReceiver);
    }

    @Override
    @NonNull
    public GetCredentialRequest[] newArray(int size) {
        return new GetCredentialRequest[size];
    }

    public static void writeToParcel(GetCredentialRequest getCredentialRequest, Parcel parcel,
            int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1,
                getCredentialRequest.getCredentialOptions(), false);
        SafeParcelWriter.writeBundle(parcel, 2, getCredentialRequest.getData(), false);
        SafeParcelWriter.writeString(parcel, 3, getCredentialRequest.getOrigin(), false);
        // ResultReceiver is a Parcelable, so it goes through writeParcelable with the caller's
        // flags i rather than a type-specific writer.
        SafeParcelWriter.writeParcelable(parcel, 4,
                getCredentialRequest.getResultReceiver(), i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
