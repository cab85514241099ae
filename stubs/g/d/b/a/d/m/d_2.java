// Stand-in for a Play services marker interface (obfuscated as g.d.b.a.d.m.d_2): only there so
// existing code compiles.
package g.d.b.a.d.m;

public interface d_2 {
}
