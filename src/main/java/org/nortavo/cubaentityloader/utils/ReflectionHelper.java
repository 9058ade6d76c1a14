package org.nortavo.cubaentityloader.utils;

import java.lang.reflect.Method;

import org.springframework.util.ReflectionUtils;

public final class ReflectionHelper {

    /**
     * Calls the named no-argument method of the instance, private or inherited.
     */
    public static Object invokeMethod(String methodName, Object instance) {
        Method method = ReflectionUtils.findMethod(instance.getClass(), methodName);
        ReflectionUtils.makeAccessible(method);
        return ReflectionUtils.invokeMethod(method, instance);
    }
}
