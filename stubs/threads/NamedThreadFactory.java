// Stand-in for Play services NamedThreadFactory: names its threads.
package threads;

public class NamedThreadFactory implements java.util.concurrent.ThreadFactory {
    private final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, name);
    }
}
