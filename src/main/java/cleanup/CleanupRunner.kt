/*
 * Runs release steps one after another; a step that throws is logged and the next still runs.
 */
package cleanup

import android.util.Log

class CleanupRunner {
    fun runAll(vararg steps: () -> Unit) {
        for (step in steps) {
            try {
                step()
            } catch (e: Exception) {
                Log.e("C_P_S", "cleanup step failed: ${e.message}", e)
            }
        }
    }
}
