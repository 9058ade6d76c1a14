// Stand-in for CUBA's DataManager: returns the given entities of the asked class
// and records each load as "entity class, query, parameters, view[, secure]".
package com.haulmont.cuba.core.global;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class InMemoryDataManager implements DataManager {
    public final List<String> loads;
    private final List<Object> entities;
    private final boolean secure;

    public InMemoryDataManager(Object... entities) {
        this(new ArrayList<>(), Arrays.asList(entities), false);
    }

    private InMemoryDataManager(List<String> loads, List<Object> entities, boolean secure) {
        this.loads = loads;
        this.entities = entities;
        this.secure = secure;
    }

    @Override
    public <E> List<E> loadList(LoadContext<E> context) {
        Class<E> entityClass = context.entityClass;
        loads.add(entityClass.getSimpleName() + ", " + context.query.queryString + ", " + context.query.parameters
                + ", " + context.view + (secure ? ", secure" : ""));
        // Returns the given entities of the asked class and ignores the query, parameters and
        // view, unlike CUBA's DataManager, which runs the query.
        return entities.stream().filter(entityClass::isInstance).map(entityClass::cast).collect(Collectors.toList());
    }

    @Override
    public DataManager secure() {
        return new InMemoryDataManager(loads, entities, true);
    }
}
