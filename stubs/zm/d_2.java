// Stand-in for retrofit2.CallAdapter.Factory under its shipped name zm.d_2; it extends the real factory.
package zm;

public abstract class d_2 extends retrofit2.CallAdapter.Factory {
}
