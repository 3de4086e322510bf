package callscreen.viewmodel

suspend fun UpdateCategoryLockState(thisRef: CallScreenViewModel, unlockedCategoryId: String) {
    // Always passes false as the lock state, so this never relocks a category.
    thisRef.callScreenRepository.updateCategoryLockState(unlockedCategoryId, false)
}
