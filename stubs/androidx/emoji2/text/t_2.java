// Stand-in for kotlinx.coroutines.internal.Symbol under the shipped name androidx.emoji2.text.t_2 (the shipped build merged
// it with other classes by kind): a named marker object compared by identity.
package androidx.emoji2.text;

public final class t_2 {
    public final String symbol;
    public final int kind;

    public t_2(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
