// Stand-in for Play services' Api (obfuscated as g.d.b.a.d.m.a) with its options marker c:
// only there so existing code compiles.
package g.d.b.a.d.m;

public class a<O extends a.c> {

    public interface c {
    }
}
