package app.client;

import java.util.HashMap;
import java.util.Map;

/**
 * Task sources of calls in flight, each with the connecting flag it was queued with.
 */
public final class InFlightCalls {
    /**
     * Keyed by task source; an entry is removed once its source completes.
     */
    public final Map<z5.i_2<?>, Boolean> taskSources = new HashMap<>();
}
