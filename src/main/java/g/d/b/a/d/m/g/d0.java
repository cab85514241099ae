package g.d.b.a.d.m.g;

import com.google.android.gms.common.api.Status;

import java.util.Map;

/**
 * Keys of type a all hash to 0, so lookups in map a depend on equals.
 */
public final class d0 {
    public Map<a<?>, Boolean> a;
    public Map<g.d.b.a.j.d_2<?>, Boolean> b;

    public final void a(boolean completed, Status status){
        throw null;
    }
}
