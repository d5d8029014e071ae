// Stand-in for kotlin.jvm.internal.FunctionAdapter; it extends the real interface under its shipped name lambdas.FunctionAdapter.
package lambdas;

public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
}
