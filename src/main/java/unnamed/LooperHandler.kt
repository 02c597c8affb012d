package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message

/** A Handler on the given looper whose messages go to the block. */
class LooperHandler(looper: Looper, private val block: (Message) -> Unit) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        block(msg)
    }
}
