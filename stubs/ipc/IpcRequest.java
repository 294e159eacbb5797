// Stand-in for a Firebase IPC request: records its failure.
package ipc;

public class IpcRequest<T> {
    public final int id;
    public IpcException error;

    public IpcRequest(int id) {
        this.id = id;
    }

    public void fail(IpcException e) {
        error = e;
    }
}
