/*
 * Immutable value holding a path together with total and free counts; it is compared, hashed and
 * printed field by field, and the constructor stores values as given, with no range checks.
 */
package app.metrics;

import kotlin.jvm.internal.Intrinsics;

public final class DiskInfo {
    public final long free;
    public final String path;
    public final long total;

    public DiskInfo(String path, long total, long free) {
        this.path = path;
        this.total = total;
        this.free = free;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DiskInfo) {
                DiskInfo diskInfo = (DiskInfo)obj;
                // path may be null on either side, and Intrinsics.areEqual treats two nulls as
                // equal.
                if (Intrinsics.areEqual(this.path, diskInfo.path) && this.total == diskInfo.total && this.free == diskInfo.free) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String path = this.path;
        int hash = 0;
        if (path != null) {
            hash = path.hashCode();
        }
        // Combines path, total and free in that order with multiplier 31. A null path contributes
        // 0, so DiskInfo(null, 0, 0) hashes to 0.
        return (((hash * 31) + Long.hashCode(this.total)) * 31) + Long.hashCode(this.free);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DiskInfo(path=");
        sb.append(this.path);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", free=");
        sb.append(this.free);
        sb.append(")");
        return sb.toString();
    }
}
