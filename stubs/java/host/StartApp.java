package host;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.sun.net.httpserver.HttpServer;
import com.telronix.norsania.MainActivity;
import com.telronix.norsania.Ui;
import di.AppDependencies;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example: the host's part of launching the app. Serves the sample call-schedule feeds of
 * stubs/schedules on loopback and points the app's feed setting at them, launches the real NorsaNiaApp
 * (Robolectric creates it) and MainActivity, draws the first screen to target/screen.png and prints
 * its texts. -Donboarded=true marks onboarding as done first, so the tabs show.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Path feeds = Paths.get("stubs/schedules");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Path file = feeds.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            byte[] body = file.startsWith(feeds) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        try {
            SharedPreferences prefs = AppDependencies.prefs.preferences;
            prefs.edit()
                    .putString("schedules.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/")
                    .putBoolean("onboarding.v1Completed", Boolean.getBoolean("onboarded"))
                    .commit();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // MainActivity.onResume refreshes the feeds; give the loopback fetch a moment.
            for (int i = 0; i < 50 && AppDependencies.scheduleService.cmcFlow.getValue().feed == null; i++) {
                Thread.sleep(100);
                Ui.idle();
            }
            View view = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen drawn to target/screen.png. Texts on it:");
            for (String text : Ui.texts()) {
                System.out.println("  " + text);
            }
        } finally {
            server.stop(0);
        }
    }
}
