// Stand-in for kotlinx.coroutines.sync.Mutex under its shipped name cl.a_2: real() is the real mutex.
package cl;

public interface a_2 {
    kotlinx.coroutines.sync.Mutex real();
}
