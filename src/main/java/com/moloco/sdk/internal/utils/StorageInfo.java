/*
 * Immutable pair of available and total byte counts, with value equality over both fields.
 */
package com.moloco.sdk.internal.utils;

public final class StorageInfo {
    public final long availableBytes;
    public final long totalBytes;

    public StorageInfo(long availableBytes, long totalBytes) {
        this.availableBytes = availableBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageInfo)) {
            return false;
        }
        StorageInfo storageInfo = (StorageInfo) obj;
        return this.availableBytes == storageInfo.availableBytes && this.totalBytes == storageInfo.totalBytes;
    }

    @Override
    public final int hashCode() {
        // Mixes both counts as 31 times the hash of availableBytes plus the hash of totalBytes,
        // matching equals, which compares the same two fields. For availableBytes 1 and totalBytes
        // 2 the result is 31 + 2 = 33.
        return Long.hashCode(this.totalBytes) + (Long.hashCode(this.availableBytes) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StorageInfo(availableBytes=");
        sb.append(this.availableBytes);
        sb.append(", totalBytes=");
        return A.a_2.i(sb, this.totalBytes, ')');
    }
}
