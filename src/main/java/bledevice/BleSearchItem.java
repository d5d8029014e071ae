package bledevice;

/**
 * One Wi-Fi access point the camera reported over BLE: its SSID (the address the AP list merges
 * on), signal level and the security modes it offers.
 */
public final class BleSearchItem implements com.pelvavio.safieviewer.data.model.ViewHolderFeed {
    public final String address;
    public final int signal;
    public final boolean wep;
    public final boolean wpa1;
    public final boolean wpa2;

    public BleSearchItem(String address, int signal, boolean wep, boolean wpa1, boolean wpa2) {
        this.address = address;
        this.signal = signal;
        this.wep = wep;
        this.wpa1 = wpa1;
        this.wpa2 = wpa2;
    }
}
