// Stand-in for org.koin.core.logger.Logger under its shipped name logging.KoinLogger; it extends the real logger, with the
// level checks and logging under the level's shipped name.
package logging;

import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

public abstract class KoinLogger extends Logger {
    protected KoinLogger(Level level) {
        super(level);
    }

    public boolean isAt(KoinLogLevel level) {
        return isAt(level.real);
    }

    public void log(KoinLogLevel level, String message) {
        log(level.real, message);
    }

    public void logMessage(KoinLogLevel level, String message) {
        log(level.real, message);
    }
}
