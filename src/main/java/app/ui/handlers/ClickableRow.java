/*
 * Value holder that pairs an enabled flag with an a_2 click action, with equality, hashing and
 * text built from both fields.
 */
package app.ui.handlers;

import hc.p0_2;

import jk.a_2;

public final class ClickableRow {
    public final boolean enabled;
    public final a_2 onClick;

    public ClickableRow(boolean enabled, a_2 onClick) {
        p0_2.r("onClick", onClick);
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickableRow)) {
            return false;
        }
        ClickableRow other2 = (ClickableRow) other;
        return this.enabled == other2.enabled && p0_2.j(this.onClick, other2.onClick);
    }

    @Override
    public final int hashCode() {
        // Adds the flag as 0 or 31 to onClick's hash. For example, an enabled row whose action
        // hashes to 100 gives 131. Equal rows agree, because equals compares both fields.
        return this.onClick.hashCode() + (this.enabled ? 1 : 0) * 31;
    }

    @Override
    public final String toString() {
        return "ClickableRow(enabled=" + this.enabled + ", onClick=" + this.onClick + ")";
    }
}
