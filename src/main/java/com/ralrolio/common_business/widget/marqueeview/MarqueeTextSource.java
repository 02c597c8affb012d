/*
 * A single-method contract for anything that hands back a CharSequence on demand.
 */
package com.ralrolio.common_business.widget.marqueeview;

public interface MarqueeTextSource {
    CharSequence getText();
}
