package unnamed;

import com.garrilix.common.bean.walk.HongBaoBean;

/** Told when the user taps a red packet in the red-envelope group that is not opened yet. */
public interface OnRedPacketOpenListener {
    void onRedPacketOpen(HongBaoBean item);
}
