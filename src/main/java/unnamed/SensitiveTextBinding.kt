package unnamed

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * 数据绑定适配器
 */
@BindingAdapter(
    "sensitive",
    requireAll = false
)
/**
 * Views other than TextView are ignored; when open is false the text is left unchanged.
 */
internal fun bindSensitive(view: View, open: Boolean) {
    when (view) {
        is TextView -> {
            if (open) {
                val content = view.text.toString()
                Log.e("zhangsan", "待解析的content:$content")
                view.text = content.processText()
            }
        }
    }
}

/**
 * The text filter the binding calls; the first commit gives no word list or rule for it, so text passes unchanged.
 */
internal fun String.processText(): String = this
