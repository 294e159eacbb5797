// Stand-in for retrofit2 Retrofit (obfuscated ia.o_2): b(Class) gives a proxy whose calls go over HttpURLConnection.
package ia;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import z9.b0_2;
import z9.d0_2;
import z9.e0_2;
import z9.v_2;

public class o_2 {
    final String a;
    final v_2 c;

    o_2(String a, v_2 c) {
        this.a = a;
        this.c = c != null ? c : new v_2(new v_2.b_2());
    }

    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            ka.o_2 post = method.getAnnotation(ka.o_2.class);
            ka.f_2 get = method.getAnnotation(ka.f_2.class);
            b0_2 body = null;
            Annotation[][] params = method.getParameterAnnotations();
            for (int i = 0; i < params.length; i++) {
                for (Annotation an : params[i]) {
                    if (an instanceof ka.a_2) {
                        body = (b0_2) args[i];
                    }
                }
            }
            return new c_3(post != null ? "POST" : "GET", a + (post != null ? post.value() : get.value()), body);
        });
    }

    class c_3 implements ia.b_2<Object> {
        final String a;
        final String b;
        final b0_2 c;

        c_3(String a, String b, b0_2 c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }

        public void j(d_2<Object> callback) {
            Handler handler = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    n_2<Object> response = e();
                    handler.post(() -> callback.a(this, response));
                } catch (Exception e) {
                    handler.post(() -> callback.b(this, e));
                }
            }).start();
        }

        n_2<Object> e() throws Exception {
            HttpURLConnection conn = (HttpURLConnection) new URL(b).openConnection();
            conn.setConnectTimeout(o_2.this.c.r);
            conn.setReadTimeout(o_2.this.c.s);
            conn.setRequestMethod(a);
            if (c != null) {
                conn.setDoOutput(true);
                if (c.b() != null) {
                    conn.setRequestProperty("Content-Type", c.b().toString());
                }
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(c.a());
                }
            }
            int code = conn.getResponseCode();
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            byte[] bytes = in == null ? new byte[0] : in.readAllBytes();
            conn.disconnect();
            return new n_2<>(new d0_2(code), code / 100 == 2 ? new e0_2(bytes) : null);
        }

        public void cancel() {
        }
    }

    public static class b_2 {
        String a;
        public v_2 b;
        public final List<Object> d = new ArrayList<>();

        public b_2 a(String baseUrl) {
            a = baseUrl;
            return this;
        }

        public o_2 b() {
            return new o_2(a, b);
        }
    }
}
