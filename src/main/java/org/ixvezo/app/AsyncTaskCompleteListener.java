package org.ixvezo.app;

/**
 * Callback interface for when an async operation is complete.
 */
public interface AsyncTaskCompleteListener<T> {

    /**
     * Handles a completed async operation, returning the operation as a
     * parameter.
     */
     void onTaskComplete(T result);

    /**
     * Starts a new async operation.
     */
    void launchNewTask();
}
