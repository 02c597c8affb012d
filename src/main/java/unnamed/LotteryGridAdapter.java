/*
 * Feeds LotteryData items into a grid of square cells sized from ViewAdapters.getWScale. getView
 * reuses or inflates a cell, binds it, gives three nested views the same size, then shows either
 * the image-only center view for position 4 or the title and image for every other position, and
 * marks the background selected from the item.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.ralrolio.common_business.R;
import com.ralrolio.common_business.databinding.ItemNineLotteryGridBinding;
import com.garrilix.common.bean.LotteryData;

import java.util.List;

public class LotteryGridAdapter extends BaseAdapter {


    private Context context;
    private List<LotteryData> lotteryList;

    public LotteryGridAdapter(Context context, List<LotteryData> lotteryList) {
        this.context = context;
        this.lotteryList = lotteryList;
    }

    @Override
    public int getCount() {
        // The list must be non-null; its size is the cell count.
        return lotteryList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is bound and resized again below, since a convertView may come from any
        // position.
        if(convertView == null){
            convertView = View.inflate(context,R.layout.item_nine_lottery_grid,null);
        }
        ItemNineLotteryGridBinding binding = DataBindingUtil.bind(convertView);

        ViewGroup.LayoutParams params = binding.rootLayout.getLayoutParams();
        // A view not yet attached may have no layout params, so a wrap-content set is created
        // before width and height are overwritten.
        if(params == null){
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Cells are 81 units scaled by the width factor; e.g. a factor of 1.5 gives 121.5,
        // truncated to 121 pixels.
        params.width = (int)(ViewAdapters.getWScale() * 81);
        params.height = (int)(ViewAdapters.getWScale() * 81);
        binding.rootLayout.setLayoutParams(params);

        // commonLayout and itemContentBg must already have layout params here; they get the same
        // size as the root.
        ViewGroup.LayoutParams commonLayoutParams = binding.commonLayout.getLayoutParams();
        commonLayoutParams.width = params.width;
        commonLayoutParams.height = params.height;
        binding.commonLayout.setLayoutParams(commonLayoutParams);

        ViewGroup.LayoutParams itemContentBgLayoutParams = binding.itemContentBg.getLayoutParams();
        itemContentBgLayoutParams.width =params.width;
        itemContentBgLayoutParams.height =params.height;
        binding.itemContentBg.setLayoutParams(itemContentBgLayoutParams);

        LotteryData lotteryData = lotteryList.get(position);
        // Both branches set all three visibilities because a recycled view may still carry the
        // other branch's state.
        if(position == 4){
            binding.commonLayout.setVisibility(View.GONE);
            binding.centerIv.setVisibility(View.VISIBLE);
            binding.itemContentBg.setVisibility(View.GONE);
            ImageLoader.INSTANCE.loadGrayPlaceholder(context,lotteryData.getPic(),binding.centerIv);
        }else{
            binding.commonLayout.setVisibility(View.VISIBLE);
            binding.centerIv.setVisibility(View.GONE);
            binding.itemContentBg.setVisibility(View.VISIBLE);
            binding.priceTv.setText(lotteryData.getTitle());
            ImageLoader.INSTANCE.loadGrayPlaceholder(context,lotteryData.getPic(),binding.topIv);
        }
        // Selection is applied to the background even at position 4, where the background is
        // hidden.
        binding.itemContentBg.setSelected(lotteryData.isSelect());

        return convertView;
    }
}
