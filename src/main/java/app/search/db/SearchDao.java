package app.search.db;

/**
 * Declares no methods; the query code sits in SearchDaoImpl.
 */
public interface SearchDao {
}
