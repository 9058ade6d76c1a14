/*
 * Attaches a query string to a field, kept at runtime so reflection can read it from the field.
 */
package org.nortavo.cubaentityloader.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Query {
    String value();
}
