/*
 * Item-click listener for the function pager that keeps a reference to the footer it belongs to.
 */
package info.cd120.two.view;

// 底栏功能面板条目监听
public final class FooterFuncClickListener implements FuncPager.ItemClickListener {

    public final ChattingFooter footer;

    public FooterFuncClickListener(ChattingFooter footer) {
        this.footer = footer;
    }
}
