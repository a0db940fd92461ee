// Stand-in for com.jude.rollviewpager.HintView (RollViewPager is not served by the registry): the page
// indicator a RollPagerView shows over its pages.
package com.jude.rollviewpager;

public interface HintView {
    void initView(int length, int gravity);

    void setCurrent(int current);
}
