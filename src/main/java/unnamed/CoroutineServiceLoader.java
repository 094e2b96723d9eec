/*
 * Hands back fixed one-element iterators of the Android exception pre-handler and main dispatcher
 * factory in place of a ServiceLoader scan, turning any construction failure into
 * ServiceConfigurationError, as ServiceLoader would.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

/**
 * Supplies the Android service implementations directly, without a ServiceLoader lookup.
 */
public final class CoroutineServiceLoader {
    /**
     * Each call builds a new AndroidExceptionPreHandler, so separate calls never share an
     * instance.
     */
    public static Iterator loadExceptionHandlers() {
        try {
            return Arrays.asList(
                    new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}
            ).iterator();
        }  catch (Throwable e) {
            // The original throwable stays attached as the cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Iterator loadDispatcherFactories() {
       try {
            return Arrays.asList(
                    new MainDispatcherFactory[]{new AndroidDispatcherFactory()}
            ).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
