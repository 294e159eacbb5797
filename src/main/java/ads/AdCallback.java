package ads;

// Marker implemented by MainActivity_ma; nothing calls back through it.
public interface AdCallback {
}
