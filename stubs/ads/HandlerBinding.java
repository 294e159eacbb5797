// Stand-in for the ads SDK engine handler binding.
package ads;

public class HandlerBinding {
    public HandlerBinding(com.google.android.gms.internal.ads.t0_2 engine, EngineMessageHandler handler) {
    }
}
