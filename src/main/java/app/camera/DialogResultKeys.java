package app.camera;

/**
 * The companion objects of several dialog and screen fragments, compiled into one class; kind tells
 * which fragment's companion an instance stands for. They carry no state of their own.
 */
public final class DialogResultKeys {
    public final int kind;

    public DialogResultKeys(int kind, int unused) {
        this.kind = kind;
    }
}
