package ads;

// Server loader state kept by MainActivity_ma; nothing else reads it.
public class ServerLoader {
    public int index;

    public ServerLoader(int index) {
        this.index = index;
    }
}
