// Stand-in for kotlin.Pair under its shipped name base.DeviceSettingsCameraHolder: the same holder as yj.Pair, under another name.
package base;

public final class DeviceSettingsCameraHolder<A, B> extends yj.Pair<A, B> {
    public DeviceSettingsCameraHolder(A first, B second) {
        super(first, second);
    }
}
