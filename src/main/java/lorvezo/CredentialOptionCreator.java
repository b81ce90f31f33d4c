/*
 * Maps CredentialOption to and from SafeParcel fields 1 to 6: a type string, Bundles of retrieval
 * data and candidate-query data, then strings for the matcher, request type and protocol type.
 * writeToParcel writes each getter under its id inside one object header. createFromParcel reads
 * fields until that header's end and passes them to the six-argument constructor in the same
 * order. The id-to-value mapping must stay identical on both sides. Ids 2 and 3 share the Bundle
 * type, so swapping them would still compile and run but would mix up the data.
 */
package lorvezo;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.CredentialOption;

public final class CredentialOptionCreator
        implements Parcelable.Creator<CredentialOption> {

    @Override
    @NonNull
    public CredentialOption createFromParcel(@NonNull Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // These starting values are what the constructor receives for any field missing from the
        // parcel. A null string written with the null-omitting flag therefore arrives here as this
        // initial value, not as null.
        String type = "";
        Bundle credentialRetrievalData = null;
        Bundle candidateQueryData = null;
        String requestMatcher = null;
        String requestType = "";
        String protocolType = "";
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    type = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    credentialRetrievalData = SafeParcelReader.createBundle(in, header);
                    break;
                case 3:
                    candidateQueryData = SafeParcelReader.createBundle(in, header);
                    break;
                case 4:
                    requestMatcher = SafeParcelReader.createString(in, header);
                    break;
                case 5:
                    requestType = SafeParcelReader.createString(in, header);
                    break;
                case 6:
                    protocolType = SafeParcelReader.createString(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Fails with a parse exception when reading did not stop exactly at the object's declared
        // end, rather than returning a partly parsed option.
        SafeParcelReader.ensureAtEnd(in, end);
        // The argument order must match the constructor's parameters. Four of them are strings, so
        // a swap here would compile without complaint.
        return new CredentialOption(
            type,
            credentialRetrievalData,
            candidateQueryData,
            requestMatcher,
            requestType,
            protocolType
        );
    }

    @Override
    @NonNull
    public CredentialOption[] newArray(int size) {
        return new CredentialOption[size];
    }

    public static void writeToParcel(CredentialOption credentialOption, Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, credentialOption.getType(), false);
        SafeParcelWriter.writeBundle(
            parcel,
            2,
            credentialOption.getCredentialRetrievalData(),
            false
        );
        SafeParcelWriter.writeBundle(
            parcel,
            3,
            credentialOption.getCandidateQueryData(),
            false
        );
        SafeParcelWriter.writeString(
            parcel,
            4,
            credentialOption.getRequestMatcher(),
            false
        );
        SafeParcelWriter.writeString(
            parcel,
            5,
            credentialOption.getRequestType(),
            false
        );
        SafeParcelWriter.writeString(
            parcel,
            6,
            credentialOption.getProtocolType(),
            false
        );
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
