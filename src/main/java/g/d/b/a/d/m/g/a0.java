package g.d.b.a.d.m.g;

public final class a0 {
}
