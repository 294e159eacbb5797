// Stand-in for Play services SuccessContinuation.
package mapping;

public interface ResultMapper {
    tasks.PendingTask<?> map(Object result) throws Exception;
}
