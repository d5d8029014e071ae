package app.companion;

/**
 * The companion object the shipped build shares among several classes; kind tells whose it is.
 */
public final class SharedCompanion {
    public final int kind;

    public SharedCompanion(int kind, int unused) {
        this.kind = kind;
    }
}
