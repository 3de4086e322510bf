/*
 * Declares an empty public class with no fields or methods.
 */
package com.landetor.classical_music;

public class DataBindingTriggerClass {
}
