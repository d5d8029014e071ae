/*
 * Compares list items as Strings for CurrentTagAdapter. t and u both cast their two arguments to
 * String and pass them to p0_2.j.
 */
package app.camera.tags;

import hc.p0_2;

import app.coroutines.x_2;

public final class StringItemDiff extends x_2 {

    public static final StringItemDiff INSTANCE = new StringItemDiff();

    @Override
    public boolean t(Object s, Object t1) {
        final String oldItem = (String) s;
        final String newItem = (String) t1;
        return p0_2.j(oldItem, newItem);
    }

    @Override
    public boolean u(Object s, Object t1) {
        final String oldItem = (String) s;
        final String newItem = (String) t1;
        return p0_2.j(oldItem, newItem);
    }
}
