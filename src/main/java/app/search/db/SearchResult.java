/*
 * Immutable row of the search table: an optional id, null before the row is stored, plus required
 * name, description and country strings. The constructor checks the strings in that order and
 * throws on the first null.
 */
package app.search.db;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResult {
    public final Integer id;
    public final String name;
    public final String description;
    public final String country;

    public SearchResult(Integer id, String name, String description, String country) {
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        } else if (description == null) {
            Intrinsics.checkNotNullParameter(description, "description");
            throw null;
        } else if (country == null) {
            Intrinsics.checkNotNullParameter(country, "country");
            throw null;
        } else {
            this.id = id;
            this.name = name;
            this.description = description;
            this.country = country;
        }
    }
}
