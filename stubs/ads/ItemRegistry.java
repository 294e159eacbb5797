// Stand-in for the ads SDK item registry.
package ads;

public class ItemRegistry {
    public final android.util.SparseArray<Item> items = new android.util.SparseArray<>();

    public interface Item {
        void release();
    }
}
