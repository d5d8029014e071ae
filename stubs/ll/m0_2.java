// Stand-in for okhttp3.WebSocket under its shipped name ll.m0_2: holds the real socket (h send text, b close). The sockets
// the client opens are xl.e_2 (RealWebSocket) instances.
package ll;

import okhttp3.WebSocket;

public class m0_2 {
    public WebSocket real;

    public boolean h(String text) {
        return real.send(text);
    }

    public boolean b(int code, String reason) {
        return real.close(code, reason);
    }
}
