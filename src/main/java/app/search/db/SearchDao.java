package app.search.db;

import java.util.List;

/**
 * Declares the queries of the search table; their code sits in SearchDaoImpl.
 */
public interface SearchDao {
    void insert(SearchResult res);

    List<SearchResult> findByDescription(String pattern, String country);
}
