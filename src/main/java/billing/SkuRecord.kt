/*
 * Immutable value holding a SKU id, a millisecond time and a quantity.
 */
package billing

class SkuRecord(val skuID: String, val timeMillis: Long, val quantity: Int)
