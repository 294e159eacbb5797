// Stand-in for Firebase EnhancedIntentService's pending intent work.
package intents;

public class IntentWork {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
