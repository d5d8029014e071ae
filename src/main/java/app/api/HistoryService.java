package app.api;

import com.pelvavio.safieviewer.data.model.AppendableList;
import com.pelvavio.safieviewer.data.model.History;

import context.e_2;
import zm.r0_2;

public interface HistoryService {
    /**
     * offset and limit are primitive ints, so both are always sent.
     */
    @bn.f_2("api/history/login/list")
    Object getLoginHistory(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("offset") int offset,
        @bn.t_2("limit") int limit,
        e_2<? super r0_2<AppendableList<History>>> continuation
    );
}
