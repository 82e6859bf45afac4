/*
 * Callable that picks one of six jobs by the type given at construction and casts payload to the
 * type that job expects, so a type and payload that don't match make call throw
 * ClassCastException. Any type outside 0 to 4 takes the last job. The jobs are a file check, a
 * settings request, handing out the next id stored in a WorkDatabase, decoding a byte stream, and
 * two bitmap loads through SimpleBitmapLoader.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.session.SimpleBitmapLoader;
import androidx.work.impl.WorkDatabase;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.NavigableSet;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class TaskCallable implements Callable {

    public final int type;

    public final Object payload;

    public TaskCallable(Object object, int type) {
        this.type = type;
        this.payload = object;
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0: {
                sl1 target = ((yl1) this.payload).g;
                boolean z2 = false;
                vm1.a();
                zl1 resource = target.c_3;
                kz2 fileProvider = resource.b;
                String fileName = resource.a;
                File file = new File(fileProvider.c, fileName);
                // If the file exists under fileProvider.c, it is deleted and true is returned,
                // whether or not the delete succeeds. Otherwise the result is true only when the
                // set from c() has a first name that target.j.d accepts. An empty set gives null,
                // so the result is false.
                if (!file.exists()) {
                    NavigableSet<String> allName = target.m.b_4.c();


                    String e = allName.isEmpty() ? null : allName.first();

                    if (e != null && target.j.d(e)) {
                        z2 = true;
                    }

                } else {
                    kz2 markerProvider = resource.b;

                    (new File(markerProvider.c, fileName)).delete();
                    z2 = true;
                }

                return z2;
            }
            case 1: {
                up8 settingsSource = ((tp8) this.payload).b;
                w12 settingsJsonTransafrm = settingsSource.f;
                dq8 getSettingsAsyncData = settingsSource.b;
                vm1.b();
                JSONObject result;

                // Builds a gd4 request for the settings URL with the parameters from w12.b and two
                // headers, and converts its response through c. An IOException is logged and gives
                // null, so callers must handle a null result.
                try {
                    HashMap cacheData = w12.b(getSettingsAsyncData);
                    String url = settingsJsonTransafrm.a;
                    gd4 getRequest = new gd4(url, cacheData);
                    getRequest.c("User-Agent", "Crashlytics Android SDK/19.3.0");
                    getRequest.c("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN");
                    w12.a(getRequest, getSettingsAsyncData);
                    cacheData.toString();
                    result = settingsJsonTransafrm.c(getRequest.b());
                } catch (IOException e) {
                    ji5.a.a("Settings request failed.", e);
                    result = null;
                }
                return result;
            }
            case 2: {
                WorkDatabase database = ((nh4) this.payload).a;
                Long storedId = database.b().a("next_alarm_manager_id");
                // A missing key counts as 0. The stored id is returned and the following one is
                // saved; for example, a stored 5 returns 5 and saves 6, while Integer.MAX_VALUE
                // returns itself and saves 0.
                int id = storedId != null ? (int) storedId.longValue() : 0;
                // Wraps around to 0 once the maximum id is reached
                int nextId = id != Integer.MAX_VALUE ? id + 1 : 0;
                database.b().b(new rh7("next_alarm_manager_id", (long) nextId));
                return Integer.valueOf(id);
            }
            case 3: {
                ByteArrayInputStream byteArrayInputStream = (ByteArrayInputStream) this.payload;
                return gl5.d(byteArrayInputStream, null);
            }
            case 4: {
                return SimpleBitmapLoader.a((Uri) payload);
            }
            default: {
                byte[] byteArrayOut = (byte[]) payload;
                return SimpleBitmapLoader.b(byteArrayOut);
            }
        }
    }
}
