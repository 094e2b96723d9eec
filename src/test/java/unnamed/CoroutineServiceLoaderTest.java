/*
 * Checks that each CoroutineServiceLoader method yields exactly one service of the expected type,
 * and that every load call builds a new instance.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Iterator;
import java.util.function.Supplier;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import org.junit.Test;

public class CoroutineServiceLoaderTest {
    private static void only(Supplier<Iterator> load, Class<?> type) {
        Iterator it = load.get();
        Object first = it.next();
        assertFalse(it.hasNext());
        assertTrue(type.isInstance(first));
        // A second load must return a different object, so a loader that caches or shares
        // instances fails here.
        assertNotSame(first, load.get().next());
    }

    @Test
    public void exceptionHandlers() {
        only(CoroutineServiceLoader::loadExceptionHandlers, CoroutineExceptionHandler.class);
    }

    @Test
    public void dispatcherFactories() {
        only(CoroutineServiceLoader::loadDispatcherFactories, MainDispatcherFactory.class);
    }
}
