// Stand-in for kotlin.enums.EnumEntries; it extends the real interface, and Impl wraps the real entries from kotlin.enums.EnumEntriesKt under its shipped name fk.NotificationCellFeed.
package fk;

public interface NotificationCellFeed<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
    /** Wraps the real EnumEntries. */
    final class Impl<E extends Enum<E>> extends java.util.AbstractList<E> implements NotificationCellFeed<E>, java.util.RandomAccess, java.io.Serializable {
        private final kotlin.enums.EnumEntries<E> entries;

        public Impl(kotlin.enums.EnumEntries<E> entries) {
            this.entries = entries;
        }

        @Override
        public E get(int index) {
            return entries.get(index);
        }

        @Override
        public int size() {
            return entries.size();
        }
    }
}
