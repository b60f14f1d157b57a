// Stand-in for the AndroidX lifecycle observer marker interface.
package androidx.lifecycle;

public interface p_2 {
}
