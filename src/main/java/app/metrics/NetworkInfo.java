/*
 * Immutable value of an ssid, an integer IP address, a signal strength and a frequency, with
 * equality compared field by field.
 */
package app.metrics;

import java.util.Objects;

public final class NetworkInfo {
    public final String ssid;
    public final int ipAddress;
    public final int rssi;
    public final int frequency;

    public NetworkInfo(String ssid, int ipAddress, int rssi, int frequency) {
        this.ssid = ssid;
        this.ipAddress = ipAddress;
        this.rssi = rssi;
        this.frequency = frequency;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NetworkInfo) {
                NetworkInfo other = (NetworkInfo) o;
                if (Objects.equals(ssid, other.ssid) && ipAddress == other.ipAddress && rssi == other.rssi
                        && frequency == other.frequency) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String ssid = this.ssid;
        // Folds the four fields in declaration order with multiplier 31, a null ssid counting as
        // 0. For example, ssid null, ipAddress 1, rssi 2 and frequency 3 give ((0*31+1)*31+2)*31+3
        // = 1026.
        return (((ssid != null ? ssid.hashCode() : 0) * 31 + ipAddress) * 31 + rssi) * 31 + frequency;
    }

    @Override
    public String toString() {
        return new StringBuilder("NetworkInfo(ssid=").append(ssid).append(", ipAddress=").append(ipAddress)
                .append(", rssi=").append(rssi).append(", fequency=").append(frequency).append(")").toString();
    }
}
