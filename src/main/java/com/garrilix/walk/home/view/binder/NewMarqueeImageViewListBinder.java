/*
 * Binds the home game entry row, a marquee of banner pages built from a NewHomeDoubleTask list.
 * onBindViewHolder hides the row for an empty list and otherwise passes the list to the holder.
 * The holder sets a lifecycle observer on ImageMarqueeView, then sets up the marquee with the
 * binder's FragmentActivity and the page count. addImageView fills each page's frame lazily when
 * its lifecycle reaches create or start, and gives every filled page a
 * HorizontalViewHolderClickAdvice that routes taps by the banner URL.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garrilix.common.bean.walk.NewHomeDoubleTask;
import com.garrilix.walk.R;
import com.garrilix.walk.widget.ImageMarqueeView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import unnamed.DensityUtils;
import unnamed.LogUtil;

/**
 * 大厅游戏入口Binder
 */
public class NewMarqueeImageViewListBinder extends ItemViewBinder<NewHomeDoubleTask, NewMarqueeImageViewListBinder.ViewHolder> {
    private String TAG = "HorizontalImageViewBinder";
    /**
     * Passed into every holder so the marquee is set up against this activity.
     */
    private FragmentActivity activity;

    public NewMarqueeImageViewListBinder(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onBindViewHolder(@NonNull NewMarqueeImageViewListBinder.ViewHolder holder, @NonNull NewHomeDoubleTask item) {
        // Null data leaves the row as the previous bind left it.
        if (item.getData() == null)
            return;
        int size = item.getData().getList().size();
        LogUtil.error(TAG, "image size = " + size);
        if (size > 0){
            holder.imageLay.setVisibility(View.VISIBLE);
            holder.setImages(item.getData().getList());
        }else {
            holder.imageLay.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    protected NewMarqueeImageViewListBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.new_home_marquee_image_list_layout, parent, false);
        return new NewMarqueeImageViewListBinder.ViewHolder(root, activity);
    }


    static final class ViewHolder extends RecyclerView.ViewHolder {
        private FragmentActivity activity;
        private RelativeLayout imageLay;
        private ImageMarqueeView imageMarqueeView;

        private void setImages(final List<NewHomeDoubleTask.Data.NewHomeDoubleTaskDataBean> items) {
            if (items == null) return;
            // The observer keeps the items list passed here and indexes it by page position, so
            // position must stay below items.size(), which is the page count given to
            // setupMarquee.
            imageMarqueeView.setViewLifecycleObserver((position, frameLayout, lifecycleOwner, event) -> {
                if ((event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_CREATE)) {
                    // Both ON_CREATE and ON_START can reach a page, and start can repeat. The
                    // empty check fills each frame only once, so a returning page keeps its first
                    // view.
                    if (frameLayout.getChildCount() <= 0) {
                        addImageView(frameLayout, items.get(position));
                    }
                }
            });
            imageMarqueeView.setupMarquee(activity, items.size());
        }

        public void addImageView(FrameLayout frameLayout, NewHomeDoubleTask.Data.NewHomeDoubleTaskDataBean banner) {
            // A banner without a URL gets no view and no click handler, so its page stays empty.
            if (banner == null
                    || TextUtils.isEmpty(banner.getUrl())
                    || frameLayout == null) return;
            final Context context = frameLayout.getContext();
            View view;
            final String url = banner.getUrl();
            final String imgUrl = banner.getIcon();
            // URLs containing =chengyu or =byxjhb use fixed layouts and ignore the icon. All
            // others show the icon through Glide, fit to center with 16 dp rounded corners, or an
            // empty ImageView if the icon is empty.
            if (url != null && url.contains("=chengyu")) {
                view = LayoutInflater.from(context).inflate(R.layout.item_banner_cy_list, frameLayout, false);
            } else if (url != null && url.contains("=byxjhb")) {
                view = LayoutInflater.from(context).inflate(R.layout.item_banner_by_list, frameLayout, false);
            } else {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                view = imageView;
                if (!TextUtils.isEmpty(imgUrl)) {
                    Glide.with(context)
                            .load(imgUrl)
                            .fitCenter()
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dpToPx(16.0F))))
                            .into(imageView);

                }
            }
            // Full width and content height, centred in the page frame.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            frameLayout.addView(view, layoutParams);
            // The listener holds the banner URL and handles taps for whichever view was chosen
            // above.
            view.setOnClickListener(new HorizontalViewHolderClickAdvice(this,url));
        }

        private ViewHolder(@NonNull View itemView, FragmentActivity activity) {
            super(itemView);
            imageLay = itemView.findViewById(R.id.image_lay);
            imageMarqueeView = itemView.findViewById(R.id.image_marquee_view);
            this.activity = activity;
        }
    }

}
