package com.landetor.ringtones.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-xhdpi variant of view_single_ringtone_set_as_options, which has the same views
 * as the default layout.
 */
public class ViewSingleRingtoneSetAsOptionsBindingXhdpiImpl extends ViewSingleRingtoneSetAsOptionsBindingImpl {
  public ViewSingleRingtoneSetAsOptionsBindingXhdpiImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
  }
}
