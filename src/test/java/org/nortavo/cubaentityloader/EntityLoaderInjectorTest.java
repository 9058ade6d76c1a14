/*
 * Starts a Spring context holding an InMemoryDataManager and a Loaders bean and scans the library
 * package. The tests then check the injected loaders through the load records the data manager
 * keeps.
 */
package org.nortavo.cubaentityloader;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonMap;
import static org.junit.Assert.*;

import com.haulmont.cuba.core.global.DataManager;
import com.haulmont.cuba.core.global.InMemoryDataManager;
import org.junit.Before;
import org.junit.Test;
import org.nortavo.cubaentityloader.annotations.*;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class EntityLoaderInjectorTest {

    static class Base {
        @Query("select e from Entity e")
        EntityLoader<String> inherited;

        private String b() {
            return "x";
        }
    }

    static class Loaders extends Base {
        /**
         * Counts params() calls, so the tests can tell per-load calls from a single call.
         */
        int calls;

        EntityLoader<String> notAnnotated;

        @Query("q")
        @QueryView("_local")
        @Secure
        @QueryParams("params")
        EntityLoader<Integer> full;

        @Query("q")
        @QueryParam(name = "a", supplier = "params")
        @QueryParam(name = "b", supplier = "b")
        EntityLoader<String> perParam;

        @Query("q")
        @QueryParams("params")
        @QueryParam(name = "b", supplier = "b")
        EntityLoader<String> both;

        /**
         * Returns a new map on each call: {n=1} first, then {n=2}.
         */
        private Object params() {
            return singletonMap("n", ++calls);
        }
    }

    /**
     * With the entities "a", 1 and "b", String loads return [a, b] and Integer loads return [1].
     */
    private final InMemoryDataManager dataManager = new InMemoryDataManager("a", 1, "b");
    private Loaders loaders;

    @Before
    public void startContext() {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        context.registerBean(DataManager.class, () -> dataManager);
        context.registerBean(Loaders.class);
        // Scanning registers the library's @Component classes, so the injector and the factories
        // are found.
        context.scan("org.nortavo.cubaentityloader");
        context.refresh();
        loaders = context.getBean(Loaders.class);
    }

    @Test
    public void queryFieldLoadsItsEntityClassWithNoViewOrParams() {
        assertNull(loaders.notAnnotated);
        assertEquals(asList("a", "b"), loaders.inherited.loadList());
        // {} shows that no factory applied, and null shows that no view was set.
        assertEquals(asList("String, select e from Entity e, {}, null"), dataManager.loads);
    }

    @Test
    public void viewSecureAndParamsMethodCalledOnEveryLoad() {
        loaders.full.loadList();
        loaders.full.loadList();
        // The differing n values prove that params() runs on each load.
        assertEquals(asList("Integer, q, {n=1}, _local, secure", "Integer, q, {n=2}, _local, secure"),
                dataManager.loads);
    }

    @Test
    public void queryParamMethodsCombineAndQueryParamsWins() {
        loaders.both.loadList();
        loaders.perParam.loadList();
        // For both, only {n=1} appears, so the @QueryParams supplier was used and its @QueryParam
        // b was ignored; perParam's later load then gets n=2 under a.
        assertEquals(asList("String, q, {n=1}, null", "String, q, {a={n=2}, b=x}, null"), dataManager.loads);
    }
}
