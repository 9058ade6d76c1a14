/*
 * Supplies query parameters for any field carrying at least one @QueryParam. Each call maps every
 * annotation's name to the value returned by the named no-argument method of the field's owning
 * instance.
 */
package org.nortavo.cubaentityloader.queryparams;

import java.util.HashMap;
import java.util.Map;

import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.nortavo.cubaentityloader.FieldContext;
import org.nortavo.cubaentityloader.annotations.QueryParam;
import org.nortavo.cubaentityloader.utils.ReflectionHelper;

/**
 * Creates parameter supplier for {@link QueryParam} annotations
 */
@Component
@Order(1)
public class QueryParamParamsSupplierFactory implements ParamsSupplierFactory {

    @Override
    public ParamsSupplier createParamsSupplier(FieldContext fieldContext) {
        // Repeated @QueryParam annotations are read once, when the supplier is created.
        QueryParam[] queryParams = fieldContext.getField().getAnnotationsByType(QueryParam.class);
        return () -> {
            Map<String, Object> params = new HashMap<>();
            for (QueryParam queryParam : queryParams) {
                // The supplier methods run in annotation order on every call, and a repeated name
                // keeps the last value; the test's perParam field yields {a={n=2}, b=x}.
                params.put(queryParam.name(), ReflectionHelper.invokeMethod(queryParam.supplier(), fieldContext.getInstance()));
            }
            return params;
        };
    }

    @Override
    public boolean isApplicable(FieldContext fieldContext) {
        return fieldContext.getField().getAnnotationsByType(QueryParam.class).length > 0;
    }
}
