/*
 * Carries a download error code as a checked exception. As a Parcelable it writes the code and
 * then the message, and CREATOR rebuilds it through the private message constructor. A received
 * copy therefore has the same code and message but no cause.
 */
package app.base.api.download.core.exception;

import android.os.Parcel;
import android.os.Parcelable;

/** A download error with its code. Its code and message cross the binder; its cause does not. */
public class DownloadException extends Exception implements Parcelable {

    /**
     * Reads the int first and the string second, which is the order writeToParcel writes them;
     * changing either side alone would misread the parcel.
     */
    public static final Creator<DownloadException> CREATOR = new Creator<DownloadException>() {
        @Override public DownloadException createFromParcel(Parcel in) {
            return new DownloadException(in.readInt(), in.readString());
        }
        @Override public DownloadException[] newArray(int size) {
            return new DownloadException[size];
        }
    };

    private final int errorCode;

    public DownloadException(int errorCode, Throwable cause) {
        // Throwable(cause) takes cause.toString() as the message, so an IOException "disk full"
        // gives "java.io.IOException: disk full", while a null cause leaves the message null.
        super(cause);
        this.errorCode = errorCode;
    }

    private DownloadException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeInt(errorCode);
        out.writeString(getMessage());
    }
}
