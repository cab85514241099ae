package g.d.b.a.d.m.g;

public interface c0 extends g.d.b.a.d.m.d_2 {
}
