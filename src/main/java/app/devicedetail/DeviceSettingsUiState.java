/*
 * Immutable snapshot of the device settings screen: the device, plus an optional setting, owner
 * name, firmware update info, user information and device resource. Only device is required.
 * equals, hashCode and toString handle the other five fields when they are null. copy derives a
 * changed snapshot from a bitmask. The two getters derive display values: a string resource for
 * the GPS state, read from resource, and whether location is on and set to GPS, read from
 * deviceSetting.
 */
package app.devicedetail;

import app.common.Checks;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.DeviceResource;
import com.pelvavio.safieviewer.data.model.DeviceSetting;
import com.pelvavio.safieviewer.data.model.FirmwareUpdateInfo;
import com.pelvavio.safieviewer.data.model.UserInformation;

public final class DeviceSettingsUiState {

    /** デバイス情報 */
    public final Device device;

    /** 設定情報 */
    public final DeviceSetting deviceSetting;

    /** オーナー名 */
    public final String ownerName;

    /** ファームウェアアップデート情報 */
    public final FirmwareUpdateInfo firmwareUpdateInfo;

    /** ユーザー情報 */
    public final UserInformation userInformation;

    /** デバイスリソース （Pocket2 の場合、ここに表示情報が含まれる) */
    public final DeviceResource resource;

    public DeviceSettingsUiState(Device device,
                                 DeviceSetting deviceSetting,
                                 String ownerName,
                                 FirmwareUpdateInfo firmwareUpdateInfo,
                                 UserInformation userInformation,
                                 DeviceResource resource) {
        Checks.checkNotNullParameter("device", device);
        this.device = device;
        this.deviceSetting = deviceSetting;
        this.ownerName = ownerName;
        this.firmwareUpdateInfo = firmwareUpdateInfo;
        this.userInformation = userInformation;
        this.resource = resource;
    }

    /** i のビットが立っている項目は元の値を引き継ぐ（ユーザー情報はビットが無ければ null） */
    public static DeviceSettingsUiState copy(DeviceSettingsUiState deviceSettingsUiState, Device device, DeviceSetting deviceSetting, String str, FirmwareUpdateInfo firmwareUpdateInfo, DeviceResource deviceResource, int i) {
        // Bits of i keep old values: 1 device, 2 deviceSetting, 4 ownerName, 8 firmwareUpdateInfo,
        // 16 userInformation, 32 resource. userInformation has no argument, so a clear bit 16 sets
        // it to null. Example: i = 59 (all bits but 4) keeps everything except the owner name,
        // which becomes str.
        if ((i & 1) != 0) {
            device = deviceSettingsUiState.device;
        }
        DeviceSetting deviceSetting2 = deviceSetting;
        String str2 = str;
        FirmwareUpdateInfo firmwareUpdateInfo2 = firmwareUpdateInfo;
        UserInformation userInformation = null;
        if ((i & 2) != 0) {
            deviceSetting2 = deviceSettingsUiState.deviceSetting;
        }
        if ((i & 4) != 0) {
            str2 = deviceSettingsUiState.ownerName;
        }
        if ((i & 8) != 0) {
            firmwareUpdateInfo2 = deviceSettingsUiState.firmwareUpdateInfo;
        }
        if ((i & 16) != 0) {
            userInformation = deviceSettingsUiState.userInformation;
        }
        DeviceResource deviceResource2 = deviceResource;
        if ((i & 32) != 0) {
            deviceResource2 = deviceSettingsUiState.resource;
        }
        // Runs after merging, so a null device argument is accepted when bit 1 supplies the old
        // device.
        Checks.checkNotNullParameter("device", device);
        return new DeviceSettingsUiState(device, deviceSetting2, str2, firmwareUpdateInfo2, userInformation, deviceResource2);
    }

    /**
     * Maps the GPS state string to a resource: "on", "off", "active" and "on_hidden" each get
     * their own string. A null resource, a missing GPS entry, a null state or any other value
     * yields the blank placeholder.
     */
    public final int getGpsStateStringRes() {
        String str;
        DeviceResource deviceResource = this.resource;
        DeviceResource.Gps gps;
        // The assignment inside the condition reads getGps() only once and stops early when
        // resource is null.
        if (deviceResource == null || (gps = deviceResource.getGps()) == null) {
            str = null;
        } else {
            str = gps.getStateString();
        }
        if (Checks.areEqual(str, "on")) {
            return R.string.device_setting_pocket2_gps_state_on;
        }
        if (Checks.areEqual(str, "off")) {
            return R.string.device_setting_pocket2_gps_state_off;
        }
        if (Checks.areEqual(str, "active")) {
            return R.string.device_setting_pocket2_gps_state_active;
        }
        if (Checks.areEqual(str, "on_hidden")) {
            return R.string.device_setting_pocket2_gps_state_on_hidden;
        }
        return R.string.blank_holder;
    }

    public final boolean getIsLocationUsingGps() {
        DeviceSetting deviceSetting = this.deviceSetting;
        DeviceSetting.Setting setting;
        // True only when a setting exists, location is enabled and the location mode equals "gps".
        // A null deviceSetting or a null setting gives false without an exception.
        return deviceSetting != null && (setting = deviceSetting.getSetting()) != null && setting.getLocationEnabled() && Checks.areEqual(this.deviceSetting.getSetting().getLocationMode(), "gps");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSettingsUiState)) {
            return false;
        }
        DeviceSettingsUiState deviceSettingsUiState = (DeviceSettingsUiState) other;
        // Compares all six fields; device and each optional field must match for equality.
        return Checks.areEqual(this.device, deviceSettingsUiState.device) && Checks.areEqual(this.deviceSetting, deviceSettingsUiState.deviceSetting) && Checks.areEqual(this.ownerName, deviceSettingsUiState.ownerName) && Checks.areEqual(this.firmwareUpdateInfo, deviceSettingsUiState.firmwareUpdateInfo) && Checks.areEqual(this.userInformation, deviceSettingsUiState.userInformation) && Checks.areEqual(this.resource, deviceSettingsUiState.resource);
    }

    @Override
    public int hashCode() {
        // device is non-null after construction and is hashed directly. Each optional field adds 0
        // when null before the next multiplication by 31.
        int hashCode = this.device.hashCode() * 31;
        DeviceSetting deviceSetting = this.deviceSetting;
        int hashCode2 = (hashCode + (deviceSetting == null ? 0 : deviceSetting.hashCode())) * 31;
        String str = this.ownerName;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        FirmwareUpdateInfo firmwareUpdateInfo = this.firmwareUpdateInfo;
        int hashCode4 = (hashCode3 + (firmwareUpdateInfo == null ? 0 : firmwareUpdateInfo.hashCode())) * 31;
        UserInformation userInformation = this.userInformation;
        int hashCode5 = (hashCode4 + (userInformation == null ? 0 : userInformation.hashCode())) * 31;
        DeviceResource deviceResource = this.resource;
        return hashCode5 + (deviceResource != null ? deviceResource.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DeviceSettingsUiState(device=" + this.device + ", deviceSetting=" + this.deviceSetting + ", ownerName=" + this.ownerName + ", firmwareUpdateInfo=" + this.firmwareUpdateInfo + ", userInformation=" + this.userInformation + ", resource=" + this.resource + ")";
    }
}
