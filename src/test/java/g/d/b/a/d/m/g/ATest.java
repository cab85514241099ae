package g.d.b.a.d.m.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ATest {
    private static final g.d.b.a.d.m.a.c OPTIONS = new g.d.b.a.d.m.a.c() {
    };

    private static a<g.d.b.a.d.m.a.c> key(g.d.b.a.d.m.a<g.d.b.a.d.m.a.c> api, g.d.b.a.d.m.a.c options) {
        a<g.d.b.a.d.m.a.c> key = new a<>();
        key.a = api;
        key.b = options;
        return key;
    }

    @Test
    public void keysAreEqualExactlyWhenTheirApiAndOptionsAre() {
        g.d.b.a.d.m.a<g.d.b.a.d.m.a.c> api = new g.d.b.a.d.m.a<>();
        assertEquals(key(api, OPTIONS), key(api, OPTIONS));
        assertNotEquals(key(api, OPTIONS), key(new g.d.b.a.d.m.a<>(), OPTIONS));
        assertNotEquals(key(api, OPTIONS), key(api, null));
    }
}
