// Stand-in for CUBA's DataManager: returns the given entities of the asked class and records each load.
package com.haulmont.cuba.core.global;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class InMemoryDataManager implements DataManager {
    public final List<Load> loads;
    private final List<Object> entities;
    private final boolean secure;

    public InMemoryDataManager(Object... entities) {
        this(new ArrayList<>(), Arrays.asList(entities), false);
    }

    private InMemoryDataManager(List<Load> loads, List<Object> entities, boolean secure) {
        this.loads = loads;
        this.entities = entities;
        this.secure = secure;
    }

    @Override
    public <E> List<E> loadList(LoadContext<E> context) {
        loads.add(new Load(context, secure));
        List<E> result = new ArrayList<>();
        for (Object entity : entities) {
            if (context.entityClass.isInstance(entity)) {
                result.add(context.entityClass.cast(entity));
            }
        }
        return result;
    }

    @Override
    public DataManager secure() {
        return new InMemoryDataManager(loads, entities, true);
    }

    /** What one load asked for. */
    public static class Load {
        public final Class<?> entityClass;
        public final String query;
        public final Map<String, Object> parameters;
        public final String view;
        public final boolean secure;

        Load(LoadContext<?> context, boolean secure) {
            this.entityClass = context.entityClass;
            this.query = context.query.queryString;
            this.parameters = context.query.parameters;
            this.view = context.view;
            this.secure = secure;
        }
    }
}
