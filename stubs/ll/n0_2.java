// Stand-in for okhttp3.WebSocketListener under its shipped name ll.n0_2: the app's listener; ll.z_2 hands the real socket's
// events on to it with the socket and response under their shipped names.
package ll;

public abstract class n0_2 {
    public void onOpen(m0_2 webSocket, g0_2 response) {
    }

    public void onMessage(m0_2 webSocket, String text) {
    }

    public void onClosing(m0_2 webSocket, int code, String reason) {
    }

    public void onClosed(m0_2 webSocket, int code, String reason) {
    }

    public void onFailure(m0_2 webSocket, Throwable t, g0_2 response) {
    }
}
