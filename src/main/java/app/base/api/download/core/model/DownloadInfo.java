/*
 * Holds an immutable download id and url that can be written to a Parcel. CREATOR reads the int
 * and then the string, in the order writeToParcel writes them. A copy received over a binder
 * therefore matches field by field but is a new object, as getInfoCrossesIdAndUrl checks with
 * assertNotSame.
 */
package app.base.api.download.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A download's id and url, as they cross the binder. */
public final class DownloadInfo implements Parcelable {

    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override public DownloadInfo createFromParcel(Parcel in) {
            return new DownloadInfo(in.readInt(), in.readString());
        }
        @Override public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };

    private final int id;
    private final String url;

    public DownloadInfo(int id, String url) {
        this.id = id;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(url);
    }
}
