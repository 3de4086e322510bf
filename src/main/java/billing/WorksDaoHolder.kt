/*
 * Pairs an Android Context with a MyWorksDao so both travel together.
 */
package billing

import android.content.Context
import com.landetor.core.dynamic_features.voice_recorder.database.MyWorksDao

class WorksDaoHolder(val context: Context, val myWorksDao: MyWorksDao)
