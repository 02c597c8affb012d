/*
 * Marquee adapter that shows each string of its list as HTML in the TextView of an inflated item
 * view.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garrilix.walk.R;
import com.garrilix.walk.widget.MarqueeViewAdapter;
import com.garrilix.walk.widget.XMarqueeView;

import java.util.List;

public class MarqueeStringAdapter extends MarqueeViewAdapter<String> {

    private final Context context;
    public MarqueeStringAdapter(List<String> datas, Context context, String name) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(View rootView, View view, int position) {
        // Out-of-range positions or a missing context return early, leaving whatever text the
        // recycled view already showed.
        if (context == null || data == null || position < 0 || position >= data.size()) {
            return;
        }
        String string = data.get(position);
        TextView tvView = view.findViewById(R.id.marqueeTv);
        // Html.fromHtml renders tags in the string, so markup such as <b> appears as styling
        // rather than as literal text.
        tvView.setText(Html.fromHtml(string));
    }

    @Override
    public View createView(XMarqueeView marqueeView) {
        // With a null parent, the inflater ignores layout params declared on the item's root
        // element.
        return LayoutInflater.from(marqueeView.getContext()).inflate(R.layout.marqueeview_string_item2, null);
    }
}
