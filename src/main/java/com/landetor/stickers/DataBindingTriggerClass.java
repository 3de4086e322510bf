package com.landetor.stickers;

import androidx.annotation.Keep;

/** A dummy class to trigger the databinding annotation processor on demand. */
@Keep
@SuppressWarnings({"unchecked", "deprecation"})
public class DataBindingTriggerClass {

}
