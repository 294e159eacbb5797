package callbacks;

// Marker implemented by MainActivity_ma; nothing calls back through it.
public interface ActivityListener {
}
