/*
 * Checks the equality rules of ClientKey and ApiKeyFeature, the per-thread cipher kept by
 * CipherThreadLocal, and how BrokerConnectRunnable routes a connection result through
 * ClientConnectionHelper. Client calls go through a dynamic proxy that records each one in the
 * shared calls list. Each broker test then asserts the exact sequence of method names and
 * arguments it caused. The helper method puts the shared connection into the manager's map j under
 * the key before building a helper. A test that clears that map sees the runnable do nothing.
 */
package app.client;

import static org.junit.Assert.*;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.internal.c_2;
import com.google.android.gms.common.api.internal.n_2;
import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import javax.crypto.Cipher;
import n5.ch1;
import org.junit.Test;

public class ClientRulesTest {
    /** A client that logs its calls; its boolean queries answer flag, and e throws onE when given. */
    static a_2.f_2 client(List<String> calls, boolean flag, RuntimeException onE) {
        // The proxy answers every interface method with one handler, so no implementation of the
        // client is needed; any other method that does not return boolean gets null.
        return (a_2.f_2) Proxy.newProxyInstance(a_2.f_2.class.getClassLoader(), new Class<?>[]{a_2.f_2.class}, (p, m, args) -> {
            // Each call is logged as its name followed by its argument list, for example "e[null,
            // []]" for e called with null and an empty set; the broker tests compare against this
            // form.
            calls.add(m.getName() + (args == null ? "" : Arrays.asList(args)));
            if (m.getName().equals("e") && onE != null) throw onE;
            // The empty set answered by i is what appears as the second argument of e in the
            // direct-connect trace.
            if (m.getName().equals("i")) return Collections.emptySet();
            return m.getReturnType() == boolean.class ? flag : null;
        });
    }

    private final a_2<a_2.d_2> api = new a_2<>();
    private final a_2.d_2 options = new a_2.d_2() {};
    private final ClientKey<a_2.d_2> key = new ClientKey<>(api, options, "me");

    @Test
    public void clientKeysMatchOnApiOptionsAndAccount() {
        ClientKey<a_2.d_2> same = new ClientKey<>(api, options, "me");
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertNotEquals(key, new ClientKey<>(api, options, "you"));
        assertNotEquals(key, new ClientKey<>(new a_2<>(), options, "me"));
        // A null options value must not equal a non-null one, so equality has to handle null
        // options without throwing.
        assertNotEquals(key, new ClientKey<>(api, null, "me"));
        // Comparing with an object of another type must answer false rather than fail on a cast.
        assertNotEquals(key, "me");
    }

    @Test
    public void apiKeyFeaturesMatchOnKeyAndFeature() {
        b5.d_2 feature = new b5.d_2();
        ApiKeyFeature pair = new ApiKeyFeature(key, feature);
        ApiKeyFeature same = new ApiKeyFeature(new ClientKey<>(api, options, "me"), feature);
        assertEquals(pair, same);
        assertEquals(pair.hashCode(), same.hashCode());
        assertNotEquals(pair, new ApiKeyFeature(key, new b5.d_2()));
        assertNotEquals(pair, new ApiKeyFeature(new ClientKey<>(api, options, "you"), feature));
        // The toString format is checked literally, so changing it breaks this test.
        assertEquals("ApiKeyFeature{key=" + key + ", feature=" + feature + "}", pair.toString());
    }

    @Test
    public void cipherIsKeptAndItsAbsenceUnchecked() {
        // With argument 0 the thread-local's value is Boolean.FALSE, not a Cipher.
        assertEquals(Boolean.FALSE, new CipherThreadLocal(0).get());
        CipherThreadLocal ciphers = new CipherThreadLocal(1);
        Cipher mine = (Cipher) ciphers.get();
        assertEquals("AES/CTR/NOPADDING", mine.getAlgorithm());
        // A second get on the same thread returns the same instance, so the cipher is created once
        // per thread and then kept.
        assertSame(mine, ciphers.get());
        ch1 saved = ch1.e;
        // The static ch1.e is replaced with a provider whose b throws, so creating the cipher
        // fails; the finally block puts the saved instance back so other tests keep the working
        // one.
        ch1.e = new ch1() {
            @Override
            public Object b(String t) throws GeneralSecurityException {
                throw new NoSuchAlgorithmException(t);
            }
        };
        try {
            new CipherThreadLocal(1).get();
            fail();
        } catch (IllegalStateException e) {
            // The checked exception reaches the caller wrapped in an unchecked
            // IllegalStateException, with the original as its cause.
            assertTrue(e.getCause() instanceof NoSuchAlgorithmException);
        } finally {
            ch1.e = saved;
        }
    }

    private final List<String> calls = new ArrayList<>();
    private final c_2 manager = new c_2();
    private final n_2<?> connection = new n_2<>();

    /**
     * signInFirst becomes the answer to every boolean query on the proxy client, and onE is thrown
     * when the broker calls e.
     */
    private ClientConnectionHelper helper(boolean signInFirst, RuntimeException onE) {
        manager.j.put(key, connection);
        return new ClientConnectionHelper(manager, client(calls, signInFirst, onE), key);
    }

    @Test
    public void brokerReportsFailedResultsToTheConnection() {
        b5.b_2 failed = new b5.b_2(4);
        new BrokerConnectRunnable(helper(false, null), failed).run();
        // A result with code 4 is handed to the connection unchanged as its failure, and the
        // client receives no calls.
        assertSame(failed, connection.failure);
        assertEquals(Collections.emptyList(), calls);
    }

    @Test
    public void brokerGetsTheServiceDirectlyOrFailsWithCode10() {
        new BrokerConnectRunnable(helper(false, null), new b5.b_2(0)).run();
        // With code 0 and no sign-in, the broker calls u, then i, then e with null and the set
        // from i, and the connection gets no failure.
        assertEquals(Arrays.asList("u", "i", "e[null, []]"), calls);
        assertNull(connection.failure);
        calls.clear();
        new BrokerConnectRunnable(helper(false, new SecurityException()), new b5.b_2(0)).run();
        // When e throws SecurityException, the fourth recorded call is k with this message, and
        // the connection fails with code 10.
        assertEquals("k[Failed to get service from broker.]", calls.get(3));
        assertEquals(10, connection.failure.b);
    }

    @Test
    public void brokerWaitsForTheAccountWhenSigningIn() {
        ClientConnectionHelper helper = helper(true, null);
        new BrokerConnectRunnable(helper, new b5.b_2(0)).run();
        // When signing in, the first run calls only u and marks the connection completed without
        // calling e; after connectionRoot is set, a second run calls u again and then passes
        // connectionRoot to e.
        assertTrue(helper.connectionCompleted);
        assertEquals(Collections.singletonList("u"), calls);
        helper.connectionRoot = new e5.e_2() {};
        new BrokerConnectRunnable(helper, new b5.b_2(0)).run();
        assertEquals("e[" + helper.connectionRoot + ", null]", calls.get(2));
    }

    @Test
    public void brokerDropsResultsOfRemovedClients() {
        ClientConnectionHelper helper = helper(false, null);
        // With the key removed from the manager's map, even a failure result is dropped: nothing
        // reaches the connection or the client.
        manager.j.clear();
        new BrokerConnectRunnable(helper, new b5.b_2(4)).run();
        assertNull(connection.failure);
        assertEquals(Collections.emptyList(), calls);
    }
}
