/*
 * Stores the app's chosen locales as a single attribute in a small private XML file and reads them
 * back, treating an empty string as "no record" by deleting the file. persistLocales writes one
 * locales element carrying the string verbatim. retrieveLocales returns the attribute of the first
 * locales element, or "" when the file is absent or cannot be parsed. SerialExecutor queues
 * runnables and passes the head of the queue on, only while no task is active, to a
 * ThreadExecutor, which starts a new thread for each task.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

class LocaleStorage {
    private static final String APPLICATION_LOCALES_RECORD_FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";
    private static final String APPLICATION_LOCALES_RECORD_FILE_TAG = "locales";
    private static final String APPLICATION_LOCALES_RECORD_LOCALE_TAG = "application_locales";
    private static final String TAG = "AppLocalesStorageHelper";

    LocaleStorage() {
    }

    public static void persistLocales(Context context, String locales) {
        // An empty string removes the record instead of writing one, so retrieveLocales later
        // returns "" through its missing-file path; a null string throws NullPointerException
        // here.
        if (locales.equals("")) {
            context.deleteFile(APPLICATION_LOCALES_RECORD_FILE);
            return;
        }
        FileOutputStream stream;
        try {
            // If the file cannot be opened, the call only logs and returns, and nothing is
            // written.
            stream = context.openFileOutput(APPLICATION_LOCALES_RECORD_FILE, 0);
        }
        catch (FileNotFoundException fileNotFoundException) {
            Log.w(TAG, "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing ");
            return;
        }
        XmlSerializer xmlSerializer = Xml.newSerializer();
        try {
            xmlSerializer.setOutput(stream, null);
            xmlSerializer.startDocument("UTF-8", Boolean.TRUE);
            xmlSerializer.startTag(null, APPLICATION_LOCALES_RECORD_FILE_TAG);
            // The whole locales string becomes one attribute value on an otherwise empty element,
            // so no splitting or validation happens here.
            xmlSerializer.attribute(null, APPLICATION_LOCALES_RECORD_LOCALE_TAG, locales);
            xmlSerializer.endTag(null, APPLICATION_LOCALES_RECORD_FILE_TAG);
            xmlSerializer.endDocument();
        }
        catch (Exception exception) {
            // Any failure while writing is logged and swallowed, so callers never learn whether
            // the record was saved.
            Log.w(TAG, "Storing App Locales : Failed to persist app-locales: " + locales, exception);
        }
        finally {
            // The stream is closed on every path once it has been opened, and a failure to close
            // is ignored.
            if (stream != null) {
                try {
                    stream.close();
                }
                catch (IOException ignored) {
                }
            }
        }
    }

    public static String retrieveLocales(Context context) {
        String locales = "";
        FileInputStream stream;
        try {
            // A missing file is the normal "nothing stored" case and returns "" before any
            // parsing.
            stream = context.openFileInput(APPLICATION_LOCALES_RECORD_FILE);
        }
        catch (FileNotFoundException fileNotFoundException) {
            Log.w(TAG, "Reading app Locales : Locales record file not found: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return "";
        }
        try {
            XmlPullParser xmlPullParser = Xml.newPullParser();
            xmlPullParser.setInput(stream, "UTF-8");
            // Depth is read before the first next(), so the loop ends at the end of the document
            // or at an end tag no deeper than that starting point.
            int depth = xmlPullParser.getDepth();
            while (true) {
                int type = xmlPullParser.next();
                if (type == XmlPullParser.END_DOCUMENT || type == XmlPullParser.END_TAG && xmlPullParser.getDepth() <= depth) {
                    break;
                }
                // End tags, text and start tags with other names are skipped; the first locales
                // start tag ends the search.
                if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT || !xmlPullParser.getName().equals(APPLICATION_LOCALES_RECORD_FILE_TAG)) continue;
                locales = xmlPullParser.getAttributeValue(null, APPLICATION_LOCALES_RECORD_LOCALE_TAG);
                break;
            }
        }
        catch (XmlPullParserException | IOException exception) {
            // On a parse or read error, locales is still "", which also leads to the record being
            // deleted below.
            Log.w(TAG, "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        }
        finally {
            if (stream != null) {
                try {
                    stream.close();
                }
                catch (IOException ignored) {
                }
            }
        }
        // An empty result deletes the record, so a file that yielded no locales is not read again
        // on the next call.
        if (locales.isEmpty()) {
            context.deleteFile(APPLICATION_LOCALES_RECORD_FILE);
        }
        return locales;
    }

    public static class SerialExecutor
    implements Executor {
        /**
         * Task most recently handed to the wrapped executor, or null when the queue ran dry; only
         * scheduleNext sets it.
         */
        public Runnable active;
        public final Object lock = new Object();
        /**
         * FIFO queue: add appends at the tail and poll takes from the head, so tasks start in the
         * order they were submitted.
         */
        public final ArrayDeque tasks = new ArrayDeque<>();
        public final Executor executor;

        public SerialExecutor(Executor executor) {
            this.executor = executor;
        }

        @Override
        public final void execute(Runnable runnable) {
            synchronized (this.lock) {
                this.tasks.add(new TaskRunnable(this, runnable, 1));
                if (this.active == null) {
                    // Java monitors are reentrant, so calling scheduleNext while already holding
                    // lock does not deadlock.
                    this.scheduleNext();
                }
            }
        }

        public final void scheduleNext() {
            synchronized (this.lock) {
                // poll returns null on an empty queue, which sets active back to null so the next
                // execute starts its task at once.
                Runnable runnable = (Runnable) this.tasks.poll();
                this.active = runnable;
                // The wrapped executor is cast to ThreadExecutor, so a constructor argument of any
                // other Executor type fails here with ClassCastException.
                if (runnable != null) {
                    ((ThreadExecutor) this.executor).execute(runnable);
                }
            }
        }
    }

    public static class ThreadExecutor
    implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            // Each task gets a fresh thread, and nothing here limits how many threads run at once.
            new Thread(runnable).start();
        }
    }

}
