/*
 * Converts CredentialInformation to and from the SafeParcel wire format. writeToParcel emits one
 * header-framed object with the package name as field 1 and four credential counts as fields 2 to
 * 5. createFromParcel walks that frame field by field and passes the values to the constructor.
 * The numeric field ids are the only link between the two methods, so a change to one side needs
 * the same change on the other. Reading does not depend on field order and steps over ids it does
 * not know.
 */
package lorvezo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identitycredentials.CredentialInformation;

public final class CredentialInformationCreator
        implements Parcelable.Creator<CredentialInformation> {
    @Override
    @NonNull
    public CredentialInformation createFromParcel(@NonNull Parcel in) {
        // Returns the parcel position just past this object, so the loop below reads only this
        // object's fields and not data that follows it.
        int end = SafeParcelReader.validateObjectHeader(in);
        String packageName = null;
        // A count missing from the parcel stays 0 and a missing package name stays null. If an id
        // appears twice, the later value overwrites the earlier one.
        int numPasswordCredentials = 0;
        int numPasskeyCredentials = 0;
        int numGoogleIdCredentials = 0;
        int numCustomCredentials = 0;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    packageName = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    numPasswordCredentials = SafeParcelReader.readInt(in, header);
                    break;
                case 3:
                    numPasskeyCredentials = SafeParcelReader.readInt(in, header);
                    break;
                case 4:
                    numGoogleIdCredentials = SafeParcelReader.readInt(in, header);
                    break;
                case 5:
                    numCustomCredentials = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    // Ids other than 1 to 5 are passed over using their encoded size, so a writer
                    // that adds fields does not break this reader.
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new CredentialInformation(packageName, numPasswordCredentials,
                numPasskeyCredentials, numGoogleIdCredentials, numCustomCredentials);
    }

    @Override
    @NonNull
    public CredentialInformation[] newArray(int size) {
        return new CredentialInformation[size];
    }

    public static void writeToParcel(CredentialInformation credentialInformation,
            Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null package name is left out rather than written, and
        // the reader then keeps its null default.
        SafeParcelWriter.writeString(parcel, 1,
                credentialInformation.getPackageName(), false);
        SafeParcelWriter.writeInt(parcel, 2,
                credentialInformation.getNumPasswordCredentials());
        SafeParcelWriter.writeInt(parcel, 3, credentialInformation
                .getNumPasskeyCredentials());
        SafeParcelWriter.writeInt(parcel, 4,
                credentialInformation.getNumGoogleIdCredentials());
        SafeParcelWriter.writeInt(parcel, 5,
                credentialInformation.getNumCustomCredentials());
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
