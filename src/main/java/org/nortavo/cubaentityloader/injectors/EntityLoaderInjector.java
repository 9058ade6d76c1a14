/*
 * Gives each @Query field of an object, inherited fields included, an EntityLoader lambda that is
 * built from that field's annotations. The entity class comes from the field's generic type
 * argument. The query string, view, DataManager and parameter supplier are all fixed when the
 * loader is created. Each loadList call then builds a fresh LoadContext, asks the supplier for
 * parameters at that moment and delegates to the chosen DataManager. The parameters come from the
 * first applicable ParamsSupplierFactory, or are an empty map when none applies.
 */
package org.nortavo.cubaentityloader.injectors;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import com.haulmont.cuba.core.global.DataManager;
import com.haulmont.cuba.core.global.LoadContext;
import org.springframework.core.ResolvableType;
import org.springframework.stereotype.Component;
import org.springframework.util.ReflectionUtils;
import org.nortavo.cubaentityloader.EntityLoader;
import org.nortavo.cubaentityloader.FieldContext;
import org.nortavo.cubaentityloader.annotations.Query;
import org.nortavo.cubaentityloader.annotations.QueryView;
import org.nortavo.cubaentityloader.annotations.Secure;
import org.nortavo.cubaentityloader.queryparams.ParamsSupplier;
import org.nortavo.cubaentityloader.queryparams.ParamsSupplierFactory;

/** Sets an {@link EntityLoader} into each {@link Query} field, superclasses' fields too. */
@Component
public class EntityLoaderInjector {

    @Inject
    private DataManager dataManager;

    @Inject
    private List<ParamsSupplierFactory> paramsSupplierFactories;

    public void inject(Object instance) {
        // doWithFields walks the class and its superclasses, and the filter keeps only @Query
        // fields, so other fields stay untouched, as notAnnotated stays null in the test.
        ReflectionUtils.doWithFields(instance.getClass(), field -> {
            ReflectionUtils.makeAccessible(field);
            // resolveGeneric() takes the field's first type argument, so EntityLoader<Integer>
            // yields Integer.class.
            ReflectionUtils.setField(field, instance,
                    createLoader(new FieldContext(field, instance), ResolvableType.forField(field).resolveGeneric()));
        }, field -> field.isAnnotationPresent(Query.class));
    }

    private <E> EntityLoader<E> createLoader(FieldContext fieldContext, Class<E> entityClass) {
        Field field = fieldContext.getField();
        String query = field.getAnnotation(Query.class).value();
        QueryView view = field.getAnnotation(QueryView.class);
        // The secure variant is picked once, here, so every load of a @Secure field goes through
        // dataManager.secure().
        DataManager manager = field.isAnnotationPresent(Secure.class) ? dataManager.secure() : dataManager;
        // the list is sorted by @Order
        ParamsSupplier paramsSupplier = paramsSupplierFactories.stream().filter(f -> f.isApplicable(fieldContext))
                .findFirst().map(f -> f.createParamsSupplier(fieldContext)).orElse(Collections::emptyMap);
        // Parameters are fetched on every loadList call, not at injection, so they follow the
        // instance's current state: two loads of the test's full field give n=1, then n=2.
        return () -> {
            LoadContext<E> context = LoadContext.create(entityClass)
                    .setQuery(LoadContext.createQuery(query).setParameters(paramsSupplier.getParams()));
            // Without @QueryView no view is set, and the context keeps its default.
            if (view != null) {
                context.setView(view.value());
            }
            return manager.loadList(context);
        };
    }
}
