// Stand-in for CUBA's LoadContext: only the members the library calls.
package com.haulmont.cuba.core.global;

import java.util.Map;

public class LoadContext<E> {
    Class<E> entityClass;
    Query query;
    String view;

    public static <E> LoadContext<E> create(Class<E> entityClass) {
        LoadContext<E> context = new LoadContext<>();
        context.entityClass = entityClass;
        return context;
    }

    public static Query createQuery(String queryString) {
        Query query = new Query();
        query.queryString = queryString;
        return query;
    }

    public LoadContext<E> setQuery(Query query) {
        this.query = query;
        return this;
    }

    /**
     * Stores the bare name and returns nothing, unlike CUBA, which resolves the view and returns
     * the context.
     */
    public void setView(String view) {
        this.view = view;
    }

    public static class Query {
        String queryString;
        Map<String, Object> parameters;

        public Query setParameters(Map<String, Object> parameters) {
            this.parameters = parameters;
            return this;
        }
    }
}
