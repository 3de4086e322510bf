/*
 * Writes lock state false for category id through HomeViewModel2's melleRaRepository.
 */
package app.mellera.viewmodel

suspend fun HomeViewModel2.lockCategoryCoroutine(id: String) {
    melleRaRepository.updateCategoryLockState(id, false)
}
