package app.client;

/**
 * Maps a failed status to the exception a task fails with; ApiCallTask only requires one to be set.
 */
public final class StatusExceptionMapper {
}
