/*
 * Turns a ListData of EventData into a list of VideoEvent objects, one per array element and in
 * the same order. All callers share the single INSTANCE.
 */
package app.remote;

import com.pelvavio.safieviewer.data.model.EventData;
import com.pelvavio.safieviewer.data.model.ListData;
import com.pelvavio.safieviewer.domain.model.VideoEvent;

import hc.p0_2;
import java.util.ArrayList;
import jk.c_2;
import kk.j_2;

public final class VideoEventListMapper extends j_2 implements c_2 {
    public static final VideoEventListMapper INSTANCE = new VideoEventListMapper();

    public VideoEventListMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if invoke gets anything other than a ListData.
        ListData<EventData> eventData = (ListData) obj;
        p0_2.r("eventData", eventData);
        EventData[] list = eventData.getList();
        int length = list.length;
        // Sized to the array length up front; an empty event array gives an empty ArrayList.
        ArrayList arrayList = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            arrayList.add(VideoEvent.Companion.of(list[i]));
        }
        return arrayList;
    }
}
