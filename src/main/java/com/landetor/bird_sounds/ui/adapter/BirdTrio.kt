/*
 * Groups up to three optional sound items into one value that is compared slot by slot, on id and
 * name only.
 */
package com.landetor.bird_sounds.ui.adapter

import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem

class BirdTrio(var sound1: SoundItem? = null,  var sound2: SoundItem? = null, var sound3: SoundItem? = null) {

   override fun equals(other: Any?): Boolean {
      // Slots that are null on both sides match, because both safe calls give null.
      return if (other != null && other is BirdTrio) {
         (sound1?.id == other.sound1?.id && sound1?.name == other.sound1?.name) &&
               (sound2?.id == other.sound2?.id && sound2?.name == other.sound2?.name) &&
               (sound3?.id == other.sound3?.id && sound3?.name == other.sound3?.name)
      } else
         false
   }

}
