/*
 * Value holder that pairs a mutex with an optional subscriber; equality, hashing and text are
 * built from both. The subscriber starts as null and is a public mutable field, so equals and
 * hashCode change when it is set. An entry stored as a hash key must therefore not have its
 * subscriber changed while it is stored.
 */
package app.session2;

import fc.j_2;

import hc.p0_2;

public final class DependencyEntry {

    public final cl.a_2 mutex;
    public j_2 subscriber;

    public DependencyEntry(cl.d_2 mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DependencyEntry)) {
            return false;
        }
        DependencyEntry dependencyEntry = (DependencyEntry) obj;
        // p0_2.j is the comparison used for both fields, so two entries match only when both their
        // mutex and subscriber agree.
        if (!p0_2.j(this.mutex, dependencyEntry.mutex)) {
            return false;
        }
        if (!p0_2.j(this.subscriber, dependencyEntry.subscriber)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.mutex.hashCode() * 31;
        j_2 subscriber = this.subscriber;
        // A null subscriber contributes 0, so an entry that has not been set hashes to the mutex
        // hash times 31.
        return result + (subscriber == null ? 0 : subscriber.hashCode());
    }

    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
