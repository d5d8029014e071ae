// Stand-in for kotlin.Pair under its shipped name lang.DeviceSettingsCameraHolder: the same holder as yj.Pair, under another name.
package lang;

public final class DeviceSettingsCameraHolder<A, B> extends yj.Pair<A, B> {
    public DeviceSettingsCameraHolder(A first, B second) {
        super(first, second);
    }
}
