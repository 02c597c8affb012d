package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 子item点击监听
 */
public interface ItemChildClickListener {

    /**
     * item子view 的click事件监听
     */
    boolean onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
