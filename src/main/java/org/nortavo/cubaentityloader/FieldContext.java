package org.nortavo.cubaentityloader;

import java.lang.reflect.Field;

/**
 * A field together with the instance that owns it.
 */
public class FieldContext {
    private final Field field;
    private final Object instance;

    public FieldContext(Field field, Object instance) {
        this.field = field;
        this.instance = instance;
    }

    public Field getField() {
        return field;
    }

    public Object getInstance() {
        return instance;
    }
}
