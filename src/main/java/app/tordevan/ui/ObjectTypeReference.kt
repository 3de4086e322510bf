/*
 * Declares a concrete subclass of zg.a_2 with its type argument fixed to Any.
 */
package app.tordevan.ui

class ObjectTypeReference: zg.a_2<Any>()
