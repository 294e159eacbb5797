package ads.config;

import ia.b_2;

import ka.a_2;
import ka.o_2;

import z9.b0_2;
import z9.e0_2;

/**
 * Endpoint that returns the ad key payload; AdKeyCallback reads its body and expects a JSON object
 * with a "response" field.
 */
public interface AdKeyApi {

    /**
     * Sends adKeyRequest as the body of a call to "get.php".
     */
    @o_2("get.php")
    b_2<e0_2> fetchAdKey(@a_2 b0_2 adKeyRequest);
}
