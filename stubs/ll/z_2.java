// Stand-in for okhttp3.OkHttpClient under its shipped name ll.z_2; it extends the real client, built from ll.y_2's settings.
package ll;

public class z_2 extends okhttp3.OkHttpClient {
    public z_2() {
        super();
    }

    public z_2(y_2 builder) {
        super(builder.toReal());
    }

    /** newWebSocket(request, listener): the real socket, its events handed on to the app's listener. */
    public xl.e_2 a(kc.b_2 request, n0_2 listener) {
        xl.e_2 socket = new xl.e_2();
        socket.real = newWebSocket(request.real, new okhttp3.WebSocketListener() {
            @Override
            public void onOpen(okhttp3.WebSocket webSocket, okhttp3.Response response) {
                listener.onOpen(socket, new g0_2(response));
            }

            @Override
            public void onMessage(okhttp3.WebSocket webSocket, String text) {
                listener.onMessage(socket, text);
            }

            @Override
            public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
                listener.onClosing(socket, code, reason);
            }

            @Override
            public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
                listener.onClosed(socket, code, reason);
            }

            @Override
            public void onFailure(okhttp3.WebSocket webSocket, Throwable t, okhttp3.Response response) {
                listener.onFailure(socket, t, response == null ? null : new g0_2(response));
            }
        });
        return socket;
    }
}
