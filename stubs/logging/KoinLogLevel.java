// Stand-in for org.koin.core.logger.Level under its shipped name logging.KoinLogLevel; each constant names the real level.
package logging;

import org.koin.core.logger.Level;

public enum KoinLogLevel {
    DEBUG(Level.DEBUG),
    INFO(Level.INFO),
    WARNING(Level.WARNING),
    ERROR(Level.ERROR),
    NONE(Level.NONE);

    public final Level real;

    KoinLogLevel(Level real) {
        this.real = real;
    }
}
