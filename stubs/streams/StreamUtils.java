// Stand-in for Play services IOUtils: copies a stream.
package streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
    public static long copy(InputStream in, OutputStream out, boolean close, int size) throws IOException {
        byte[] buf = new byte[size];
        long n = 0;
        try {
            for (int r; (r = in.read(buf)) != -1; n += r) {
                out.write(buf, 0, r);
            }
        } finally {
            // Closes plainly, so errors propagate; IOUtils closes both streams quietly.
            if (close) {
                in.close();
                out.close();
            }
        }
        return n;
    }
}
