package app.diff

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Configuration holding the executors and item callback used for diffing lists.
 */
class AsyncDifferConfig<T>(
    /**
     * Gets the main thread `Executor`, or null if none was set.
     */
    val mainThreadExecutor: Executor?,
    /**
     * Gets the `Executor` that will be used on conversion of the Lists on background thread.
     */
    val backgroundThreadExecutor: Executor,
    /**
     * [DiffUtil.ItemCallback] for calculating diffs in Lists.
     */
    val diffCallback: DiffUtil.ItemCallback<T>
) {

    /**
     * Builder class for [AsyncDifferConfig].
     */
    class Builder<T> constructor(private val mDiffCallback: DiffUtil.ItemCallback<T>) {

        /**
         * Left null unless set; build passes it through unchanged.
         */
        private var mainThreadExecutor: Executor? = null
        private var backgroundThreadExecutor: Executor? = null

        /**
         * Set the `Executor` that will be used on conversion of the Lists on background thread.
         *
         * If not set, a background thread will be created.
         *
         * @param executor Executor for the list diffing, may be null.
         *
         * @return this
         */
        fun setBackgroundThreadExecutor(executor: Executor?): Builder<T> {
            // Passing null makes build fall back to the shared default pool.
            this.backgroundThreadExecutor = executor
            return this
        }

        /**
         * Set the `Executor` for the main thread.
         *
         * @param executor Executor for the main thread, may be null.
         *
         * @return this
         */
        fun setMainThreadExecutor(executor: Executor?): Builder<T> {
            this.mainThreadExecutor = executor
            return this
        }

        /**
         * Creates an [AsyncDifferConfig] with the given parameters.
         *
         * @return A new AsyncDifferConfig.
         */
        fun build(): AsyncDifferConfig<T> {
            // Builders without a background executor all share one lazily created pool of
            // DIFFER_COUNT threads.
            if (backgroundThreadExecutor == null) {
                // Holding the lock stops concurrent builds from each creating their own pool.
                synchronized(lock) {
                    if (defaultExecutor == null) {
                        defaultExecutor = Executors.newFixedThreadPool(DIFFER_COUNT)
                    }
                }
                backgroundThreadExecutor = defaultExecutor
            }

            return AsyncDifferConfig(
                mainThreadExecutor,
                backgroundThreadExecutor!!,
                mDiffCallback
            )
        }

        companion object {
            // object to use as synchronization lock, defaultExecutor is lazily initialized.
            private val lock = Any()

            /**
             * Created at most once and never shut down.
             */
            private var defaultExecutor: Executor? = null

            // default to 2 threads
            private const val DIFFER_COUNT = 2
        }
    }
}
