package app.api;

import com.pelvavio.safieviewer.data.model.EventData;
import com.pelvavio.safieviewer.data.model.ListData;
import com.pelvavio.safieviewer.data.model.MediaData;
import com.pelvavio.safieviewer.data.model.PeriodData;
import com.pelvavio.safieviewer.data.model.RecordState;

import context.e_2;
import zm.r0_2;

public interface DataService {
    /**
     * offset, limit, flatten and detail are boxed and may be null. types is an array sent under
     * the single "type" key.
     */
    @bn.f_2("api/data/eventlist")
    Object getEventList(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        @bn.t_2("from") String from,
        @bn.t_2("to") String to,
        @bn.t_2("sort") String sort,
        @bn.t_2("offset") Integer offset,
        @bn.t_2("limit") Integer limit,
        @bn.t_2("flatten") Boolean flatten,
        @bn.t_2("detail") Boolean detail,
        @bn.t_2("type") String[] types,
        e_2<? super r0_2<ListData<EventData>>> continuation
    );

    /**
     * flatten is a primitive boolean here, so a value is always passed, unlike in getEventList.
     */
    @bn.f_2("api/data/medialist")
    Object getMediaList(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        @bn.t_2("from") String from,
        @bn.t_2("to") String to,
        @bn.t_2("api_version") String apiVersion,
        @bn.t_2("flatten") boolean flatten,
        e_2<? super r0_2<ListData<MediaData>>> continuation
    );

    /**
     * Returns a PeriodData of RecordState, not the ListData used by the other two calls.
     */
    @bn.f_2("api/data/record_state")
    Object getRecordState(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        e_2<? super r0_2<PeriodData<RecordState>>> continuation
    );
}
