/*
 * Builds parameter suppliers for fields marked with QueryParams: isApplicable tests for the
 * annotation, and createParamsSupplier binds the annotation's method name to the context's
 * instance. Order(0) puts this factory ahead of higher-ordered ones when Spring injects them as a
 * sorted list.
 */
package org.nortavo.cubaentityloader.queryparams;

import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.nortavo.cubaentityloader.FieldContext;
import org.nortavo.cubaentityloader.annotations.QueryParams;

/**
 * Creates parameter supplier for {@link QueryParams} annotation
 */
@Component
@Order(0)
public class MethodInvocationParamsSupplierFactory implements ParamsSupplierFactory {

    @Override
    public ParamsSupplier createParamsSupplier(FieldContext fieldContext) {
        String methodName = getMethodName(fieldContext);
        // No method is called yet; the named method runs each time getParams is invoked.
        return new MethodInvocationParamsSupplier(methodName, fieldContext.getInstance());
    }

    /**
     * @param fieldContext field context
     * @return parameter method name.
     */
    private static String getMethodName(FieldContext fieldContext) {
        // getAnnotation returns null when QueryParams is absent, so callers must check
        // isApplicable before calling createParamsSupplier.
        return fieldContext.getField().getAnnotation(QueryParams.class).value();
    }

    @Override
    public boolean isApplicable(FieldContext fieldContext) {
        return fieldContext.getField().isAnnotationPresent(QueryParams.class);
    }
}
