/*
 * Spring bean post-processor that passes every bean to the EntityLoaderInjector before the bean's
 * init callbacks run. It then returns the same instance, so the container keeps using the injected
 * bean.
 */
package org.nortavo.cubaentityloader.injectors;

import javax.inject.Inject;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.stereotype.Component;

@Component
public class BeanEntityLoaderInjector implements BeanPostProcessor {

    @Inject
    private EntityLoaderInjector entityLoaderInjector;

    @Override
    public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException {
        //inject entity loaders into the bean's annotated fields
        this.entityLoaderInjector.inject(bean);
        return bean;
    }
}
