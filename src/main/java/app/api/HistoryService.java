/*
 * Declares one paged GET for login history. offset and limit are primitive ints, so both are
 * always sent, for example offset=20&limit=10.
 */
package app.api;

import com.pelvavio.safieviewer.data.model.AppendableList;
import com.pelvavio.safieviewer.data.model.History;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

public interface HistoryService {
    @retrofit2.http.GET("api/history/login/list")
    Object getLoginHistory(
        @retrofit2.http.Header("Authorization") String authorization,
        @retrofit2.http.Query("offset") int offset,
        @retrofit2.http.Query("limit") int limit,
        Continuation<? super Response<AppendableList<History>>> continuation
    );
}
