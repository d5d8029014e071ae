// Stand-in for kotlin.jvm.internal.FunctionAdapter; it extends the real interface under its shipped name kk.FunctionAdapter.
package kk;

public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
}
