/*
 * Both fields point to the single Pool instance created in the constructor.
 */
package layout;

import z.Pool;

public final class SharedPool {
    public final Pool pool;
    public final Pool alias;

    public SharedPool() {
        Pool alias = new Pool();
        this.pool = alias;
        this.alias = alias;
    }
}
