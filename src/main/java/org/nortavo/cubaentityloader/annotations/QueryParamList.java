/*
 * Container that Java fills automatically when QueryParam appears more than once on the same
 * field.
 */
package org.nortavo.cubaentityloader.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface QueryParamList {

    QueryParam[] value();

}
