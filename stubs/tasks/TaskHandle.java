// Stand-in for a Play services Task's failure accessor.
package tasks;

public interface TaskHandle {
    Exception getError();
}
