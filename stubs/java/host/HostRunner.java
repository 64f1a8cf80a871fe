package host;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Stand-in for the parts of the Android host that Robolectric leaves out, set up before the application
 * is created: the Android Keystore (the in-memory stand-in), and the content providers of the manifest
 * (androidx.startup's, which starts WorkManager), which Android creates before Application.onCreate.
 * Robolectric 4.18.1 can create them but does not by default. The host has no network beyond
 * loopback, so runs never reach the published feed address: other requests fail at once.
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
    }
}
