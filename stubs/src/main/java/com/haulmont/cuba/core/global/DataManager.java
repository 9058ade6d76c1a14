// Stand-in for CUBA's DataManager: only the members the library calls.
package com.haulmont.cuba.core.global;

import java.util.List;

public interface DataManager {

    <E> List<E> loadList(LoadContext<E> context);

    DataManager secure();
}
