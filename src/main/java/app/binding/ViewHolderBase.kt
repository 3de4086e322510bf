/*
 * Provides an abstract base whose three constructors fill the same three fields with different
 * objects, so each instance has one role: lending a compiled Room statement, validating a
 * TextInputLayout, or holding a Binding. getStatement and releaseStatement need the RoomDatabase
 * constructor and are called as a pair around each use of a statement. validate needs the
 * TextInputLayout constructor, and getBinding needs the Binding constructor. A method meant for
 * another constructor fails on its cast. The companion applies color strings to views and buttons,
 * logging colors it cannot parse.
 */
package app.binding

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import androidx.room.RoomDatabase
import app.sqlite.CompiledStatement
import com.google.android.material.textfield.TextInputLayout
import java.util.concurrent.atomic.AtomicBoolean
import listeners.ListenerHost
import timers.Binding
import timers.Logger
import messages.ButtonStyle
import messages.ViewHolderOwner

abstract class ViewHolderBase {

    /**
     * Holds the ViewHolderOwner, RoomDatabase or TextInputLayout, depending on the constructor.
     */
    private lateinit var owner: Any
    /**
     * Holds the Binding, an AtomicBoolean or the error message, depending on the constructor.
     */
    private lateinit var inUseFlag: Any
    /**
     * Holds the LayoutInflater or the lazy statement, and stays null with the TextInputLayout
     * constructor.
     */
    private var lazyStatement: Any? = null

    constructor(binding: Binding, customWidgetBinding: LayoutInflater, viewOwner: ViewHolderOwner) {
        this.inUseFlag = binding
        this.lazyStatement = customWidgetBinding
        this.owner = viewOwner
    }

    abstract fun getQuery(): String

    abstract fun getContainer(): ViewGroup?

    abstract fun getRootView(): View?

    abstract fun getIconView(): ImageView?

    open fun getClickListener(): View.OnClickListener? {
        return null
    }

    abstract fun isValid(s: CharSequence?): Boolean

    /**
     * Creates a ViewTreeObserver.OnGlobalLayoutListener for the view tree.
     * @return a ViewTreeObserver.OnGlobalLayoutListener object.
     */
    abstract fun createLayoutListener(
        widgetClasses: HashMap<*, *>?,
        listenerHost: ListenerHost?
    ): ViewTreeObserver.OnGlobalLayoutListener?

    constructor(database: RoomDatabase) {
        this.owner = database
        this.inUseFlag = AtomicBoolean(false)
        // The statement is compiled, and getQuery called, only on the first read of the lazy, not
        // during construction.
        this.lazyStatement = lazy { database.compileStatement(getQuery()) }
    }

    constructor(inputLayout: TextInputLayout, errorMessage: String) {
        inUseFlag = errorMessage
        owner = inputLayout
    }

    fun getStatement(): CompiledStatement {
        val roomDatabase = owner as RoomDatabase
        roomDatabase.assertNotMainThread()
        // The flag lends the shared statement to one caller at a time, and while it is taken each
        // other caller gets a freshly compiled statement.
        return if ((inUseFlag as AtomicBoolean).compareAndSet(false, true)) {
            @Suppress("UNCHECKED_CAST")
            (lazyStatement as Lazy<CompiledStatement>).value
        } else roomDatabase.compileStatement(getQuery())
    }

    fun validate(charSequence: CharSequence?): Boolean {
        // With the TextInputLayout constructor this stays null, so the empty-input check is
        // skipped. A failed check then sets the error to the constructor's message.
        val requiredError = (lazyStatement as String?)
        val inputLayout = owner as TextInputLayout
        if (requiredError != null && (charSequence == null || charSequence.isEmpty())) {
            inputLayout.error = requiredError
            return false
        }
        return if (this.isValid(charSequence)) {
            // A passing value replaces any earlier error with an empty string.
            inputLayout.error = ""
            true
        } else {
            val error = (inUseFlag as String?)
            inputLayout.error = error
            false
        }
    }

    /**
     * Only returning the shared statement clears the flag, so releasing a freshly compiled one
     * leaves the shared statement taken. Reading value compiles the shared statement if it has not
     * been compiled yet.
     */
    fun releaseStatement(statement: CompiledStatement) {
        @Suppress("UNCHECKED_CAST")
        if (statement === (lazyStatement as Lazy<CompiledStatement>).value) {
            (inUseFlag as AtomicBoolean).set(false)
        }
    }

    fun getBinding(): Binding {
        return inUseFlag as Binding
    }

    companion object {
        /**
         * Leaves the background unchanged for a null view or a null or empty color, and logs a
         * string that Color.parseColor rejects.
         */
        fun setBackgroundColorSafely(view: View?, color: String?) {
            if (view == null || TextUtils.isEmpty(color)) {
                return
            }

            try {
                view.setBackgroundColor(Color.parseColor(color))
            } catch (e: IllegalArgumentException) {
                Logger.d("Error parsing background color: " + e.toString() + " color: " + color)
            }
        }

        /**
         * Tints the button's background with the style's own hexColor and sets the text color from
         * the title's hexColor, so the variable names do not match their use.
         */
        fun applyButtonStyle(button: Button, buttonStyle: ButtonStyle) {
            val backgroundColor = buttonStyle.title.hexColor
            val buttonTitleColor = buttonStyle.hexColor
            try {
                val background = button.background
                background.setTint(Color.parseColor(buttonTitleColor))
                button.background = background
            } catch (e: IllegalArgumentException) {
                Logger.d("Error parsing background color: " + e.toString())
            }
            button.text = buttonStyle.title.text
            // An invalid title color is only logged, like the tint.
            try {
                button.setTextColor(Color.parseColor(backgroundColor))
            } catch (e: IllegalArgumentException) {
                Logger.d("Error parsing title color: " + e.toString())
            }
        }
    }
}
