/*
 * Empty interface implemented by SymbolDaoImpl; it declares no methods.
 */
package app.search.db;

public interface SymbolDao {}
