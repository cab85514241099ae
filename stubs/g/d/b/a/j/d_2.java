// Stand-in for Play services' task completion source (obfuscated as g.d.b.a.j.d_2): only there so
// existing code compiles.
package g.d.b.a.j;

public class d_2<T> {
}
