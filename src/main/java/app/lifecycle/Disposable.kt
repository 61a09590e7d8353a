package app.lifecycle

/**
 * Something to clean up when it is no longer needed.
 */
fun interface Disposable {
    /**
     * clean up ...
     */
    fun dispose()
}
