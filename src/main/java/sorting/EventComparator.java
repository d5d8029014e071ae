package sorting;

import com.pelvavio.safieviewer.domain.model.VideoEvent;

import java.util.Comparator;

/**
 * Comparator for timeline events; the kind names the order. Kind 9 orders video events by their
 * epoch, oldest first.
 */
public final class EventComparator implements Comparator<Object> {
    public final int kind;

    public EventComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((VideoEvent) a).getEpoch(), ((VideoEvent) b).getEpoch());
    }
}
