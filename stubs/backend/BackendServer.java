// Stand-in for the app's two servers (ad-key API, VPN server list) and the files they name: a JDK HTTP server on 127.0.0.1.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    public static final int PORT = 18421;
    public static BackendServer running;
    final File dir;
    final String adKey;
    final String serverKey;
    HttpServer http;

    public BackendServer(File dir, String adKey, String serverKey) {
        this.dir = dir;
        this.adKey = adKey;
        this.serverKey = serverKey;
    }

    // Port 0 takes a free port; data URLs naming 127.0.0.1:18421 are served with the actual port.
    public static BackendServer start(File dir, int port, String adKey, String serverKey) throws IOException {
        stop();
        BackendServer server = new BackendServer(dir, adKey, serverKey);
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return running = server;
    }

    public static void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        File file = new File(new File(dir, "files"), path.substring(path.lastIndexOf('/') + 1));
        int code = 200;
        byte[] out;
        try {
            if (path.equals("/firebase/api/get.php") && exchange.getRequestMethod().equals("POST")) {
                boolean known = new String(exchange.getRequestBody().readAllBytes(), UTF_8).contains("package_name");
                code = known ? 200 : 400;
                out = ("{\"response\":\"" + encrypt(read("adconfig.json"), adKey) + "\"}").getBytes(UTF_8);
            } else if (path.equals("/vpnservers/v2/servers.php")) {
                out = encrypt(read("servers.json"), serverKey).getBytes(UTF_8);
            } else if (path.startsWith("/files/") && file.isFile()) {
                out = Files.readAllBytes(file.toPath());
            } else {
                code = 404;
                out = "Not found".getBytes(UTF_8);
            }
        } catch (GeneralSecurityException e) {
            code = 500;
            out = e.toString().getBytes(UTF_8);
        }
        exchange.sendResponseHeaders(code, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    String read(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dir, name).toPath()), UTF_8);
        return text.replace("127.0.0.1:" + PORT + "/", "127.0.0.1:" + port() + "/");
    }

    // Base64(iv || AES/CBC/PKCS5 ciphertext), key = PBKDF2WithHmacSHA256(password, salt = iv, 1000, 256).
    public static String encrypt(String text, String password) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(new PBEKeySpec(password.toCharArray(), iv, 1000, 256)).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] data = cipher.doFinal(text.getBytes(UTF_8));
        byte[] all = new byte[16 + data.length];
        System.arraycopy(iv, 0, all, 0, 16);
        System.arraycopy(data, 0, all, 16, data.length);
        return Base64.getEncoder().encodeToString(all);
    }

    // Args: [data folder] [port] [server-list key]; the ad config key is the one AdKeyCallback names.
    public static void main(String[] args) throws IOException {
        start(new File(args.length > 0 ? args[0] : "stubs/backend/data"), args.length > 1 ? Integer.parseInt(args[1]) : PORT,
                "YOUR_DECRYPTION_KEY", args.length > 2 ? args[2] : "test-server-key");
    }
}
