// Stand-in for the AndroidX helper class e.u.t0: only its null-safe equals.
package e.u;

public class t0 {

    public static boolean b(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
