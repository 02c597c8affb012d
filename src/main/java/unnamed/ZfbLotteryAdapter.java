/*
 * Fills a grid of lottery cells from a list of ZfbLotteryData and sets each cell up through data
 * binding. Position 4, the centre of a nine-cell grid, shows only a centre image. Each other
 * position shows a title and a top image over a background. That background's selected state
 * follows the item's isSelect flag.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.ralrolio.common_business.R;
import com.ralrolio.common_business.databinding.ItemNineLotteryZfbGridBinding;
import com.garrilix.common.bean.ZfbLotteryData;

import java.util.List;

public class ZfbLotteryAdapter extends BaseAdapter {

    private Context context;

    private List<ZfbLotteryData> items;

    public ZfbLotteryAdapter(Context context, List<ZfbLotteryData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // It returns null here and 0 from getItemId for every position. getView reads the list
        // directly, so callers must not depend on these values.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A view is inflated only when there is none to reuse. bind then attaches a binding to
        // either a new view or a reused one.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_nine_lottery_zfb_grid, null);
        }
        ItemNineLotteryZfbGridBinding binding = DataBindingUtil.bind(convertView);
        ZfbLotteryData data = items.get(position);

        // Each branch sets all three visibilities, because a recycled view may come from the other
        // branch.
        if (position == 4) {
            //中间格子
            binding.commonLayout.setVisibility(View.GONE);
            binding.centerIv.setVisibility(View.VISIBLE);
            binding.itemContentBg.setVisibility(View.GONE);
            ImageLoader.INSTANCE.loadGrayPlaceholder(context, data.getPic(), binding.centerIv);
        } else {
            //普通数据
            binding.commonLayout.setVisibility(View.VISIBLE);
            binding.centerIv.setVisibility(View.GONE);
            binding.itemContentBg.setVisibility(View.VISIBLE);
            binding.priceTv.setText(data.getTitle());
            ImageLoader.INSTANCE.loadGrayPlaceholder(context, data.getPic(), binding.topIv);
        }
        binding.itemContentBg.setSelected(data.isSelect());

        return convertView;
    }
}
