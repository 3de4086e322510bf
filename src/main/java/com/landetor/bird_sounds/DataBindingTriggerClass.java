/*
 * Empty public class with no members, so it holds no state or behaviour.
 */
package com.landetor.bird_sounds;

public class DataBindingTriggerClass {
}
