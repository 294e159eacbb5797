/*
 * Exercises three EventTask behaviours: failing a timed-out IPC request, copying a stream into a
 * file descriptor, and notifying an event subscriber. Robolectric supplies the Android classes and
 * the log. The shared closed and sinkClosed flags are set by the stream and descriptor overrides,
 * so each test can check that both ends were closed.
 */
package app.client;

import static org.junit.Assert.*;

import android.os.ParcelFileDescriptor;
import ads.EventSubscriber;
import com.google.firebase.iid.c_2;
import ipc.IpcRequest;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EventTaskTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void ipcTimeoutFailsOnlyARequestStillPending() {
        int[] checks = {0};
        c_2 client = new c_2() {
            @Override
            public void c() {
                checks[0]++;
            }
        };
        IpcRequest<String> pending = new IpcRequest<>(7);
        // The request is registered under its id 7, so the task finds it still pending.
        client.e.put(7, pending);
        new EventTask(client, pending).run();
        // A pending request is failed with code 3 and removed from the map, and the client's c
        // hook runs once.
        assertEquals(3, pending.error.code);
        assertNull(client.e.get(7));
        assertEquals(1, checks[0]);
        IpcRequest<String> answered = new IpcRequest<>(8);
        // Request 8 was never put in the map, so it counts as already answered: no error is set
        // and c is not called again.
        new EventTask(client, answered).run();
        assertNull(answered.error);
        assertEquals(1, checks[0]);
    }

    private final boolean[] closed = {false};

    /**
     * readFailure is thrown on the first read, either as an IOException or cast to
     * RuntimeException, so it must be one of the two; closeFailure, if given, is thrown from close
     * after the flag is set.
     */
    private InputStream failing(Exception readFailure, IOException closeFailure) {
        return new InputStream() {
            @Override
            public int read() throws IOException {
                if (readFailure instanceof IOException) throw (IOException) readFailure;
                throw (RuntimeException) readFailure;
            }

            @Override
            public void close() throws IOException {
                closed[0] = true;
                if (closeFailure != null) throw closeFailure;
            }
        };
    }

    private final boolean[] sinkClosed = {false};

    /** Closing is only noted: on Java 17 Robolectric cannot close a real descriptor without --add-opens. */
    private ParcelFileDescriptor sink(File file) throws IOException {
        // Wraps a real write-only descriptor so that writes reach the file, while close only
        // records that it was called.
        return new ParcelFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY)) {
            @Override
            public void close() {
                sinkClosed[0] = true;
            }
        };
    }

    @Test
    public void streamIsCopiedAndClosed() throws Exception {
        File file = folder.newFile();
        InputStream in = new ByteArrayInputStream("data".getBytes()) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        new EventTask(in, sink(file)).run();
        // The four bytes reach the file, and both the source and the sink are closed after the
        // copy.
        assertEquals("data", new String(Files.readAllBytes(file.toPath())));
        assertTrue(closed[0] && sinkClosed[0]);
    }

    @Test
    public void copyIgnoresIoFailuresAndRethrowsOthersAfterClosing() throws Exception {
        // An IOException during the copy is swallowed, and the input is still closed.
        new EventTask(failing(new IOException(), null), sink(folder.newFile())).run();
        assertTrue(closed[0]);
        closed[0] = false;
        IllegalStateException boom = new IllegalStateException();
        IOException closeFailure = new IOException();
        try {
            new EventTask(failing(boom, closeFailure), sink(folder.newFile())).run();
            fail();
        } catch (IllegalStateException e) {
            assertSame(boom, e);
            assertTrue(closed[0] && sinkClosed[0]);
            // Any other failure propagates unchanged after both ends are closed, and a failure
            // while closing is attached to it as suppressed instead of replacing it.
            assertSame(closeFailure, e.getSuppressed()[0]);
        }
    }

    @Test
    public void failingSubscriberIsReportedNotThrown() {
        new EventTask((EventSubscriber) e -> { throw new IllegalStateException(); }, "event").run();
        // An exception thrown by the subscriber is logged under the Ads tag instead of escaping
        // run.
        assertEquals("EventEmitter.notify", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }
}
