// Stand-in for Firebase IPC exception.
package ipc;

public class IpcException extends Exception {
    public final int code;

    public IpcException(int code, String message) {
        super(message);
        this.code = code;
    }
}
