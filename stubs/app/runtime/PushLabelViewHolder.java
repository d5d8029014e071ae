// Stand-in for FirebaseRemoteConfig.setConfigSettingsAsync's callable (a shipped merged class, index 3): stores the
// settings in the config metadata.
package app.runtime;

import java.util.concurrent.Callable;

public final class PushLabelViewHolder implements Callable<Object> {
    private final config.RemoteConfigComponents remoteConfig;
    private final int index;
    private final androidx.emoji2.text.y_2 settings;

    public PushLabelViewHolder(config.RemoteConfigComponents remoteConfig, int index, androidx.emoji2.text.y_2 settings) {
        this.remoteConfig = remoteConfig;
        this.index = index;
        this.settings = settings;
    }

    @Override
    public Object call() {
        remoteConfig.settingsStore.setConfigSettings(settings.fetchTimeoutInSeconds, settings.minimumFetchIntervalInSeconds);
        return null;
    }
}
