package g.d.b.a.d.m.g;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

/**
 * Callbacks for a connection: e receives the connection hint bundle, and a receives an int cause.
 */
public interface c {
    void e(Bundle connectionHint);
    void a(@RecentlyNonNull int cause);
}
