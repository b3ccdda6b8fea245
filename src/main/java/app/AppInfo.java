/*
 * Carries one installed app's id, name, version, icon path and entry file across process
 * boundaries as a Parcelable, so the service binder can hand apps to the screens. The fields are
 * final and go into the parcel in declaration order.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One installed app as the lists, the service binder and the app screens see it. main is the
 * entry file that the launch intent opens.
 */
public final class AppInfo implements Parcelable {
    public static final Parcelable.Creator<AppInfo> CREATOR = new Parcelable.Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel in) {
            // Reads the strings in the order writeToParcel writes them; adding a field or
            // reordering one means changing both places together.
            return new AppInfo(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };

    public final String id;
    public final String name;
    public final String version;
    public final String iconPath;
    public final String main;

    public AppInfo(String id, String name, String version, String iconPath, String main) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.iconPath = iconPath;
        this.main = main;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeString(version);
        out.writeString(iconPath);
        out.writeString(main);
    }
}
