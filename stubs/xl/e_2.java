// Stand-in for okhttp3.internal.ws.RealWebSocket under its shipped name xl.e_2: the socket ll.z_2 opens; g(opcode, bytes)
// sends a binary (2) or text (1) frame through the real socket.
package xl;

public class e_2 extends ll.m0_2 {
    public boolean g(int opcode, zl.i_2 bytes) {
        return opcode == 2 ? real.send(bytes.real) : real.send(bytes.real.utf8());
    }

    @Override
    public String toString() {
        return String.valueOf(real);
    }
}
