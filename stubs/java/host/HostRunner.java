// STAND-IN (test scope, not app code): the parts of the Android host that Robolectric leaves out.
package host;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Set up before the application is created: the Android Keystore (the in-memory stand-in), and the
 * content providers of the manifest (androidx.startup's, which starts WorkManager), which Android
 * creates before Application.onCreate. Robolectric 4.18.1 can create them but does not by default.
 * The host has no network beyond loopback, so runs never reach the published feed address: other
 * requests fail at once. After each test's setup, Compose's main dispatcher is woken (see
 * wakeComposeDispatcher).
 */
public class HostRunner extends RobolectricTestRunner {
    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", "9");
        }
        sandbox.bootstrappedClass(stubs.keystore.AndroidKeyStoreProvider.class).getMethod("install").invoke(null);
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        wakeComposeDispatcher(sandbox);
    }

    /**
     * Robolectric empties the main looper between tests, which Android never does. Compose's main
     * dispatcher, kept from an earlier test, may then wait for a message that is gone, and nothing
     * recomposes again. Clear its two "already posted" flags and post its pending work again.
     */
    private static void wakeComposeDispatcher(Sandbox sandbox) throws Exception {
        Class<?> dispatcherClass = sandbox.bootstrappedClass(AndroidUiDispatcher.class);
        Class<?> lazyClass = sandbox.bootstrappedClass(Lazy.class);
        Class<?> contextClass = sandbox.bootstrappedClass(CoroutineContext.class);
        Field lazyField = dispatcherClass.getDeclaredField("Main$delegate");
        lazyField.setAccessible(true);
        Object main = lazyField.get(null);
        if (!(Boolean) lazyClass.getMethod("isInitialized").invoke(main)) {
            return;
        }
        Object context = lazyClass.getMethod("getValue").invoke(main);
        Object key = sandbox.bootstrappedClass(CoroutineDispatcher.class).getField("Key").get(null);
        Object dispatcher = contextClass.getMethod("get", sandbox.bootstrappedClass(CoroutineContext.Key.class)).invoke(context, key);
        for (String flag : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
            Field field = dispatcherClass.getDeclaredField(flag);
            field.setAccessible(true);
            field.setBoolean(dispatcher, false);
        }
        Object empty = sandbox.bootstrappedClass(EmptyCoroutineContext.class).getField("INSTANCE").get(null);
        Runnable noop = () -> { };
        dispatcherClass.getMethod("dispatch", contextClass, Runnable.class).invoke(dispatcher, empty, noop);
    }
}
