/*
 * Runs owner.execute from a suspend function and returns when it returns.
 */
package app.util

internal suspend fun resumingLambda(owner: SuspendTask) {
    owner.execute()
}
