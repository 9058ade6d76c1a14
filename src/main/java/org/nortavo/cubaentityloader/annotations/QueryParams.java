package org.nortavo.cubaentityloader.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is required because MethodInvocationParamsSupplierFactory reads this
 * annotation through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface QueryParams {

    /**
     * {@code String} method name that takes no parameters and supplies {@code Map<String, Object>} with query params
     * @return query parameters supplier
     */
    String value();

}
