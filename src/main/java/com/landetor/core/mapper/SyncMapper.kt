/*
 * Contract for converting a value of type F into a T, returning the result directly.
 */
package com.landetor.core.mapper

interface SyncMapper<F, T> {
    fun map(from: F): T
}
