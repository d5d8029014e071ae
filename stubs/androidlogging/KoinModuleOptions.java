// Stand-in for org.koin.android.logger.AndroidLogger under its shipped name androidlogging.KoinModuleOptions: a Koin logger
// at the level of the given ordinal (0 DEBUG, 1 INFO, ...) whose output goes to a real AndroidLogger.
package androidlogging;

import org.koin.android.logger.AndroidLogger;
import org.koin.core.logger.Level;

public class KoinModuleOptions extends logging.KoinLogger {
    private final AndroidLogger real;

    public KoinModuleOptions(int level) {
        super(Level.values()[level]);
        this.real = new AndroidLogger(Level.values()[level]);
    }

    @Override
    public void display(Level level, String message) {
        real.display(level, message);
    }
}
