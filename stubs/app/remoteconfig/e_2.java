// Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer under the shipped build's name: a set of
// config values with its fetch time; g = the fixed fetch time (epoch) given to default containers. Its constructor
// declares JSONException as the real one does.
package app.remoteconfig;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class e_2 {
    public static final Date g = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;
    public final JSONArray abtExperiments;
    public final JSONObject personalizationMetadata;
    public final long templateVersion;

    public e_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata, long templateVersion) throws org.json.JSONException {
        this.configs = configs;
        this.fetchTime = fetchTime;
        this.abtExperiments = abtExperiments;
        this.personalizationMetadata = personalizationMetadata;
        this.templateVersion = templateVersion;
    }

    public JSONObject getConfigs() {
        return configs;
    }
}
