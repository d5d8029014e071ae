// Stand-in for kotlin.Pair under its shipped name holder.DeviceSettingsCameraHolder: the same holder as yj.Pair, under another name.
package holder;

public final class DeviceSettingsCameraHolder<A, B> extends yj.Pair<A, B> {
    public DeviceSettingsCameraHolder(A first, B second) {
        super(first, second);
    }
}
