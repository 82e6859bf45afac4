/*
 * Callable run against a HeartbeatScheduler in one of two modes. Mode 0 stores one heartbeat
 * stamped with the current time and the user agent, then returns null. Any other mode drains every
 * stored heartbeat and returns them as a gzip-compressed, Base64-encoded JSON string. Both modes
 * lock the scheduler, so two of these tasks never run their bodies at once on the same scheduler.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {
    public final int mode;
    public final HeartbeatScheduler scheduler;

    public HeartbeatTask(HeartbeatScheduler heartbeatScheduler, int i) {
        this.mode = i;
        this.scheduler = heartbeatScheduler;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.mode) {
            case 0: {
                HeartbeatScheduler heartbeatScheduler = this.scheduler;
                synchronized (heartbeatScheduler) {
                    ((HeartbeatStorage) heartbeatScheduler.storageProvider.get()).storeHeartbeat(System.currentTimeMillis(), ((UserAgentSource) heartbeatScheduler.userAgentProvider.get()).getUserAgent());
                }
                return null;
            }
            default: {
                HeartbeatScheduler heartbeatScheduler = this.scheduler;
                synchronized (heartbeatScheduler) {
                    HeartbeatStorage storage = (HeartbeatStorage) heartbeatScheduler.storageProvider.get();
                    ArrayList immutableList = storage.getAllHeartbeats();
                    // Storage is emptied right after reading, so each heartbeat is reported once;
                    // if building the payload then fails, the read entries are already gone.
                    storage.deleteAllHeartbeats();
                    JSONArray jSONArray = new JSONArray();
                    // Each entry becomes an object with agent and dates; an empty store yields an
                    // empty heartbeats array.
                    for (int i = 0; i < immutableList.size(); i++) {
                        HeartbeatEntry entry = (HeartbeatEntry) immutableList.get(i);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("agent", entry.getUserAgent());
                        jSONObject.put("dates", new JSONArray(entry.getDates()));
                        jSONArray.put(jSONObject);
                    }
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray);
                    // The final JSON has the form {"heartbeats":[...],"version":"2"}.
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    try {
                        // JSON bytes are gzip-compressed first, and the gzip output is
                        // Base64-encoded into the byte buffer.
                        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                        } catch (Throwable th) {
                            try {
                                gZIPOutputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        // Closing gzip before Base64 flushes the compressed trailer into the
                        // encoder, and closing the encoder flushes its last bytes; the buffer is
                        // read only after both closes.
                        gZIPOutputStream.close();
                    } catch (Throwable th) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    base64OutputStream.close();
                    return byteArrayOutputStream.toString("UTF-8");
                }
            }
        }
    }
}
