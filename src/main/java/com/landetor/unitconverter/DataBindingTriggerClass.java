package com.landetor.unitconverter;

import androidx.annotation.Keep;

/** A dummy class to trigger the databinding annotation processor on demand. */
@Keep
@SuppressWarnings({"unchecked", "deprecation"})
public class DataBindingTriggerClass {

}
