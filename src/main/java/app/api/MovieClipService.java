package app.api;

import com.pelvavio.safieviewer.data.model.AppendableList;
import com.pelvavio.safieviewer.data.model.MovieClip;
import com.pelvavio.safieviewer.data.model.MovieClipCapacity;
import com.pelvavio.safieviewer.data.model.MovieClipCreateResult;
import com.pelvavio.safieviewer.data.model.MovieClipDevice;
import com.pelvavio.safieviewer.data.model.PostResponse;

import context.e_2;
import zm.r0_2;

public interface MovieClipService {
    /**
     * Shares the path "api/movieclip/create" with getMovieClipCapacity. start and end are Strings,
     * and timediv is boxed and may be null.
     */
    @bn.e_2
    @bn.o_2("api/movieclip/create")
    Object createMovieClip(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("deviceid") String deviceId,
        @bn.c_2("start") String start,
        @bn.c_2("end") String end,
        @bn.c_2("name") String name,
        @bn.c_2("timediv") Integer timeDivision,
        e_2<? super r0_2<MovieClipCreateResult>> continuation
    );

    /**
     * movieclipid is a primitive int here and in updateMovieClip, but a String in getMovieClips.
     */
    @bn.e_2
    @bn.o_2("api/movieclip/delete")
    Object deleteMovieClip(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("movieclipid") int movieClipId,
        e_2<? super r0_2<PostResponse>> continuation
    );

    @bn.f_2("api/movieclip/create")
    Object getMovieClipCapacity(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        e_2<? super r0_2<MovieClipCapacity>> continuation
    );

    /**
     * offset, limit, name and sort are all boxed or object types and may be null.
     */
    @bn.f_2("api/movieclip/device/list")
    Object getMovieClipDevices(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("offset") Integer offset,
        @bn.t_2("limit") Integer limit,
        @bn.t_2("name") String name,
        @bn.t_2("sort") String sort,
        e_2<? super r0_2<AppendableList<MovieClipDevice>>> continuation
    );

    /**
     * movieclipid and user_number are passed as Strings. offset and limit are boxed and may be
     * null.
     */
    @bn.f_2("api/movieclip/list")
    Object getMovieClips(
        @bn.i_2("Authorization") String authorization,
        @bn.t_2("deviceid") String deviceId,
        @bn.t_2("movieclipid") String movieClipId,
        @bn.t_2("user_number") String userNumber,
        @bn.t_2("offset") Integer offset,
        @bn.t_2("limit") Integer limit,
        @bn.t_2("sort") String sort,
        e_2<? super r0_2<AppendableList<MovieClip>>> continuation
    );

    @bn.e_2
    @bn.o_2("api/movieclip/update")
    Object updateMovieClip(
        @bn.i_2("Authorization") String authorization,
        @bn.c_2("movieclipid") int movieClipId,
        @bn.c_2("name") String name,
        e_2<? super r0_2<PostResponse>> continuation
    );
}
