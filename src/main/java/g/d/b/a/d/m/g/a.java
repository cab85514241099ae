package g.d.b.a.d.m.g;

import androidx.annotation.RecentlyNonNull;

import java.util.Objects;

public final class a<O extends g.d.b.a.d.m.a.c> {
    public g.d.b.a.d.m.a<O> a;
    public O b;

    @Override
    @RecentlyNonNull
    public final boolean equals(Object object) {
        // A null argument is never equal, so the cast below only sees non-null objects.
        if (object==null) return false;
        if (object==this) return true;
        if (!(object instanceof a)) return false;

        a other = (a) object;
        return Objects.equals(this.a, other.a) && Objects.equals(this.b, other.b);
    }

    /**
     * Every instance hashes to 0, which stays consistent with equals whatever it compares.
     */
    @Override
    @RecentlyNonNull
    public final int hashCode(){
        return 0;
    }
}
