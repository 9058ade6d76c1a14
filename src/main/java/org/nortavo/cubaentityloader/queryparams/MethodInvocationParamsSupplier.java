/*
 * Supplies query parameters by calling a named method on a held object. The call is made again on
 * each request, so the map can change between calls.
 */
package org.nortavo.cubaentityloader.queryparams;

import java.util.Map;

import org.nortavo.cubaentityloader.utils.ReflectionHelper;

public class MethodInvocationParamsSupplier implements ParamsSupplier {
    private final String methodName;
    private final Object instance;

    public MethodInvocationParamsSupplier(String methodName, Object instance) {
        this.methodName = methodName;
        this.instance = instance;
    }

    @Override
    public Map<String, Object> getParams() {
        // The cast checks only that the result is a Map; the key and value types are not checked.
        return (Map<String, Object>) ReflectionHelper.invokeMethod(methodName, instance);
    }
}
