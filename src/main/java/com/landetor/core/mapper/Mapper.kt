package com.landetor.core.mapper

/**
 * Like SyncMapper, but map may suspend.
 */
interface Mapper<F, T> {
    suspend fun map(from: F): T
}
