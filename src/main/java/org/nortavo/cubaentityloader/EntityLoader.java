package org.nortavo.cubaentityloader;

import java.util.List;

/** Loads the entities of its field's {@code @Query}. */
public interface EntityLoader<E> {

    List<E> loadList();

}
