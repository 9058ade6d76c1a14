// Stand-in for CUBA's LoadContext: only the members the library calls.
package com.haulmont.cuba.core.global;

import java.util.Map;

public class LoadContext<E> {
    final Class<E> entityClass;
    Query query;
    String view;

    private LoadContext(Class<E> entityClass) {
        this.entityClass = entityClass;
    }

    public static <E> LoadContext<E> create(Class<E> entityClass) {
        return new LoadContext<>(entityClass);
    }

    public static Query createQuery(String queryString) {
        return new Query(queryString);
    }

    public LoadContext<E> setQuery(Query query) {
        this.query = query;
        return this;
    }

    public LoadContext<E> setView(String view) {
        this.view = view;
        return this;
    }

    public static class Query {
        final String queryString;
        Map<String, Object> parameters;

        Query(String queryString) {
            this.queryString = queryString;
        }

        public Query setParameters(Map<String, Object> parameters) {
            this.parameters = parameters;
            return this;
        }
    }
}
