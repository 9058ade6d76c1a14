/*
 * Pairs a query parameter name with a supplier string on a field, kept at runtime for reflection.
 */
package org.nortavo.cubaentityloader.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Repeatable(QueryParamList.class)
public @interface QueryParam {

    String name();

    String supplier();

}
